package app.di

import android.app.Application
import android.os.Bundle
import com.bravilin.evnovel.module.test_tab.test_list.TestListViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object TestListViewModelDefinition : Function2<Scope, DefinitionParameters, TestListViewModel> {
    override fun invoke(
        p1: Scope,
        p2: DefinitionParameters
    ): TestListViewModel {
        // The cast to Bundle? lets a missing Bundle reach the constructor as null instead of
        // throwing.
        val bundle = p2.getOrNull(Bundle::class) as Bundle?
        val application = p1.get(Application::class, null, null) as Application
        return TestListViewModel(application, bundle)
    }

}
