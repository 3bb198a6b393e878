package planday.feature.login.view.portalurl

import android.content.Context
import com.google.android.material.bottomsheet.BottomSheetDialog
import planday.feature.login.databinding.DialogPortalUrlInfoBinding

/**
 * Dialog that shows information on how to get the portal url
 */

class PortalURLInfoDialog(context: Context) : BottomSheetDialog(context) {
    /**
     * Stays null until the fragment's lazy dialog inflates the layout and assigns it.
     */
    var binding: DialogPortalUrlInfoBinding? = null
}
