package app.di

import android.app.Application
import android.os.Bundle
import com.bravilin.evnovel.module.home_page.write.WriteViewModel
import org.koin.core.scope.Scope

object WriteViewModelDefinition : Function2<Scope, s8.a_2, WriteViewModel> {
    override fun invoke(
        p1: Scope,
        p2: s8.a_2
    ): WriteViewModel {
        // Nullable cast: WriteViewModel may be created with a null Bundle, unlike the Application
        // below.
        val bundle = p2.a(Bundle::class) as Bundle?
        val application = p1.c(null, Application::class, null) as Application
        return WriteViewModel(application, bundle)
    }

}
