package unnamed

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.input.TextFieldValue

import io.intercom.android.sdk.m5.conversation.ui.ConversationScreenKt
import io.intercom.android.sdk.m5.conversation.ui.components.ConversationTopAppBarKt
import io.ktor.http.CookieEncoding

import kotlin.collections.CollectionsKt
import kotlin.reflect.KClass

import kotlinx.coroutines.Dispatchers
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.format.DateTimeComponents
import kotlinx.datetime.format.DateTimeFormatKt
import kotlinx.datetime.format.LocalDateFormatKt
import kotlinx.datetime.format.LocalTimeFormatKt
import kotlinx.datetime.format.UtcOffsetFormatKt
import kotlinx.datetime.format.YearMonthFormatKt
import kotlinx.datetime.serializers.DayBasedDateTimeUnitSerializer
import kotlinx.datetime.serializers.MonthBasedDateTimeUnitSerializer
import kotlinx.datetime.serializers.TimeBasedDateTimeUnitSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.builtins.BuiltinSerializersKt
import kotlinx.serialization.internal.ArrayListSerializer
import kotlinx.serialization.internal.EnumSerializer
import kotlinx.serialization.internal.LinkedHashMapSerializer
import kotlinx.serialization.internal.StringSerializer

import planday.repositories.mobilepeopleapp.network.model.FormSection
import planday.repository.absence.network.model.AbsenceRequestsWarning
import planday.repository.absence.network.model.CoverShiftsChangeRequestAction
import planday.repository.absence.network.model.RequestedAbsenceAccount

/**
 * Produces one of several lazily created values, selected by [index].
 */
