/*
 * Holds the full compose-message screen state as one Parcelable: the title, editable subject and
 * body, attachments, search state, selected recipients, an optional replyToMessageId, a content
 * hint and flags for which fields to show.
 */
package planday.features.messages.composemessage

import android.os.Parcelable
import com.dorvofen.ui.utils.PDString
import com.dorvofen.ui.utils.PDStringBuilder
import kotlinx.parcelize.Parcelize
import planday.features.messages.utils.AttachmentViewData

/**
 * The var fields can be reassigned in place, which changes equals and hashCode.
 */
@Parcelize
data class ComposeMessageViewData(
    val screenTitle: PDString,
    var messageSubject: PDStringBuilder,
    var messageContent: PDStringBuilder,
    val attachments: ArrayList<AttachmentViewData>,
    var searchData: SearchResultViewData?,
    var selectedRecipients: ComposeMessageRecipientsViewData,
    var showSearch: Boolean,
    var showSearchEmptyState: Boolean,
    var clearSearchRecipientInput: Boolean,
    val replyToMessageId: Long?,
    val contentHint: PDString,
    val showSubjectField: Boolean,
    val showAttachments: Boolean,
    val isMessagingRecipientSelectorEnabled: Boolean
) : Parcelable
