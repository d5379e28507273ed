package app.di

import android.app.Application
import android.os.Bundle
import com.bravilin.evnovel.module.home_page.select.SelectListViewModel
import org.koin.core.scope.Scope

object SelectListViewModelDefinition : Function2<Scope, s8.a_2, SelectListViewModel> {
    override fun invoke(
        p1: Scope,
        p2: s8.a_2
    ): SelectListViewModel {
        // A null Bundle is passed on to the constructor, while a null Application fails its
        // non-null cast.
        val bundle = p2.a(Bundle::class) as Bundle?
        val application = p1.c(null, Application::class, null) as Application
        return SelectListViewModel(application, bundle)
    }

}
