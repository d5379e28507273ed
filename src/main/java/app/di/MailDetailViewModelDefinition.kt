package app.di

import android.app.Application
import android.os.Bundle
import com.bravilin.evnovel.module.home_page.detail.MailDetailViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object MailDetailViewModelDefinition : Function2<Scope, DefinitionParameters, MailDetailViewModel> {
    override fun invoke(
        p1: Scope,
        p2: DefinitionParameters
    ): MailDetailViewModel {
        // Nullable cast: MailDetailViewModel is still built when no Bundle comes back, receiving
        // null instead.
        val bundle = p2.getOrNull(Bundle::class) as Bundle?
        val application = p1.get(Application::class, null, null) as Application
        return MailDetailViewModel(application, bundle)
    }

}
