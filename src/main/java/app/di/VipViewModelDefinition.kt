package app.di

import android.app.Application
import com.bravilin.evnovel.module.mine.vip.VipViewModel
import org.koin.core.scope.Scope

object VipViewModelDefinition : Function2<Scope, s8.a_2, VipViewModel> {
    override fun invoke(
        p1: Scope,
        p2: s8.a_2
    ): VipViewModel {
        // Non-null cast: a missing Application throws here, before VipViewModel is built.
        val application = p1.c(null, Application::class, null) as Application
        return VipViewModel(application)
    }

}
