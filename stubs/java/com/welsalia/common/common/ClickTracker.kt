// Stand-in for the maker's click statistics (com.welsalia.common.common.ClickTracker): sends a
// "click" event with the item's name through the Sensors Analytics SDK.
package com.welsalia.common.common

import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import org.json.JSONObject

object ClickTracker {
    fun trackClick(view: View, name: String) {
        SensorsDataAPI.sharedInstance().track("click", JSONObject().put("name", name))
    }
}
