/*
 * Implements many small one-argument functions in one class: the integer passed at construction is
 * kept in `$arity`, and invoke branches on it to run one body. Most bodies cast their argument to
 * a builder and configure it. The builders are kotlinx-datetime formats for an ISO-style and an
 * RFC-1123-style date-time, serial descriptor elements, Compose semantics test tags, a Ktor client
 * with JSON content negotiation, and Koin module definitions. Nested builder blocks come from
 * constructing further instances: case 0 uses 6 to 10, case 5 uses 1 to 4 and 11 to 13, and case
 * 25 chains to 26, which chains to 27. No state is shared beyond `$arity`, and every call returns
 * Unit except case 21.
 */
package unnamed

import androidx.compose.ui.semantics.SemanticsPropertiesKt
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTag

import io.getstream.chat.android.compose.ui.util.DefaultQuotedMessageTextFormatter
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.User
import io.ktor.client.HttpClientConfig
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.contentnegotiation.ContentNegotiationConfig
import io.ktor.serialization.kotlinx.json.json

import kotlinx.datetime.LocalDate
import kotlinx.datetime.UtcOffset
import kotlinx.datetime.format.DateTimeFormatBuilder.WithDateTimeComponents
import kotlinx.datetime.format.DayOfWeekNames
import kotlinx.datetime.format.MonthNames
import kotlinx.datetime.format.Padding
import kotlinx.datetime.format.alternativeParsing
import kotlinx.datetime.format.char
import kotlinx.datetime.format.optional
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder

import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.bind

import planday.domain.discovery.usecases.PortalUrlSanitiserUseCase
import planday.domain.discovery.usecases.PortalUrlValidatorUseCase
import planday.shared.shared.discovery.data.cache.DiscoveryStorage
import planday.shared.shared.discovery.data.network.DiscoveryAPI
import planday.shared.shared.discovery.data.repository.DiscoveryRepositoryImpl
import planday.shared.shared.discovery.domain.repository.DiscoveryRepository
import planday.shared.shared.discovery.domain.usecase.ClearDiscoveryCacheUseCase
import planday.shared.shared.discovery.domain.usecase.FetchDiscoveryUseCase
import planday.shared.shared.discovery.domain.usecase.GetDiscoveryUrlUseCase

// One class for many small lambdas; the constructor argument picks the body.
public class MultiLambda public constructor(@JvmField public val `$arity`: Int) : (Any?) -> Any? {

  /**
   * Ignores all four arguments and fixes the selector at 19, whose branch is empty, so invoking
   * such an instance does nothing and returns Unit.
   */
  public constructor(
    formatter: DefaultQuotedMessageTextFormatter,
    message: Message,
    quotedMessage: Message,
    currentUser: User,
  ) : this(19)

