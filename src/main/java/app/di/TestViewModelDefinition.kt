/*
 * Builds a TestViewModel for each request from three inputs: an optional Bundle from the
 * parameters, and the Application and the MyApi single, both resolved from the scope.
 */
package app.di

import android.app.Application
import android.os.Bundle
import com.bravilin.evnovel.data.net.MyApi
import com.bravilin.evnovel.module.test_tab.test_list.test.TestViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object TestViewModelDefinition : Function2<Scope, DefinitionParameters, TestViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): TestViewModel {
        val bundle = parameters.getOrNull(Bundle::class)
        val application = scope.get(Application::class, null, null)
        // Only this view model takes MyApi, which ApiModule registers. Resolution throws if
        // none is found.
        val myApi = scope.get(MyApi::class, null, null)
        // The argument order matters: Application, then MyApi, then the nullable Bundle.
        return TestViewModel(application, myApi, bundle)
    }

}
