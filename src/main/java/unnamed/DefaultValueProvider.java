/*
 * Supplies a default or fresh value on demand as a Function0, with an integer kind chosen at
 * construction deciding what invoke returns. The results fall into a few groups: Unit for no-op
 * kinds, objects read from static fields of other classes, and newly created objects such as maps,
 * a factory or a brush. A further group is kotlinx.serialization list serializers for fields of
 * request and response models. Kind 4 returns null when no current activity is held.
 */
package unnamed;

import android.app.Activity;

import androidx.compose.foundation.text.AutofillHighlightKt;
import androidx.compose.material3.AppBarKt;
import androidx.compose.material3.DefaultSingleRowTopAppBarOverride;
import androidx.compose.material3.DefaultTwoRowsTopAppBarOverride;
import androidx.compose.runtime.DynamicProvidableCompositionLocal;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.SolidColor;

import com.dorvofen.ninetofiveapp.PlandayApplication;
import com.dorvofen.ninetofiveapp.ui.di.AppModuleKt;

import io.getstream.chat.android.compose.ui.messages.attachments.factory.AttachmentsPickerPollTabFactory;
import io.getstream.chat.android.compose.ui.messages.composer.actions.AudioRecordingActions;
import io.intercom.android.sdk.AppIdentityInjector;
import io.ktor.client.plugins.auth.AuthKt;

import java.lang.annotation.Annotation;
import java.lang.ref.Reference;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.EnumsKt;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;

import org.slf4j.Logger;

import planday.repositories.mobile_schedule.network.model.AvailableActionsResponse;
import planday.repository.dashboard.model.AttendanceDepartmentResponse;
import planday.repository.dashboard.model.AttendanceTypeResponse;
import planday.repository.dashboard.model.AttendanceWidgetItemEmployeeResponse;
import planday.repository.dashboard.model.AttendanceWidgetItemResponse;
import planday.repository.dashboard.model.AttendanceWidgetRequest;
import planday.repository.dashboard.model.AttendanceWidgetResponse;
import planday.shared.shared.mobile.timesheet.data.request.ApproveShiftBlockBodyRequest;
import planday.shared.shared.mobile.timesheet.data.request.ApproveTimesheetsRequest;
import planday.shared.shared.mobile.timesheet.data.request.BaseApproveBreakBodyRequest;
import planday.shared.shared.mobile.timesheet.data.request.BaseApproveShiftBodyRequest;

