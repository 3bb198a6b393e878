/*
 * Carries the whole compose-message screen state as one Parcelable object. The subject, content,
 * search results, selected recipients and search flags are vars updated in place. The attachments
 * list is mutable, and its items change through AttachmentViewData.updateStatus.
 */
package planday.features.messages.viewmodel.viewdata

import android.os.Parcelable
import com.dorvofen.ui.utils.PDString
import com.dorvofen.ui.utils.PDStringBuilder
import kotlinx.parcelize.Parcelize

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
