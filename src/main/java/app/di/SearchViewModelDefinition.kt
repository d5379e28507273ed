package app.di

import android.app.Application
import com.bravilin.evnovel.module.home_page.search.SearchViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object SearchViewModelDefinition : Function2<Scope, DefinitionParameters, SearchViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): SearchViewModel {
        // SearchViewModel takes no Bundle; the parameters are left unread, unlike SelectList and MailDetail.
        val application = scope.get(Application::class, null, null)
        return SearchViewModel(application)
    }

}
