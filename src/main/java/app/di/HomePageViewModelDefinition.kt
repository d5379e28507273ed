package app.di

import android.app.Application
import com.evnovel.module.home_page.HomePageViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object HomePageViewModelDefinition : Function2<Scope, DefinitionParameters, HomePageViewModel> {
    override fun invoke(
        p1: Scope,
        p2: DefinitionParameters
    ): HomePageViewModel {

        // HomePageViewModel takes no Bundle, so p2 is never read here.
        val application = p1.get(Application::class, null, null) as Application
        return HomePageViewModel(application)
    }

}
