/*
 * Bundles many unrelated one-argument functions into one class. Each instance holds a case number
 * fixed at construction, and invoke casts its argument to the type that case expects, then runs
 * that case's body. The cases fall into a few groups: Koin module setup, kotlinx.serialization
 * descriptors for date, date-time and time shapes, kotlinx.datetime format builders, logging, and
 * handling of a Retrofit response. Format cases create further instances of this class (19, 20,
 * 23, 24 and 25) and pass them to the builder as receiver lambdas, so those bodies run when the
 * builder calls them, nested inside the outer case. Cases that cast p1 throw ClassCastException
 * when given another type.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.runtime.CompositionLocalAccessorScope
import androidx.compose.ui.platform.LocalContext
import com.google.gson.JsonArray
import com.dorvofen.ninetofiveapp.models.model.BasicInfo
import com.dorvofen.ninetofiveapp.modularization.navigation.GoToAdminApprovalUseCaseImpl
import com.dorvofen.ninetofiveapp.modularization.navigation.GoToAttendanceDetailsUseCaseImpl
import com.dorvofen.ninetofiveapp.modularization.navigation.GoToAttendanceUseCaseImpl
import com.dorvofen.ninetofiveapp.modularization.navigation.GoToAvailabilityUseCaseImpl
import com.dorvofen.ninetofiveapp.modularization.navigation.GoToEditProfileUseCaseImpl
import com.dorvofen.ninetofiveapp.modularization.navigation.GoToEventsDetailsUseCaseImpl
import com.dorvofen.ninetofiveapp.modularization.navigation.GoToEventsUseCaseImpl
import com.dorvofen.ninetofiveapp.modularization.navigation.GoToNewsUseCaseImpl
import com.dorvofen.ninetofiveapp.modularization.navigation.GoToOpenShiftsListUseCaseImpl
import com.dorvofen.ninetofiveapp.modularization.navigation.GoToPersonalApprovalUseCaseImpl
import com.dorvofen.ninetofiveapp.modularization.navigation.GoToPreLoginUseCaseImpl
import com.dorvofen.ninetofiveapp.modularization.navigation.GoToSelectLanguageUseCaseImpl
import com.dorvofen.ninetofiveapp.modularization.navigation.GoToShiftRequestsUseCaseImpl
import com.dorvofen.ninetofiveapp.modularization.navigation.GoToYourHoursUseCaseImpl
import com.dorvofen.ninetofiveapp.modularization.usecases.StartPlandayActivityUseCaseImpl
import com.dorvofen.openid.usecases.GoToConfirmUserUseCaseImpl
import io.getstream.chat.android.client.utils.attachment.AttachmentUtilsKt
import io.getstream.chat.android.compose.ui.attachments.content.LinkAttachmentClickData
import io.getstream.chat.android.compose.ui.attachments.content.LinkAttachmentContentKt
import io.getstream.chat.android.models.Attachment
import io.getstream.chat.android.uiutils.extension.AttachmentKt
import io.intercom.android.sdk.blocks.lib.models.TicketType
import io.intercom.android.sdk.m5.conversation.states.AttributeData
import io.intercom.android.sdk.m5.conversation.ui.components.LazyMessageListKt
import io.intercom.android.sdk.views.compose.ListAttributeCollectorKt
import kotlinx.datetime.format.DateTimeFormatBuilder
import kotlinx.datetime.format.LocalDateFormatKt
import kotlinx.datetime.format.LocalTimeFormatKt
import kotlinx.datetime.format.Padding
import kotlinx.datetime.format.alternativeParsing
import kotlinx.datetime.format.char
import kotlinx.datetime.format.optional
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.bind
import planday.domain.contracts.usecases.GoToContractsUseCase
import planday.domain.contracts.usecases.GoToSignContractUseCase
import planday.domain.documents.usecases.GoToDocumentsFragmentUseCase
import planday.domain.general.usecases.GoToAdminApprovalUseCase
import planday.domain.general.usecases.GoToAttendanceDetailsUseCase
import planday.domain.general.usecases.GoToAttendanceUseCase
import planday.domain.general.usecases.GoToAvailabilityUseCase
import planday.domain.general.usecases.GoToConfirmUserUseCase
import planday.domain.general.usecases.GoToDocumentsUseCase
import planday.domain.general.usecases.GoToEditProfileUseCase
import planday.domain.general.usecases.GoToEventsDetailsUseCase
import planday.domain.general.usecases.GoToEventsUseCase
import planday.domain.general.usecases.GoToNewsUseCase
import planday.domain.general.usecases.GoToOpenShiftsListUseCase
import planday.domain.general.usecases.GoToPayslipsUseCase
import planday.domain.general.usecases.GoToPersonalApprovalUseCase
import planday.domain.general.usecases.GoToPreLoginUseCase
import planday.domain.general.usecases.GoToSelectLanguageUseCase
import planday.domain.general.usecases.GoToShiftRequestsUseCase
import planday.domain.general.usecases.GoToYourHoursUseCase
import planday.domain.general.usecases.StartPlandayActivityUseCase
import planday.features.documents.usecases.GoToContractsUseCaseImpl
import planday.features.documents.usecases.GoToDocumentsFragmentUseCaseImpl
import planday.features.documents.usecases.GoToDocumentsUseCaseImpl
import planday.features.documents.usecases.GoToPayslipsUseCaseImpl
import planday.features.documents.usecases.GoToSignContractUseCaseImpl
import planday.util.logger.AndroidLogPrinter
import planday.util.logger.LogPrinter
import planday.util.logger.TLog
import retrofit2.Response

// Runs one of several small lambda bodies, selected by caseId.
class LambdaDispatcher(val caseId: Int) : (Any?) -> Any? {
    /**
     * The unchecked casts include turning LambdaDispatcher instances into receiver function types.
     * A receiver lambda is a one-argument function at runtime, so when the format builder calls
     * such a lambda, the builder arrives here as p1.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        // Any caseId not listed below, including negative ones and any id above 28, falls through
        // to the else branch and is treated as a Retrofit response.
        when (caseId) {
            0 -> return LazyMessageListKt.h(p1 as TicketType)
            1 -> return LazyMessageListKt.d(p1 as String)
            // These ids do nothing and return Unit. Case 23 is the empty alternative that case 22
            // gives to alternativeParsing, so at that point parsing can match no input at all.
            2, 5, 6, 7, 23 -> return Unit
            3 -> {
                val list = p1 as List<*>
                // The list must have at least two elements, and both must be IntArrays. A shorter
                // list throws IndexOutOfBoundsException, and a wrong element type throws
                // ClassCastException before the grid state is built.
                return LazyStaggeredGridState(list[0] as IntArray, list[1] as IntArray)
            }
            4 -> {
                // Each factoryOf registers a definition that builds a new instance whenever one is
                // requested, taking constructor parameters from the container. bind makes that
                // same definition resolvable by its domain interface, so callers can ask for the
                // interface instead of the Impl class.
                val module = p1 as Module

                module
                    .factoryOf(::GoToAdminApprovalUseCaseImpl)
                    .bind(GoToAdminApprovalUseCase::class)

                module
                    .factoryOf(::GoToAttendanceUseCaseImpl)
                    .bind(GoToAttendanceUseCase::class)

                module
                    .factoryOf(::GoToAttendanceDetailsUseCaseImpl)
                    .bind(GoToAttendanceDetailsUseCase::class)

                module
                    .factoryOf(::GoToAvailabilityUseCaseImpl)
                    .bind(GoToAvailabilityUseCase::class)

                module
                    .factoryOf(::GoToDocumentsUseCaseImpl)
                    .bind(GoToDocumentsUseCase::class)

                module
                    .factoryOf(::GoToDocumentsFragmentUseCaseImpl)
                    .bind(GoToDocumentsFragmentUseCase::class)

                module
                    .factoryOf(::GoToPayslipsUseCaseImpl)
                    .bind(GoToPayslipsUseCase::class)

                module
                    .factoryOf(::GoToContractsUseCaseImpl)
                    .bind(GoToContractsUseCase::class)

                module
                    .factoryOf(::GoToConfirmUserUseCaseImpl)
                    .bind(GoToConfirmUserUseCase::class)

                module
                    .factoryOf(::GoToPreLoginUseCaseImpl)
                    .bind(GoToPreLoginUseCase::class)

                module
                    .factoryOf(::GoToOpenShiftsListUseCaseImpl)
                    .bind(GoToOpenShiftsListUseCase::class)

                module
                    .factoryOf(::GoToEditProfileUseCaseImpl)
                    .bind(GoToEditProfileUseCase::class)

                module
                    .factoryOf(::GoToEventsUseCaseImpl)
                    .bind(GoToEventsUseCase::class)

                module
                    .factoryOf(::GoToEventsDetailsUseCaseImpl)
                    .bind(GoToEventsDetailsUseCase::class)

                module
                    .factoryOf(::GoToNewsUseCaseImpl)
                    .bind(GoToNewsUseCase::class)

                module
                    .factoryOf(::GoToPersonalApprovalUseCaseImpl)
                    .bind(GoToPersonalApprovalUseCase::class)

                module
                    .factoryOf(::GoToShiftRequestsUseCaseImpl)
                    .bind(GoToShiftRequestsUseCase::class)

                module
                    .factoryOf(::GoToYourHoursUseCaseImpl)
                    .bind(GoToYourHoursUseCase::class)

                module
                    .factoryOf(::GoToSelectLanguageUseCaseImpl)
                    .bind(GoToSelectLanguageUseCase::class)

                module
                    .factoryOf(::GoToSignContractUseCaseImpl)
                    .bind(GoToSignContractUseCase::class)

                module
                    .factoryOf(::StartPlandayActivityUseCaseImpl)
                    .bind(StartPlandayActivityUseCase::class)

                return Unit
            }

            8 -> {
                val data = p1 as LinkAttachmentClickData
                LinkAttachmentContentKt.g(data.a, data.b)
                return Unit
            }

            9 -> return "Lorem ipsum dolor sit amet"

            10 -> {
                val links = p1 as List<*>
                // An empty list gives false. any stops at the first match, so elements after a
                // matching attachment are never cast or checked.
                return links.any {
                    val attachment = it as Attachment
                    AttachmentKt.a(attachment) && !AttachmentUtilsKt.b(attachment)
                }
            }

            11 -> return ListAttributeCollectorKt.h(p1 as AttributeData)

            12 -> {
                val item = p1
                // Quotes everything except numbers and booleans. For example, "abc" becomes
                // "\"abc\"", 5 becomes "5" and true becomes "true". null is neither Number nor
                // Boolean, so it becomes "\"null\"".
                return when {
                    item is String -> "\"" + item + "\""
                    item !is Number && item !is Boolean -> "\"" + item + "\""
                    else -> item.toString()
                }
            }

            13 -> {
                val scope = p1 as CompositionLocalAccessorScope
                var context: Context? = with(scope) { LocalContext.currentValue }
                // Unwrap context wrappers until an Activity is found
                while (context is ContextWrapper) {
                    // Activity is itself a ContextWrapper, so the check has to sit inside the
                    // loop. A context that is not a wrapper, or a null baseContext, ends the loop
                    // and the result is null.
                    if (context is Activity) {
                        return context
                    }
                    context = context.baseContext
                }
                return null
            }

            14 -> {
                val builder = p1 as ClassSerialDescriptorBuilder
                val annotations = emptyList<Annotation>()
                // The last argument false marks each element as required. Here year uses an Int
                // descriptor, while month and day use Short descriptors.
                builder.element("year", Int.serializer().descriptor, annotations, false)
                val shortDescriptor = Short.serializer().descriptor
                builder.element("month", shortDescriptor, annotations, false)
                builder.element("day", shortDescriptor, annotations, false)
                return Unit
            }

            15 -> {
                val date = p1 as DateTimeFormatBuilder.WithDate
                DateTimeFormatBuilder.WithYearMonth.u(date)
                DateTimeFormatBuilder.WithYearMonth.w(date)
                // Cases 15 and 16 make the same three calls, and in both the last call takes
                // Padding.ZERO. Case 16 also writes '-' between the calls, so the same date fields
                // appear with separators there and without them here.
                date.g(Padding.ZERO)
                return Unit
            }

            16 -> {
                val date = p1 as DateTimeFormatBuilder.WithDate
                DateTimeFormatBuilder.WithYearMonth.u(date)
                date.char('-')
                DateTimeFormatBuilder.WithYearMonth.w(date)
                date.char('-')
                date.g(Padding.ZERO)
                return Unit
            }

            17 -> {
                val builder = p1 as ClassSerialDescriptorBuilder
                val annotations = emptyList<Annotation>()
                val intDescriptor = Int.serializer().descriptor
                // The date-time shape repeats case 14's date elements and adds the time fields
                // after them. Only second and nanosecond are passed true, so they may be missing
                // from serialized input while the others stay required.
                builder.element("year", intDescriptor, annotations, false)
                val shortDescriptor = Short.serializer().descriptor
                builder.element("month", shortDescriptor, annotations, false)
                builder.element("day", shortDescriptor, annotations, false)
                builder.element("hour", shortDescriptor, annotations, false)
                builder.element("minute", shortDescriptor, annotations, false)
                builder.element("second", shortDescriptor, annotations, true)
                builder.element("nanosecond", intDescriptor, annotations, true)
                return Unit
            }

            18 -> {
                val time = p1 as DateTimeFormatBuilder.WithDateTime
                time.c(LocalDateFormatKt.a())
                // Formatting always uses primaryFormat, which is case 20 and writes 'T'. Parsing
                // also accepts case 19, so both "T" and "t" are accepted between the date part and
                // the time part.
                time.alternativeParsing(
                    LambdaDispatcher(19) as DateTimeFormatBuilder.WithDateTime.() -> Unit,
                    primaryFormat = LambdaDispatcher(20) as DateTimeFormatBuilder.WithDateTime.() -> Unit
                )
                time.f(LocalTimeFormatKt.a())
                return Unit
            }

            19 -> {
                val time = p1 as DateTimeFormatBuilder.WithDateTime
                time.char('t')
                return Unit
            }

            20 -> {
                val time = p1 as DateTimeFormatBuilder.WithDateTime
                time.char('T')
                return Unit
            }

            21 -> {
                val builder = p1 as ClassSerialDescriptorBuilder
                val annotations = emptyList<Annotation>()
                val shortDescriptor = Short.serializer().descriptor
                // The same time elements appear here as in case 17 without the date fields: hour
                // and minute are required, while second and nanosecond are optional.
                builder.element("hour", shortDescriptor, annotations, false)
                builder.element("minute", shortDescriptor, annotations, false)
                builder.element("second", shortDescriptor, annotations, true)
                builder.element("nanosecond", Int.serializer().descriptor, annotations, true)
                return Unit
            }

            22 -> {
                val time = p1 as DateTimeFormatBuilder.WithTime
                DateTimeFormatBuilder.WithTime.F(time)
                time.char(':')
                DateTimeFormatBuilder.WithTime.D(time)
                // The alternative is case 23, which adds nothing. Parsing therefore also accepts
                // input that ends after the second field. Formatting always writes case 24's part.
                time.alternativeParsing(
                    LambdaDispatcher(23) as DateTimeFormatBuilder.WithTime.() -> Unit,
                    primaryFormat = LambdaDispatcher(24) as DateTimeFormatBuilder.WithTime.() -> Unit
                )
                return Unit
            }

            24 -> {
                val time = p1 as DateTimeFormatBuilder.WithTime
                time.char(':')
                DateTimeFormatBuilder.WithTime.E(time)
                // optional with an empty ifZero string means that, when the fields inside case 25
                // hold their zero values, formatting writes nothing for that block. Parsing may
                // also skip the block, so the '.'-prefixed part appears only for nonzero values.
                time.optional("", LambdaDispatcher(25) as DateTimeFormatBuilder.WithTime.() -> Unit)
                return Unit
            }

            25 -> {
                val time = p1 as DateTimeFormatBuilder.WithTime
                time.char('.')
                time.b()
                return Unit
            }

            26 -> {
                val module = p1 as Module

                module
                    .factoryOf(::AndroidLogPrinter)
                    .bind(LogPrinter::class)

                return Unit
            }

            // The cast only enforces the type: a non-Int argument throws before anything is
            // logged. The message then interpolates the same p1 value.
            27 -> {
                (p1 as Int)
                TLog.printInfo(
                    "GET EXTRA INFORMATION AFTER REFRESH TOKEN CODE = $p1"
                )

                return Unit
            }

            28 -> {
                // A null or non-Throwable argument throws ClassCastException or
                // NullPointerException here before logging.
                TLog.printException(p1 as Throwable)
                return Unit
            }

            else -> {
                val response = p1 as Response<*>
                // Schema data is saved only when the response is successful and has a body, and
                // that body must be a JsonArray or the cast throws. An error status or an empty
                // body clears the stored schema instead, so earlier schema data does not survive a
                // failed refresh.
                if (response.isSuccessful && response.body() != null) {
                    TLog.printMessage("Employee Schema Success")
                    BasicInfo.getInstance().saveEmployeeSchemaData(response.body() as JsonArray)
                } else {
                    TLog.printError("Employee Schema ERROR")
                    BasicInfo.getInstance().clearEmployeeSchemaData()
                }
                return Unit
            }
        }
    }
}
