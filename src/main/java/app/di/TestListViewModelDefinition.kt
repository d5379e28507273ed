package app.di

import android.app.Application
import android.os.Bundle
import com.bravilin.evnovel.module.test_tab.test_list.TestListViewModel
import org.koin.core.scope.Scope

object TestListViewModelDefinition : Function2<Scope, s8.a_2, TestListViewModel> {
    override fun invoke(
        p1: Scope,
        p2: s8.a_2
    ): TestListViewModel {
        // The cast to Bundle? lets a missing Bundle reach the constructor as null instead of
        // throwing.
        val bundle = p2.a(Bundle::class) as Bundle?
        val application = p1.c(null, Application::class, null) as Application
        return TestListViewModel(application, bundle)
    }

}
