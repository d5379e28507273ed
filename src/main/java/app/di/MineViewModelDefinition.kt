package app.di

import android.app.Application
import com.bravilin.evnovel.module.mine.MineViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object MineViewModelDefinition : Function2<Scope, DefinitionParameters, MineViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): MineViewModel {
        // Only the Application is used; the parameters are never read, so nothing passed through them
        // reaches MineViewModel.
        val application = scope.get(Application::class, null, null)
        return MineViewModel(application)
    }

}
