// Stand-in for the maker's activity helper (activityhelper.ActivityHelper), called first by the
// WeChat callback activities. Those activities end at once here (WeChatEntryHandler), so there is
// nothing to set up.
package activityhelper

import android.app.Activity

object ActivityHelper {
    fun setup(activity: Activity) {
    }
}
