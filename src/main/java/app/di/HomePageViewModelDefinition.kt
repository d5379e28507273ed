package app.di

import android.app.Application
import com.evnovel.module.home_page.HomePageViewModel
import org.koin.core.scope.Scope

object HomePageViewModelDefinition : Function2<Scope, s8.a_2, HomePageViewModel> {
    override fun invoke(
        p1: Scope,
        p2: s8.a_2
    ): HomePageViewModel {

        // HomePageViewModel takes no Bundle, so p2 is never read here.
        val application = p1.c(null, Application::class, null) as Application
        return HomePageViewModel(application)
    }

}
