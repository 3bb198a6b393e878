/*
 * Supplies lazily built values as a Function0 whose invoke chooses by kind. The options are list
 * serializers for schedule and timesheet network models, two Compose navigation rail overrides, a
 * window area controller, a window layout backend, two year-month formats, a ShiftAssignmentType
 * serializer and a ComposeInputMethodManager. Nothing is cached in this class, so each invoke call
 * runs its branch again and constructs a new object wherever the branch calls a constructor. Only
 * kind 14 reads the node field, and only the secondary constructor sets it.
 */
package unnamed

import android.os.Build
import android.util.Log
import androidx.compose.foundation.text.handwriting.HandwritingDetectorNode
import androidx.compose.foundation.text.input.internal.ComposeInputMethodManager
import androidx.compose.material3.DefaultModalWideNavigationRailOverride
import androidx.compose.material3.DefaultWideNavigationRailOverride
import androidx.compose.ui.node.requireView
import androidx.window.area.EmptyWindowAreaControllerImpl
import androidx.window.area.SafeWindowAreaComponentProvider
import androidx.window.area.WindowAreaController
import androidx.window.area.WindowAreaControllerImpl
import androidx.window.core.BuildConfig
import androidx.window.core.ConsumerAdapter
import androidx.window.core.ExtensionsUtil
import androidx.window.core.VerificationMode
import androidx.window.extensions.layout.WindowLayoutComponent
import androidx.window.layout.SafeWindowLayoutComponentProvider
import androidx.window.layout.WindowInfoTracker
import androidx.window.layout.adapter.extensions.ExtensionWindowBackend
import java.time.format.DateTimeFormatterBuilder
import java.time.format.SignStyle
import java.time.temporal.ChronoField
import kotlinx.datetime.format.AbstractDateTimeFormatBuilder
import kotlinx.datetime.format.YearMonthFieldContainer
import kotlinx.datetime.format.YearMonthFormat
import kotlinx.datetime.internal.format.AppendableFormatStructure
import kotlinx.serialization.internal.ArrayListSerializer
import planday.repositories.mobile_schedule.network.model.EmployeeShiftWithWorkHours
import planday.repositories.mobile_schedule.network.model.ScheduleDayResponse
import planday.repositories.mobile_schedule.network.model.ScheduleEmployeeResponse
import planday.repository.dashboard.model.ShiftAssignmentType
import planday.repository.yourschedule.network.model.YourScheduleDay
import planday.repository.yourschedule.network.model.YourScheduleGroup
import planday.repository.yourschedule.network.model.YourScheduleShift
import planday.shared.shared.mobile.timesheet.data.response.WorkingTimeRuleViolationResponse

/**
 * Lazily creates one of several values, selected by [kind].
 */
class LazyInitializer(val kind: Int) : Function0<Any?> {

    /**
     * Null unless the secondary constructor ran; read only by kind 14, where null throws
     * NullPointerException.
     */
    private var node: HandwritingDetectorNode? = null

    /**
     * Fixes kind at 14, so a node-backed instance always builds a ComposeInputMethodManager;
     * passing 14 to the primary constructor leaves node null.
     */
    constructor(node: HandwritingDetectorNode) : this(14) {
        this.node = node
    }

    override fun invoke(): Any? {
        // Any kind outside 0 to 14 throws NullPointerException.
        when (this.kind) {
            0 -> {
                return ArrayListSerializer(ScheduleDayResponse.serializer())
            }
            1 -> {
                return ArrayListSerializer(ScheduleEmployeeResponse.serializer())
            }
            2 -> {
                return DefaultWideNavigationRailOverride
            }
            3 -> {
                return DefaultModalWideNavigationRailOverride
            }
            4 -> {
                var component: Any? = null
                try {
                    // If this class loader is null, component stays null and the empty controller
                    // is chosen below.
                    val classLoader = WindowAreaController.Companion::class.java.classLoader
                    if (classLoader != null) {
                        component = SafeWindowAreaComponentProvider(classLoader).a()
                    }
                } catch (th: Throwable) {
                    if (BuildConfig.a == VerificationMode.LOG) {
                        Log.d(WindowAreaController.a, "Failed to load WindowExtensions")
                    }
                }
                val controller: WindowAreaController
                // The full controller needs all three checks: SDK above 29, a loaded component,
                // and ExtensionsUtil.a() of at least 3. For example, SDK 30 with a component but
                // a() returning 2 still gets EmptyWindowAreaControllerImpl, as does SDK 29 with
                // every other check passing.
                if (Build.VERSION.SDK_INT > 29 && component != null && ExtensionsUtil.a() >= 3) {
                    controller = WindowAreaControllerImpl()
                    HashMap<Any, Any>()
                } else {
                    controller = EmptyWindowAreaControllerImpl()
                }
                return controller
            }
            5 -> {
                var backend: Any? = null
                try {
                    val classLoader = WindowInfoTracker::class.java.classLoader
                    // Without a class loader there is no provider, so the branch returns null.
                    val provider = if (classLoader != null) {
                        val consumerAdapter = ConsumerAdapter(classLoader)
                        SafeWindowLayoutComponentProvider(classLoader, consumerAdapter)
                    } else {
                        null
                    }
                    if (provider != null) {
                        val extensionComponent: WindowLayoutComponent? = provider.a()
                        if (extensionComponent != null) {
                            // A second ConsumerAdapter is made for the backend; classLoader is
                            // non-null here because provider exists only in that case.
                            backend = ExtensionWindowBackend.Companion.a(extensionComponent, ConsumerAdapter(classLoader))
                        }
                    }
                } catch (th2: Throwable) {
                }
                return backend
            }
            6 -> {
                return ArrayListSerializer(EmployeeShiftWithWorkHours.serializer())
            }
            7 -> {
                return ArrayListSerializer(WorkingTimeRuleViolationResponse.serializer())
            }
            8 -> {
                // FormatBuilderBlock with kind 17 is applied to the builder before build, so it
                // decides which fields the resulting YearMonthFormat holds.
                val block = FormatBuilderBlock(17)
                val formatBuilder: AbstractDateTimeFormatBuilder<YearMonthFieldContainer, YearMonthFormat.Builder> =
                    YearMonthFormat.Builder(AppendableFormatStructure())
                block.invoke(formatBuilder)
                return YearMonthFormat(formatBuilder.build())
            }
            9 -> {
                // Parses case-insensitively and prints the year with 4 to 10 digits, adding a sign
                // only beyond 4 digits, then a dash and a two-digit month. Month 7 prints as 07, a
                // four-digit year prints unsigned, and a five-digit year gets a leading plus.
                return DateTimeFormatterBuilder().parseCaseInsensitive()
                    .appendValue(ChronoField.YEAR, 4, 10, SignStyle.EXCEEDS_PAD)
                    .appendLiteral('-')
                    .appendValue(ChronoField.MONTH_OF_YEAR, 2)
                    .toFormatter()
            }
            10 -> {
                return ArrayListSerializer(YourScheduleShift.serializer())
            }
            11 -> {
                return ArrayListSerializer(YourScheduleGroup.serializer())
            }
            12 -> {
                return ArrayListSerializer(YourScheduleDay.serializer())
            }
            13 -> {
                return ShiftAssignmentType.Companion.serializer()
            }
            14 -> {
                // node!! throws NullPointerException when this instance came from the primary
                // constructor; requireView is called on every invoke.
                return ComposeInputMethodManager(node!!.requireView())
            }
            else -> throw NullPointerException()
        }
    }
}
