/*
 * Holds the state of the test page. Koin passes in the Application, the MyApi the page calls
 * through this view model, and the page's arguments Bundle, which may be null.
 */
package com.bravilin.evnovel.module.test_tab.test_list.test

import android.app.Application
import android.os.Bundle
import com.bravilin.evnovel.data.bean.Test
import com.bravilin.evnovel.data.net.MyApi
import com.bravilin.evnovel.module.base.MYBaseViewModel

class TestViewModel(app: Application, val myApi: MyApi, bundle: Bundle?) : MYBaseViewModel(app) {

    /**
     * Read as a field by FragmentTestBindingImpl; the binding does not observe it, so the page
     * rebinds after setting it.
     */
    @JvmField
    var test: Test? = null
}
