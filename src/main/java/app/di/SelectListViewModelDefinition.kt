package app.di

import android.app.Application
import android.os.Bundle
import com.bravilin.evnovel.module.home_page.select.SelectListViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object SelectListViewModelDefinition : Function2<Scope, DefinitionParameters, SelectListViewModel> {
    override fun invoke(
        p1: Scope,
        p2: DefinitionParameters
    ): SelectListViewModel {
        // A null Bundle is passed on to the constructor, while a null Application fails its
        // non-null cast.
        val bundle = p2.getOrNull(Bundle::class) as Bundle?
        val application = p1.get(Application::class, null, null) as Application
        return SelectListViewModel(application, bundle)
    }

}
