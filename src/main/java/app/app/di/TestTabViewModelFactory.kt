package app.di

import android.app.Application
import com.bravilin.evnovel.module.test_tab.TestTabViewModel
import org.koin.core.scope.Scope
import kotlin.jvm.internal.Reflection
import s8.ParametersHolder

/**
 * Koin definition that builds a new TestTabViewModel on each call; the parameters argument is
 * never read.
 */
class TestTabViewModelFactory : Function2<Scope, ParametersHolder, TestTabViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): TestTabViewModel {
        // Resolves the Application from the scope with no qualifier and no parameters
        return TestTabViewModel(scope.c(null, Reflection.getOrCreateKotlinClass(Application::class.java), null))
    }

    companion object {
        /**
         * One shared instance suffices because the factory holds no state.
         */
        val instance = TestTabViewModelFactory()
    }
}
