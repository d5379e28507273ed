/*
 * Creates a TestTab2ViewModel from the Application held by the Koin scope. The request parameters
 * are ignored, so anything passed at lookup is dropped.
 */
package app.di

import android.app.Application
import com.bravilin.evnovel.module.test_tab.TestTab2ViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object TestTab2ViewModelDefinition : Function2<Scope, DefinitionParameters, TestTab2ViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): TestTab2ViewModel {
        val application = scope.get(Application::class, null, null)
        return TestTab2ViewModel(application)
    }

}
