/*
 * Builds a VipViewModel from the scope's Application alone and ignores any parameters given when
 * ViewModelModule's factory entry is resolved.
 */
package app.di

import android.app.Application
import com.bravilin.evnovel.module.mine.vip.VipViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object VipViewModelDefinition : Function2<Scope, DefinitionParameters, VipViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): VipViewModel {
        // A missing Application throws here, before VipViewModel is built.
        val application = scope.get(Application::class, null, null)
        // Returns a new instance on every call; nothing is kept here.
        return VipViewModel(application)
    }

}