class ValueFactory(val index: Int) : () -> Any? {
    /**
     * Each call evaluates the chosen branch again, so branches that build an object (the
     * serializers, the Compose state holders) return a new instance every time. Nothing is cached
     * here, so any sharing has to happen in the caller.
     */
    override fun invoke(): Any? {
        // Only 0 through 28 have their own branch. Any other index, including negatives or 29 and
        // above, falls to the else branch and gets the serializer for all three DateTimeUnit
        // subtypes. For example, index -1 and index 500 both return that serializer.
        return when (index) {
            // Indexes 0 to 10 call top-level functions of ConversationScreenKt, and 11 and 12 call
            // functions of ConversationTopAppBarKt. Their results are returned unchanged.
            0 -> ConversationScreenKt.k()
            1 -> ConversationScreenKt.a()
            2 -> ConversationScreenKt.R()
            3 -> ConversationScreenKt.L()
            4 -> ConversationScreenKt.s()
            5 -> ConversationScreenKt.c()
            6 -> ConversationScreenKt.y()
            7 -> ConversationScreenKt.l()
            8 -> ConversationScreenKt.Y()
            9 -> ConversationScreenKt.a0()
            10 -> ConversationScreenKt.i0()
            11 -> ConversationTopAppBarKt.b()
            12 -> ConversationTopAppBarKt.c()
            // EnumSerializer takes a serial name and the enum constants from values(), in
            // declaration order.
            13 -> EnumSerializer("io.ktor.http.CookieEncoding", CookieEncoding.values())
            // The LinkedHashMapSerializer uses StringSerializer for keys. Its value serializer is
            // derived from StringSerializer through BuiltinSerializersKt.d.
            14 -> LinkedHashMapSerializer(StringSerializer, BuiltinSerializersKt.d(StringSerializer))
            // Indexes 15 to 17 return the shared Dispatchers objects. Unlike the constructor
            // branches, these hand back the same instance on every call.
            15 -> Dispatchers.Main
            16 -> Dispatchers.Default
            17 -> Dispatchers.IO
            // Indexes 18 and 19 reach a CoverShiftsChangeRequestAction serializer by two separate
            // calls, one through the companion and one through createSerializer.
            18 -> CoverShiftsChangeRequestAction.Companion.serializer()
            19 -> CoverShiftsChangeRequestAction.createSerializer()
            // Indexes 20, 22 and 23 wrap an element serializer in ArrayListSerializer, so each one
            // handles a list of FormSection, RequestedAbsenceAccount or AbsenceRequestsWarning.
            20 -> ArrayListSerializer(FormSection.serializer())
            21 -> Unit
            22 -> ArrayListSerializer(RequestedAbsenceAccount.serializer())
            23 -> ArrayListSerializer(AbsenceRequestsWarning.serializer())
            // SealedClassSerializer pairs the subclass array with the serializer array by
            // position, so both arrays must keep the same length and order. Here position 0 links
            // DayBased to DayBasedDateTimeUnitSerializer and position 1 links MonthBased to
            // MonthBasedDateTimeUnitSerializer. The else branch repeats this pattern with
            // TimeBased added as a third entry.
            24 -> SealedClassSerializer(
                "kotlinx.datetime.DateTimeUnit.DateBased",
                DateTimeUnit.DateBased::class,
                arrayOf<KClass<out DateTimeUnit.DateBased>>(
                    DateTimeUnit.DayBased::class,
                    DateTimeUnit.MonthBased::class
                ),
                arrayOf<KSerializer<out DateTimeUnit.DateBased>>(
                    DayBasedDateTimeUnitSerializer,
                    MonthBasedDateTimeUnitSerializer
                )
            )
            // mutableStateOf creates a new Compose state holder on each call. Composables that
            // read its value recompose when it is written.
            25 -> mutableStateOf(TextFieldValue())
            // Index 26 gives a boolean state holder that starts as false.
            26 -> mutableStateOf(false)
            // The float is returned as Any?, so the caller receives it boxed.
            27 -> 0.0f
            // The array holds ten pairs. Each pair joins a readable label with a value that
            // DateTimeFormatKt.a produces from the predefined format named in that label.
            28 -> CollectionsKt.V(
                arrayOf(
                    Pair("dateTimeComponents(DateTimeComponents.Formats.RFC_1123)", DateTimeFormatKt.a(DateTimeComponents.Formats.b)),
                    Pair("dateTimeComponents(DateTimeComponents.Formats.ISO_DATE_TIME_OFFSET)", DateTimeFormatKt.a(DateTimeComponents.Formats.a)),
                    Pair("date(LocalDateTime.Formats.ISO)", DateTimeFormatKt.a(LocalDateTime.Formats.a)),
                    Pair("date(LocalDate.Formats.ISO)", DateTimeFormatKt.a(LocalDateFormatKt.a())),
                    Pair("date(LocalDate.Formats.ISO_BASIC)", DateTimeFormatKt.a(LocalDate.Formats.a)),
                    Pair("time(LocalTime.Formats.ISO)", DateTimeFormatKt.a(LocalTimeFormatKt.a())),
                    Pair("offset(UtcOffset.Formats.ISO)", DateTimeFormatKt.a(UtcOffsetFormatKt.a.value)),
                    Pair("offset(UtcOffset.Formats.ISO_BASIC)", DateTimeFormatKt.a(UtcOffsetFormatKt.b.value)),
                    Pair("offset(UtcOffset.Formats.FOUR_DIGITS)", DateTimeFormatKt.a(UtcOffsetFormatKt.c.value)),
                    Pair("yearMonth(YearMonth.Formats.ISO)", DateTimeFormatKt.a(YearMonthFormatKt.b.value))
                )
            )
            else -> SealedClassSerializer(
                "kotlinx.datetime.DateTimeUnit",
                DateTimeUnit::class,
                arrayOf<KClass<out DateTimeUnit>>(
                    DateTimeUnit.DayBased::class,
                    DateTimeUnit.MonthBased::class,
                    DateTimeUnit.TimeBased::class
                ),
                arrayOf<KSerializer<out DateTimeUnit>>(
                    DayBasedDateTimeUnitSerializer,
                    MonthBasedDateTimeUnitSerializer,
                    TimeBasedDateTimeUnitSerializer
                )
            )
        }
    }
}
