package app.di

import android.app.Application
import android.os.Bundle
import com.bravilin.evnovel.data.net.MyApi
import com.bravilin.evnovel.module.test_tab.test_list.test.TestViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object TestViewModelDefinition : Function2<Scope, DefinitionParameters, TestViewModel> {
    override fun invoke(
        p1: Scope,
        p2: DefinitionParameters
    ): TestViewModel {
        val bundle = p2.getOrNull(Bundle::class) as Bundle?
        val application = p1.get(Application::class, null, null) as Application
        // Only this view model takes MyApi, which ApiModule registers. The non-null cast throws if
        // none is returned.
        val myApi = p1.get(MyApi::class, null, null) as MyApi
        val testViewModel = TestViewModel(application, myApi, bundle)

        return testViewModel
    }

}