  /**
   * Instances are cast to receiver function types such as WithDateTimeComponents.() -> Unit; on
   * the JVM such a type is a one-argument function, so the unchecked cast holds, and a wrong
   * argument type fails at the cast inside the branch with ClassCastException.
   */
  @Suppress("UNCHECKED_CAST")
  override fun invoke(p1: Any?): Any? {
    // Used as a statement, so branch values are discarded and control falls through to return
    // Unit; only case 21 returns early.
    when (this.`$arity`) {
      0 -> {
        val components = p1 as WithDateTimeComponents
        components.date(LocalDate.Formats.ISO)
        // Formatting writes the primary 'T' separator, while parsing also accepts a lowercase 't'.
        components.alternativeParsing(
          MultiLambda(6) as WithDateTimeComponents.() -> Unit,
          primaryFormat = MultiLambda(7) as WithDateTimeComponents.() -> Unit,
        )
        components.hour()
        components.char(':')
        components.minute()
        components.char(':')
        components.second()
        // The fraction block is optional with an empty default, so a zero fraction formats as
        // plain "10:20:30", while "10:20:30.5" parses with its fraction.
        components.optional("", MultiLambda(8) as WithDateTimeComponents.() -> Unit)
        // Formatting writes the offset in ISO form from case 10, and parsing also accepts an
        // hours-only offset from case 9.
        components.alternativeParsing(
          MultiLambda(9) as WithDateTimeComponents.() -> Unit,
          primaryFormat = MultiLambda(10) as WithDateTimeComponents.() -> Unit,
        )
      }
      1 -> {
        val builder = p1 as WithDateTimeComponents
        builder.chars("UT")
      }
      2 -> {
        val builder = p1 as WithDateTimeComponents
        builder.chars("Z")
      }
      3 -> {
        val components = p1 as WithDateTimeComponents
        // Formatting a zero offset writes "GMT", and any other offset writes four digits, such as
        // "+0100"; parsing accepts either.
        components.optional("GMT", MultiLambda(4) as WithDateTimeComponents.() -> Unit)
      }
      4 -> {
        val builder = p1 as WithDateTimeComponents
        builder.offset(UtcOffset.Formats.FOUR_DIGITS)
      }
      5 -> {
        val components = p1 as WithDateTimeComponents
        // The primary block from case 12 means formatting always writes the weekday.
        components.alternativeParsing(
          MultiLambda(11) as WithDateTimeComponents.() -> Unit,
          primaryFormat = MultiLambda(12) as WithDateTimeComponents.() -> Unit,
        )
        // Padding.NONE writes single-digit days without a leading zero, such as "3" rather than
        // "03".
        components.day(Padding.NONE)
        components.char(' ')
        components.monthName(MonthNames.ENGLISH_ABBREVIATED)
        components.char(' ')
        components.year()
        components.char(' ')
        components.hour()
        components.char(':')
        components.minute()
        // Seconds are optional: a zero second is left out when formatting, and parsing accepts
        // text with or without ":ss".
        components.optional("", MultiLambda(13) as WithDateTimeComponents.() -> Unit)
        // This single space must precede the zone text, because none of the alternatives in cases
        // 1 to 3 starts with one.
        components.chars(" ")
        // Formatting uses the offset from case 3, while parsing also accepts the literal zone
        // texts "UT" and "Z".
        components.alternativeParsing(
          MultiLambda(1) as WithDateTimeComponents.() -> Unit,
          MultiLambda(2) as WithDateTimeComponents.() -> Unit,
          primaryFormat = MultiLambda(3) as WithDateTimeComponents.() -> Unit,
        )
      }
      6 -> {
        val components = p1 as WithDateTimeComponents
        components.char('t')
      }
      7 -> {
        val components = p1 as WithDateTimeComponents
        components.char('T')
      }
      8 -> {
        val time = p1 as WithDateTimeComponents
        time.char('.')
        time.secondFraction()
      }
      9 -> {
        val components = p1 as WithDateTimeComponents
        components.offsetHours()
      }
      10 -> {
        val builder = p1 as WithDateTimeComponents
        builder.offset(UtcOffset.Formats.ISO)
      }
      // Empty alternative: parsing also accepts a missing day of week.
      11 -> {}
      12 -> {
        val components = p1 as WithDateTimeComponents
        components.dayOfWeek(DayOfWeekNames.ENGLISH_ABBREVIATED)
        components.chars(", ")
      }
      13 -> {
        val components = p1 as WithDateTimeComponents
        components.char(':')
        components.second()
      }
      14 -> {
        val builder = p1 as ClassSerialDescriptorBuilder
        val annotations = emptyList<Annotation>()
        val intDescriptor = Int.serializer().descriptor
        // The last argument marks each element as optional, so all seven fields may be absent;
        // only nanoseconds uses a Long descriptor.
        builder.element("years", intDescriptor, annotations, true)
        builder.element("months", intDescriptor, annotations, true)
        builder.element("days", intDescriptor, annotations, true)
        builder.element("hours", intDescriptor, annotations, true)
        builder.element("minutes", intDescriptor, annotations, true)
        builder.element("seconds", intDescriptor, annotations, true)
        builder.element("nanoseconds", Long.serializer().descriptor, annotations, true)
      }
      15 -> {
        val builder = p1 as ClassSerialDescriptorBuilder
        // Unlike case 14, this "days" element is required.
        builder.element("days", Int.serializer().descriptor, emptyList(), false)
      }
      16 -> {
        val receiver = p1 as SemanticsPropertyReceiver
        // These test tags let UI tests locate the composer's audio-recording delete, stop and
        // complete buttons.
        receiver.testTag = "Stream_ComposerDeleteAudioRecordingButton"
      }
      17 -> {
        val receiver = p1 as SemanticsPropertyReceiver
        receiver.testTag = "Stream_ComposerStopAudioRecordingButton"
      }
      18 -> {
        val receiver = p1 as SemanticsPropertyReceiver
        receiver.testTag = "Stream_ComposerCompleteAudioRecordingButton"
      }
      19 -> {}
      20 -> SemanticsPropertiesKt.r(p1 as SemanticsPropertyReceiver)
      21 -> {
        val user = p1 as User
        val name = user.name
        // A name that is empty or only whitespace falls back to the user id, so a name of "  "
        // yields the id; this is the only branch that returns a non-Unit value.
        return if (name.isBlank()) user.id else name
      }
      // Cases 22 to 24 do nothing and return Unit.
      22 -> {}
      23 -> {}
      24 -> {}
      25 -> {
        val config = p1 as HttpClientConfig<*>
        config.g = true
        // The content-negotiation setup comes from case 26, which in turn builds its Json instance
        // through case 27.
        config.install(ContentNegotiation, MultiLambda(26) as ContentNegotiationConfig.() -> Unit)
      }
      26 -> {
        val config = p1 as ContentNegotiationConfig
        config.json(Json(builderAction = MultiLambda(27) as JsonBuilder.() -> Unit))
      }
      27 -> {
        val builder = p1 as JsonBuilder
        builder.c = true
        builder.d = true
        builder.a = true
      }
      28 -> {
        val module = p1 as Module
        // factoryOf makes Koin build a new instance on every request.
        module.factoryOf(::PortalUrlSanitiserUseCase)
        module.factoryOf(::PortalUrlValidatorUseCase)
      }
      else -> {
        // Any selector outside 0 to 28, negative values included, reaches this branch and must be
        // given a Koin Module.
        val module = p1 as Module
        // singleOf keeps one shared instance per definition, whereas the use cases below are
        // created afresh on each request.
        module.singleOf(::DiscoveryAPI)
        module.singleOf(::DiscoveryStorage)
        // bind also registers the single implementation under the DiscoveryRepository type, so
        // requests for the interface resolve to it.
        module.singleOf(::DiscoveryRepositoryImpl) bind DiscoveryRepository::class
        module.factoryOf(::FetchDiscoveryUseCase)
        module.factoryOf(::GetDiscoveryUrlUseCase)
        module.factoryOf(::ClearDiscoveryCacheUseCase)
      }
    }
    return Unit
  }
}
