/*
 * Adds nothing to MYBaseViewModel; Koin supplies the Application it needs.
 */
package com.bravilin.evnovel.module.test_tab

import android.app.Application
import com.bravilin.evnovel.module.base.MYBaseViewModel

class TestTab2ViewModel(app: Application) : MYBaseViewModel(app)
