package app.di

import android.app.Application
import android.os.Bundle
import com.bravilin.evnovel.module.home_page.select.SelectListViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object SelectListViewModelDefinition : Function2<Scope, DefinitionParameters, SelectListViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): SelectListViewModel {
        // A null Bundle is passed on to the constructor, while a null Application fails its
        // resolution.
        val bundle = parameters.getOrNull(Bundle::class)
        val application = scope.get(Application::class, null, null)
        return SelectListViewModel(application, bundle)
    }

}
