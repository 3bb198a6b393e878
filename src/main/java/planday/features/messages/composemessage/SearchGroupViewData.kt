/*
 * Group search result that passes its id and name to the SearchResultItemViewData base.
 */
package planday.features.messages.composemessage

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class SearchGroupViewData(override val id: Long, override val name: String) :
    SearchResultItemViewData(
        id,
        name
    ), Parcelable
