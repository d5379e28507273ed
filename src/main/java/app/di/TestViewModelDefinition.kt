package app.di

import android.app.Application
import android.os.Bundle
import com.bravilin.evnovel.data.net.MyApi
import com.bravilin.evnovel.module.test_tab.test_list.test.TestViewModel
import org.koin.core.scope.Scope

object TestViewModelDefinition : Function2<Scope, s8.a_2, TestViewModel> {
    override fun invoke(
        p1: Scope,
        p2: s8.a_2
    ): TestViewModel {
        val bundle = p2.a(Bundle::class) as Bundle?
        val application = p1.c(null, Application::class, null) as Application
        // Only this view model takes MyApi, which ApiModule registers. The non-null cast throws if
        // none is returned.
        val myApi = p1.c(null, MyApi::class, null) as MyApi
        val testViewModel = TestViewModel(application, myApi, bundle)

        return testViewModel
    }

}
