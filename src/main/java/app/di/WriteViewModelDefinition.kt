package app.di

import android.app.Application
import android.os.Bundle
import com.bravilin.evnovel.module.home_page.write.WriteViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object WriteViewModelDefinition : Function2<Scope, DefinitionParameters, WriteViewModel> {
    override fun invoke(
        p1: Scope,
        p2: DefinitionParameters
    ): WriteViewModel {
        // Nullable cast: WriteViewModel may be created with a null Bundle, unlike the Application
        // below.
        val bundle = p2.getOrNull(Bundle::class) as Bundle?
        val application = p1.get(Application::class, null, null) as Application
        return WriteViewModel(application, bundle)
    }

}
