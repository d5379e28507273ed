// Stand-in for the chips-input library's chip model (chip.ChipItem; not served): what a chip shows.
package chip

import android.graphics.drawable.Drawable
import android.net.Uri

abstract class ChipItem {
    abstract val id: Any?
    abstract val title: String
    abstract val subtitle: String?
    abstract val avatarUri: Uri?
    abstract val avatarDrawable: Drawable?
}
