package planday.features.messages.composemessage

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * View data for a skill search result
 */
@Parcelize
class SearchSkillViewData(
    override val id: Long,
    override val name: String
) : Parcelable, SearchResultItemViewData(id, name)
