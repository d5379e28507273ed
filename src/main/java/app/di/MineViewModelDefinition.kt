package app.di

import android.app.Application
import com.bravilin.evnovel.module.mine.MineViewModel
import org.koin.core.scope.Scope

object MineViewModelDefinition : Function2<Scope, s8.a_2, MineViewModel> {
    override fun invoke(
        p1: Scope,
        p2: s8.a_2
    ): MineViewModel {
        // Only the Application is used; p2 is never read, so nothing passed through it reaches
        // MineViewModel.
        val application = p1.c(null, Application::class, null) as Application
        return MineViewModel(application)
    }

}
