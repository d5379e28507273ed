package app.di

import android.app.Application
import com.bravilin.evnovel.module.home_tab.HomeTabViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object HomeTabViewModelDefinition : Function2<Scope, DefinitionParameters, HomeTabViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): HomeTabViewModel {
        // Resolution fails here if no Application is found, rather than building HomeTabViewModel.
        val application = scope.get(Application::class, null, null)
        return HomeTabViewModel(application)
    }

}
