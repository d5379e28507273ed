// Stand-in for the maker's toast helper (toast.ToastHelper): shows a short Android toast, from any
// thread.
package toast

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.fragment.app.Fragment

object ToastHelper {
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Called off the main thread, the toast is posted to it.
     */
    fun show(context: Context, msg: String) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
        } else {
            mainHandler.post { Toast.makeText(context, msg, Toast.LENGTH_SHORT).show() }
        }
    }

    /**
     * A fragment that is no longer attached shows nothing.
     */
    fun show(fragment: Fragment, msg: String) {
        show(fragment.context ?: return, msg)
    }
}
