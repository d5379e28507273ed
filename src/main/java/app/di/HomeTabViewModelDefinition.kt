package app.di

import android.app.Application
import com.bravilin.evnovel.module.home_tab.HomeTabViewModel
import org.koin.core.scope.Scope

object HomeTabViewModelDefinition : Function2<Scope, s8.a_2, HomeTabViewModel> {
    override fun invoke(
        p1: Scope,
        p2: s8.a_2
    ): HomeTabViewModel {
        // A null result fails the non-null Application cast rather than building HomeTabViewModel.
        val application = p1.c(null, Application::class, null) as Application
        return HomeTabViewModel(application)
    }

}
