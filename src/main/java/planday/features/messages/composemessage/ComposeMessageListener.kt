/*
 * Callbacks a compose-message screen implements for removing a legacy recipient or an attachment,
 * and for binding the subject field.
 */
package planday.features.messages.composemessage

import com.jakewharton.rxbinding3.InitialValueObservable
import planday.features.messages.viewmodel.viewdata.AttachmentViewData
import planday.features.messages.viewmodel.viewdata.ComposeMessageRecipientLegacyViewData

interface ComposeMessageListener {
    fun onRecipientRemoved(recipient: ComposeMessageRecipientLegacyViewData)
    fun onAttachmentRemoved(attachment: AttachmentViewData)
    /**
     * Gets the subject as an RxBinding stream, which emits the field's current text first.
     */
    fun onSubjectChanged(subject: InitialValueObservable<CharSequence>)
}
