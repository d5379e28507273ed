package app.di

import android.app.Application
import com.bravilin.evnovel.module.mailbox.MailBoxViewModel
import org.koin.core.scope.Scope

object MailBoxViewModelDefinition : Function2<Scope, s8.a_2, MailBoxViewModel> {
    override fun invoke(
        p1: Scope,
        p2: s8.a_2
    ): MailBoxViewModel {
        // Non-null cast: resolution fails here if no Application comes back from p1.
        val application = p1.c(null, Application::class, null) as Application
        return MailBoxViewModel(application)
    }

}
