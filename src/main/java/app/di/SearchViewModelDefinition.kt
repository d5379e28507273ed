package app.di

import android.app.Application
import com.bravilin.evnovel.module.home_page.search.SearchViewModel
import org.koin.core.scope.Scope

object SearchViewModelDefinition : Function2<Scope, s8.a_2, SearchViewModel> {
    override fun invoke(
        p1: Scope,
        p2: s8.a_2
    ): SearchViewModel {
        // SearchViewModel takes no Bundle; p2 is left unread, unlike SelectList and MailDetail.
        val application = p1.c(null, Application::class, null) as Application
        return SearchViewModel(application)
    }

}
