package app.di

/**
 * 统一入口
 */
object AppModules {
    /**
     * Both modules are built once, when AppModules is first accessed.
     */
    val viewModelModule = c5.b_2.a(ViewModelModule)

    val apiModule = c5.b_2.a(ApiModule)
}
