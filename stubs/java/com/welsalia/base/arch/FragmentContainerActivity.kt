// Stand-in for the maker's base library fragment host (the activity ActivityRouter opens a fragment
// page in): shows the named fragment with the router's extras as its arguments, and asks a
// BaseVMFragment first when Back is pressed.
package com.welsalia.base.arch

import android.os.Bundle
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity

class FragmentContainerActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (intent.getBooleanExtra(EXTRA_FULL_SCREEN, false)) {
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }
        if (savedInstanceState == null) {
            val fragment = supportFragmentManager.fragmentFactory.instantiate(
                classLoader, intent.getStringExtra(EXTRA_FRAGMENT_CLASS)!!
            )
            fragment.arguments = intent.getBundleExtra(EXTRA_ARGUMENTS)
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, fragment, FRAGMENT_TAG)
                .commit()
        }
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                val page = supportFragmentManager.findFragmentByTag(FRAGMENT_TAG)
                if ((page as? BaseVMFragment<*, *>)?.onBackPressed() != true) {
                    finish()
                }
            }
        })
    }

    companion object {
        const val EXTRA_FRAGMENT_CLASS = "fragment_class"
        const val EXTRA_FULL_SCREEN = "is_full_screen"
        const val EXTRA_ARGUMENTS = "fragment_arguments"
        private const val FRAGMENT_TAG = "page"
    }
}
