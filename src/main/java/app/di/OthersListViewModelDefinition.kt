package app.di

import android.app.Application
import android.os.Bundle
import com.evnovel.module.mailbox.others.OthersListViewModel
import org.koin.core.scope.Scope

object OthersListViewModelDefinition : Function2<Scope, s8.a_2, OthersListViewModel> {
    override fun invoke(
        p1: Scope,
        p2: s8.a_2
    ): OthersListViewModel {
        // The nullable cast passes null through, so OthersListViewModel receives no Bundle rather
        // than failing.
        val bundle = p2.a(Bundle::class) as Bundle?
        val application = p1.c(null, Application::class, null) as Application
        return OthersListViewModel(application, bundle)
    }

}
