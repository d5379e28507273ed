/*
 * Builds the two Koin modules by running ViewModelModule and ApiModule as their declarations.
 */
package app.di

import org.koin.dsl.module

/**
 * 统一入口
 */
object AppModules {
    val viewModelModule = module(moduleDeclaration = ViewModelModule)

    val apiModule = module(moduleDeclaration = ApiModule)
}
