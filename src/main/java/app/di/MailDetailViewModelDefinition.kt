package app.di

import android.app.Application
import android.os.Bundle
import com.bravilin.evnovel.module.home_page.detail.MailDetailViewModel
import org.koin.core.scope.Scope

object MailDetailViewModelDefinition : Function2<Scope, s8.a_2, MailDetailViewModel> {
    override fun invoke(
        p1: Scope,
        p2: s8.a_2
    ): MailDetailViewModel {
        // Nullable cast: MailDetailViewModel is still built when no Bundle comes back, receiving
        // null instead.
        val bundle = p2.a(Bundle::class) as Bundle?
        val application = p1.c(null, Application::class, null) as Application
        return MailDetailViewModel(application, bundle)
    }

}
