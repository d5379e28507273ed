/*
 * Builds a TestListViewModel on every request, pairing the Application held by the Koin scope with
 * any Bundle handed in as a parameter.
 */
package app.di

import android.app.Application
import android.os.Bundle
import com.bravilin.evnovel.module.test_tab.test_list.TestListViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object TestListViewModelDefinition : Function2<Scope, DefinitionParameters, TestListViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): TestListViewModel {
        // getOrNull lets a missing Bundle reach the constructor as null instead of
        // throwing.
        val bundle = parameters.getOrNull(Bundle::class)
        // Both values go to the constructor in Application, Bundle order, matching
        // TestListViewModel's two arguments.
        val application = scope.get(Application::class, null, null)
        return TestListViewModel(application, bundle)
    }

}
