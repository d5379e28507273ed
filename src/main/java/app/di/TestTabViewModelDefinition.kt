/*
 * Koin definition that builds a TestTabViewModel from the Application, which it fetches from the
 * resolving scope by type with no qualifier and no parameters.
 */
package app.di

import android.app.Application
import com.bravilin.evnovel.module.test_tab.TestTabViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object TestTabViewModelDefinition : Function2<Scope, DefinitionParameters, TestTabViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): TestTabViewModel {
        val application = scope.get(Application::class, null, null)
        return TestTabViewModel(application)
    }

}
