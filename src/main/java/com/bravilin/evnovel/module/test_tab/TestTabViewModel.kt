/*
 * An empty subclass of MYBaseViewModel, built by Koin with the Application.
 */
package com.bravilin.evnovel.module.test_tab

import android.app.Application
import com.bravilin.evnovel.module.base.MYBaseViewModel

class TestTabViewModel(app: Application) : MYBaseViewModel(app)
