/*
 * Sets the border colour of one BasicInfo and saves it, with caseIndex choosing the path. Case 0
 * passes the input list of ints and a realm file name derived from the portal URL and username to
 * PlandayUtils.getPortalColor. Any other case takes a Throwable and stores the first palette
 * colour.
 */
package unnamed

import com.dorvofen.biz.utils.Hash
import com.dorvofen.ninetofiveapp.models.model.BasicInfo
import com.dorvofen.ninetofiveapp.ui.activities.PlandayActivity
import com.dorvofen.ninetofiveapp.utils.view.PlandayUtils

class BasicInfoBorderColorUpdater(
    val info: BasicInfo,
    val caseIndex: Int,
) : (Any?) -> Any {
    override fun invoke(p1: Any?): Any = when(caseIndex) {
        0 -> {
            val list = p1 as List<Int>
            val s = PlandayActivity.showOpenShiftsKey

            // Falls back to the first palette colour when the portal colour cannot be resolved
            try {
                // String concatenation turns a null portalURL or username into the text null
                // instead of throwing.
                val realmFileName = Hash.sha1Hex("" + info.portalURL + info.username) + ".realm"
                val portalColor = PlandayUtils.getPortalColor(realmFileName, list)
                info.borderColor = portalColor
            } catch (e: Exception) {
                e.printStackTrace()
                val palette = PlandayUtils.colorPalette
                val number = palette[0]
                info.borderColor = PlandayUtils.argbToString(number)
            } finally {
                // Runs after both the success branch and the fallback branch, so either colour is
                // persisted.
                info.save()
            }
            Unit
        }
        else -> {
            // Any input that is not a Throwable throws ClassCastException here. The error's
            // content is never read; only the fallback colour is applied.
            val e = p1 as Throwable
            val s = PlandayActivity.showOpenShiftsKey
            val palette = PlandayUtils.colorPalette
            val number = palette[0]
            info.borderColor = PlandayUtils.argbToString(number)
            info.save()
            Unit
        }
    }
}
