// rootScope and definitions are Koin 2.2 internals (public in bytecode)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.di

import com.bravilin.evnovel.data.net.MyApi
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.module.Module
import org.koin.core.module.addDefinition
import kotlin.reflect.KClass

/**
 * 网络请求 api Koin
 */
object ApiModule : Function1<Module, Unit> {
    /**
     * Registers the MyApi definition in the given module. AppModules passes this object to
     * module() as its declaration, so it runs once while apiModule is built.
     */
    override fun invoke(module: Module) {

        val definition = MyApiProvider
        val options = module.makeOptions(false)
        val qualifier = module.rootScope
        val list = emptyList<KClass<*>>()
        // Kind.Single makes Koin call MyApiProvider at most once and hand that same MyApi to every
        // later lookup.
        val beanDefinition = BeanDefinition(qualifier, MyApi::class, definition = definition, kind = Kind.Single, secondaryTypes = list, options = options)
        module.definitions.addDefinition(beanDefinition)
    }
}
