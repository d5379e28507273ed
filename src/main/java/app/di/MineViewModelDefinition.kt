package app.di

import android.app.Application
import com.bravilin.evnovel.module.mine.MineViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object MineViewModelDefinition : Function2<Scope, DefinitionParameters, MineViewModel> {
    override fun invoke(
        p1: Scope,
        p2: DefinitionParameters
    ): MineViewModel {
        // Only the Application is used; p2 is never read, so nothing passed through it reaches
        // MineViewModel.
        val application = p1.get(Application::class, null, null) as Application
        return MineViewModel(application)
    }

}
