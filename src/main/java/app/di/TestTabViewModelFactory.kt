package app.di

import android.app.Application
import com.bravilin.evnovel.module.test_tab.TestTabViewModel
import org.koin.core.scope.Scope

/**
 * Despite the Factory name, this builds TestTabViewModel the same way the Definition objects do.
 */
object TestTabViewModelFactory : Function2<Scope, s8.a_2,TestTabViewModel> {
    override fun invoke(
        p1: Scope,
        p2: s8.a_2
    ): TestTabViewModel {
        val application = p1.c(null, Application::class, null) as Application
        return TestTabViewModel(application)
    }

}
