/*
 * Extension builders that turn a shown message into text for a reply: a quoted trail of the
 * earlier message and a subject with a reply prefix.
 */
package planday.features.messages.viewmodel.viewdata

import com.dorvofen.ui.utils.PDString
import com.dorvofen.ui.utils.PDStringBuilder
import planday.features.messages.R

fun MessageViewState.buildEmailTrail(): PDStringBuilder {
    val emailTrailTitle = PDString(R.string.EmailTrail)
    // These pieces follow the title in a fixed order: date and time, sender name, the Wrote
    // string, then the message body.
    val emailTrailStrings = arrayOf(
        PDString(dateAndTime),
        sender.fullName,
        PDString(R.string.Wrote),
        PDString(content)
    )

    return PDStringBuilder(emailTrailTitle, emailTrailStrings)
}

fun MessageViewState.buildReplySubject(): PDStringBuilder {
    val builder = PDStringBuilder()
    builder.appendResource(R.string.ReplyInSubject, false)
    builder.appendText(": ")
    // A null subject leaves only the prefix and the colon.
    builder.appendText(subject ?: "")
    return builder
}
