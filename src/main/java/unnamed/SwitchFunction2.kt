/*
 * Bundles many unrelated one-argument callbacks into a single Function1, with the body chosen by
 * the integer given at construction. Each branch casts its argument to the type it expects, so a
 * caller must pair a switchField value with an argument of the matching type or the cast throws.
 * Branches log, update the GDPRHelper consent flag, register definitions in a Koin module, forward
 * to another function, or simply return Unit. The class itself holds only switchField; branches 2
 * and 3 write to the GDPRHelper singleton instead.
 */
package unnamed

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.layout.Measured
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.p

import com.dorvofen.ninetofiveapp.core.business.GDPRHelper
import com.dorvofen.ninetofiveapp.models.network.response.gdpr.PortalGDPRStatus

import io.getstream.chat.android.client.utils.attachment.c
import io.getstream.chat.android.client.utils.attachment.d
import io.getstream.chat.android.models.Attachment
import io.intercom.android.sdk.m5.conversation.metrics.MetricData
import io.intercom.android.sdk.m5.conversation.ui.components.composer.ComposerInputType
import io.intercom.android.sdk.m5.conversation.ui.components.composer.e
import io.intercom.android.sdk.m5.conversation.ui.components.composer.j
import io.intercom.android.sdk.m5.conversation.ui.components.row.b
import io.intercom.android.sdk.survey.ui.models.Answer
import io.intercom.android.sdk.survey.ui.questiontype.text.a
import io.intercom.android.sdk.survey.ui.questiontype.text.d

import java.util.Date

import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf

import planday.domain.messages.usecases.DeleteAttachmentUseCase
import planday.domain.messages.usecases.DeleteMessageUseCase
import planday.domain.messages.usecases.DownloadAttachmentUseCase
import planday.domain.messages.usecases.GetFoldersUseCase
import planday.domain.messages.usecases.GetOpenMessagesTabListenerUseCase
import planday.domain.messages.usecases.GetPortalDetailsUseCase
import planday.domain.messages.usecases.NotifyOpenMessagesTabUseCase
import planday.domain.messages.usecases.SearchContactsUseCase
import planday.domain.messages.usecases.UpdateMessageUseCase
import planday.domain.messages.usecases.UploadAttachmentUseCase
import planday.util.logger.TLog

import retrofit2.Response

// Runs one of several small lambda bodies, selected by switchField.
class SwitchFunction(val switchField: Int) : Function1<Any?, Any?> {
    /**
     * Any value with no matching branch, including a negative one or anything above 28, falls to
     * the else branch. Side-effect branches return Unit and the others return what they compute,
     * so a caller reading the result must know which case it built.
     */
    override fun invoke(p1: Any?): Any? {
        when (switchField) {
            0 -> {
                TLog.logThrowable(p1 as Throwable)
                return Unit
            }
            1 -> {
                TLog.logThrowable(p1 as Throwable)
                return Unit
            }
            2 -> {
                // A null response counts as a failed status fetch: only a warning is logged and
                // the consent flag keeps whatever value it had.
                val response = p1 as Response<*>?
                if (response == null) {
                    TLog.printWarning("GDPR get portal status failed")
                } else {
                    // A response whose body is null logs the flag as null and skips the assignment
                    // below, so consentGiven is unchanged; a body whose flag is true sets
                    // consentGiven to true.
                    TLog.printInfo("GDPR enable:"+(response.body() as PortalGDPRStatus?)?.isIs_gdpr_enabled)
                    (response.body() as PortalGDPRStatus?)?.let { GDPRHelper.getInstance().consentGiven = it.isIs_gdpr_enabled }

                }
                return Unit
            }
            // This is the error counterpart of branch 2: besides logging, it forces consentGiven
            // to false, so after a failed fetch consent reads as disabled.
            3 -> {
                TLog.printWarning("GDPR get portal status failed")
                TLog.logThrowable(p1 as Throwable)
                GDPRHelper.getInstance().consentGiven = false
                return Unit
            }
            4 -> {
                TLog.printVerbose("Fetched and updated current employee via EmployeeDetail Endpoint")
                return Unit
            }
            5 -> return d(p1 as KeyboardActionScope)
            6 -> return a(p1 as Answer)
            7 -> return Unit
            // Returns false whatever the argument is, and does not cast it.
            8 -> return false
            9 -> return Unit
            10 -> return Unit
            11 -> return Unit
            // Negates one sixth of the measured value, so a value of 60 yields -10.
            12 -> return -((p1 as Measured).J() / 6)
            // all returns true for an empty list, so an empty list passes; otherwise each element
            // must satisfy at least one of the two checks, and a non-Attachment element throws on
            // the cast.
            13 -> return (p1 as List<*>).all {
                val attachment = it as Attachment
                c(attachment) || d(attachment)
            }
            14 -> return Unit
            15 -> return Unit
            16 -> return Unit
            17 -> return Unit
            18 -> return b(p1 as String)
            19 -> return Unit
            // Only the second element is used; a null or non-Date second element makes the cast
            // throw.
            20 -> return (p1 as Pair<*,*>).second as Date
            21 -> return e(p1 as ComposerInputType)
            22 -> return j(p1 as MetricData)
            23 -> return Unit
            24 -> return Unit
            25 -> {
                p("Stream_UnreadMessagesBadge", p1 as SemanticsPropertyReceiver)
                return Unit
            }
            26 -> return Unit
            27 -> {
                TLog.logThrowable(p1 as Throwable)
                return Unit
            }
            28 -> {
                (p1 as Module).apply {
                    // The Module receives ten factory definitions, so each lookup builds a new
                    // use-case instance with its constructor parameters resolved from the same
                    // container.
                    factoryOf(::UpdateMessageUseCase)
                    factoryOf(::DeleteMessageUseCase)
                    factoryOf(::DeleteAttachmentUseCase)
                    factoryOf(::DownloadAttachmentUseCase)
                    factoryOf(::GetFoldersUseCase)
                    factoryOf(::GetPortalDetailsUseCase)
                    factoryOf(::SearchContactsUseCase)
                    factoryOf(::UploadAttachmentUseCase)
                    factoryOf(::GetOpenMessagesTabListenerUseCase)

                    factoryOf(::NotifyOpenMessagesTabUseCase)
                }
                return Unit
            }
            else -> {
                // Catch-all for every unlisted switchField value; it tags the semantics receiver
                // with a different string from branch 25.
                p("Stream_MessageAuthorName", p1 as SemanticsPropertyReceiver)
                return Unit
            }
        }
    }
}
