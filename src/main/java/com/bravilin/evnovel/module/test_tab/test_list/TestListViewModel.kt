/*
 * Supplies the rows for TestListFragment. Koin passes in the Application and the fragment's
 * arguments Bundle, which may be null.
 */
package com.bravilin.evnovel.module.test_tab.test_list

import android.app.Application
import android.os.Bundle
import com.bravilin.evnovel.data.bean.Test
import com.bravilin.evnovel.module.base.MYBaseListViewModel

class TestListViewModel(app: Application, bundle: Bundle?) : MYBaseListViewModel<Test>(app) {

    /**
     * The template list has no source of rows, so every load leaves it empty.
     */
    override suspend fun loadList(): List<Test> = emptyList()
}