public final class DefaultValueProvider implements Function0 {
    public final int kind;
    /**
     * Any int is accepted; kinds outside 0 to 28 return Unit from the default branch.
     */
    public DefaultValueProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        // Fallback result for kind 4 when there is no activity reference; no other branch reads
        // it.
        Activity activity = null;
        switch (kind) {
            case 0:
                return Unit.INSTANCE;
            case 1: {
                float appBarValue = AppBarKt.a;
                // Returns the object held in the override class's static field rather than
                // building one, so repeated calls hand back that same reference while the field is
                // unchanged.
                return DefaultSingleRowTopAppBarOverride.a;
            }
            case 2: {
                float appBarValue = AppBarKt.a;
                return DefaultTwoRowsTopAppBarOverride.a;
            }
            case 3:
                return AppIdentityInjector.k();
            case 4: {
                List appModules = AppModuleKt.appModules;
                PlandayApplication application = PlandayApplication.instance;
                // Reads the application singleton's current activity reference. The result is null
                // both when no reference is set and when Reference.get finds it cleared.
                Reference activityReference = PlandayApplication.Companion.getInstance().currentActivityReference;
                return activityReference != null ? (Activity) activityReference.get() : activity;
            }
            case 5: {
                // Reading the companion first makes the JVM initialize
                // ApproveShiftBlockBodyRequest if needed. The list serializer returned encodes
                // each element with BaseApproveShiftBodyRequest's serializer.
                ApproveShiftBlockBodyRequest.Companion companion = ApproveShiftBlockBodyRequest.Companion;
                return new ArrayListSerializer<>(BaseApproveShiftBodyRequest.Companion.serializer());
            }
            case 6: {
                ApproveShiftBlockBodyRequest.Companion companion = ApproveShiftBlockBodyRequest.Companion;
                // Same pattern as kind 5, but the list elements use BaseApproveBreakBodyRequest's
                // serializer.
                return new ArrayListSerializer<>(BaseApproveBreakBodyRequest.Companion.serializer());
            }
            case 7: {
                ApproveTimesheetsRequest.Companion companion = ApproveTimesheetsRequest.Companion;
                return new ArrayListSerializer<>(ApproveShiftBlockBodyRequest.$serializer.INSTANCE);
            }
            case 8:
                // Returns what SnapshotStateKt.g makes from Boolean.FALSE; each invoke makes its
                // own call.
                return SnapshotStateKt.g(Boolean.FALSE);
            case 9:
                return Unit.INSTANCE;
            case 10:
                return Boolean.FALSE;
            case 11:
                // A new factory on each invoke, so separate callers never share one instance.
                return new AttachmentsPickerPollTabFactory();
            case 12: {
                AttendanceWidgetItemResponse.Companion companion = AttendanceWidgetItemResponse.Companion;
                // The enum's serial name, its values() array, three serial-name strings and three
                // matching annotation slots are passed together. The name array and the annotation
                // array are kept the same length.
                return EnumsKt.a("planday.repository.dashboard.model.AttendanceTypeResponse", AttendanceTypeResponse.values(), new String[]{"LateToPunchIn", "LateToPunchOut", "PunchedIn"}, new Annotation[][]{null, null, null});
            }
            case 13: {
                AttendanceWidgetItemResponse.Companion companion = AttendanceWidgetItemResponse.Companion;
                return new ArrayListSerializer<>(AttendanceWidgetItemEmployeeResponse.$serializer.INSTANCE);
            }
            case 14:
                return Unit.INSTANCE;
            case 15: {
                AttendanceWidgetRequest.Companion companion = AttendanceWidgetRequest.Companion;
                // Elements are serialized with LongSerializer, so the result handles a list of
                // Long values.
                return new ArrayListSerializer<>(LongSerializer.INSTANCE);
            }
            case 16: {
                AttendanceWidgetResponse.Companion companion = AttendanceWidgetResponse.Companion;
                return new ArrayListSerializer<>(AttendanceDepartmentResponse.$serializer.INSTANCE);
            }
            case 17: {
                AttendanceWidgetResponse.Companion companion = AttendanceWidgetResponse.Companion;
                return new ArrayListSerializer<>(AttendanceWidgetItemResponse.$serializer.INSTANCE);
            }
            case 18: {
                // Kinds 18 to 23 each only read AudioRecordingActions.l, which initializes that
                // class if needed, and then return Unit.
                AudioRecordingActions actions = AudioRecordingActions.l;
                return Unit.INSTANCE;
            }
            case 19: {
                AudioRecordingActions actions = AudioRecordingActions.l;
                return Unit.INSTANCE;
            }
            case 20: {
                AudioRecordingActions actions = AudioRecordingActions.l;
                return Unit.INSTANCE;
            }
            case 21: {
                AudioRecordingActions actions = AudioRecordingActions.l;
                return Unit.INSTANCE;
            }
            case 22: {
                AudioRecordingActions actions = AudioRecordingActions.l;
                return Unit.INSTANCE;
            }
            case 23: {
                AudioRecordingActions actions = AudioRecordingActions.l;
                return Unit.INSTANCE;
            }
            case 24: {
                Logger logger = AuthKt.a;
                // Returns a new, empty, insertion-ordered map on each invoke. Kind 25 returns the
                // same kind of value; kind 24 first initializes AuthKt through its Logger field.
                return new LinkedHashMap<>();
            }
            case 25:
                return new LinkedHashMap<>();
            case 26: {
                DynamicProvidableCompositionLocal dynamicProvidableCompositionLocal = AutofillHighlightKt.a;
                // Makes a new SolidColor object on each invoke, built from ColorKt.b applied to a
                // fixed int.
                return new SolidColor(ColorKt.b(1308617531));
            }
            case 27:
                return Unit.INSTANCE;
            case 28: {
                AvailableActionsResponse.Companion companion = AvailableActionsResponse.Companion;
                // Elements use IntSerializer, so the result handles a list of Int values.
                return new ArrayListSerializer<>(IntSerializer.INSTANCE);
            }
            default:
                return Unit.INSTANCE;
        }
    }
}
