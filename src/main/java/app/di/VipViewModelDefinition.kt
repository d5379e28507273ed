package app.di

import android.app.Application
import com.bravilin.evnovel.module.mine.vip.VipViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object VipViewModelDefinition : Function2<Scope, DefinitionParameters, VipViewModel> {
    override fun invoke(
        p1: Scope,
        p2: DefinitionParameters
    ): VipViewModel {
        // Non-null cast: a missing Application throws here, before VipViewModel is built.
        val application = p1.get(Application::class, null, null) as Application
        return VipViewModel(application)
    }

}
