package app.di

import android.app.Application
import com.bravilin.evnovel.module.home_page.search.SearchViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object SearchViewModelDefinition : Function2<Scope, DefinitionParameters, SearchViewModel> {
    override fun invoke(
        p1: Scope,
        p2: DefinitionParameters
    ): SearchViewModel {
        // SearchViewModel takes no Bundle; p2 is left unread, unlike SelectList and MailDetail.
        val application = p1.get(Application::class, null, null) as Application
        return SearchViewModel(application)
    }

}
