package app.di

import android.app.Application
import com.evnovel.module.home_page.HomePageViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object HomePageViewModelDefinition : Function2<Scope, DefinitionParameters, HomePageViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): HomePageViewModel {

        // HomePageViewModel takes no Bundle, so the parameters are never read here.
        val application = scope.get(Application::class, null, null)
        return HomePageViewModel(application)
    }

}
