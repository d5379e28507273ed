package app.di

import com.bravilin.evnovel.data.net.MyApi
import org.koin.core.definition.Kind
import kotlin.reflect.KClass

/**
 * 网络请求 api Koin
 */
object ApiModule : Function1<r8.a_2, Unit> {
    override fun invoke(module: r8.a_2) {

        val definition = MyApiProvider
        val options = module.a(false)
        val qualifier = module.a
        val list = emptyList<KClass<*>>()
        // Kind.Single: MyApiProvider runs once, and every consumer, such as TestViewModel, shares
        // that MyApi.
        val beanDefinition = o8.a_2(qualifier, MyApi::class, definition, Kind.Single, list, options)
        r8.b_2.a(module.d, beanDefinition)
    }
}
