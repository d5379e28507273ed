package app.di

import android.app.Application
import com.bravilin.evnovel.module.home_tab.HomeTabViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object HomeTabViewModelDefinition : Function2<Scope, DefinitionParameters, HomeTabViewModel> {
    override fun invoke(
        p1: Scope,
        p2: DefinitionParameters
    ): HomeTabViewModel {
        // A null result fails the non-null Application cast rather than building HomeTabViewModel.
        val application = p1.get(Application::class, null, null) as Application
        return HomeTabViewModel(application)
    }

}
