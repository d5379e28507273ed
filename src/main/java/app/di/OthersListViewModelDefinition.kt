package app.di

import android.app.Application
import android.os.Bundle
import com.evnovel.module.mailbox.others.OthersListViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object OthersListViewModelDefinition : Function2<Scope, DefinitionParameters, OthersListViewModel> {
    override fun invoke(
        p1: Scope,
        p2: DefinitionParameters
    ): OthersListViewModel {
        // The nullable cast passes null through, so OthersListViewModel receives no Bundle rather
        // than failing.
        val bundle = p2.getOrNull(Bundle::class) as Bundle?
        val application = p1.get(Application::class, null, null) as Application
        return OthersListViewModel(application, bundle)
    }

}
