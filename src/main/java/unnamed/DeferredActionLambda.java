/*
 * Wraps a no-argument action whose three untyped fields, primary, secondary and holder, are given
 * meaning by kind; invoke casts them for that kind and runs one of eight paths. The paths cover a
 * time picker confirm, an optional time callback, building a conflicting-field message, punch
 * clock confirmation, link annotation clicks, a Rect call with a packed offset from an analog time
 * picker state, handing on a day's daily note, and recording work progress for a work id. The
 * return value depends on the path: most return Unit, kind 2 a String, kind 5 the result of the
 * Rect call and the default path null.
 */
package unnamed;

import androidx.compose.foundation.text.TextLinkScope;
import androidx.compose.material3.AnalogTimePickerState;
import androidx.compose.material3.TimePickerKt;
import androidx.compose.material3.TimePickerState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.platform.UriHandler;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.LinkAnnotation;
import androidx.compose.ui.text.LinkInteractionListener;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.DpOffset;
import androidx.work.Data;
import androidx.work.Logger;
import androidx.work.WorkInfo;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.WorkProgress;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.utils.WorkProgressUpdater;

import java.time.LocalTime;
import java.util.UUID;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.datetime.internal.format.parser.AssignableField;

import planday.feature.overview.view.widgets.punchclock.views.StartOrEndType;
import planday.feature.schedule.viewmodel.viewstate.DayViewState;

// Deferred action whose behaviour is selected by kind.
public final class DeferredActionLambda implements Function0 {
    public final Object primary;

    public final Object secondary;

    public final int kind;

    public final Object holder;

    public DeferredActionLambda(Object primary, Object secondary, Object holder, int kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object holder = this.holder;
        Object secondary = this.secondary;
        Object primary = this.primary;
        switch (kind) {
            case 0: {
                Function1 function1 = (Function1) primary;
                TimePickerState timePickerState = (TimePickerState) secondary;
                MutableState mutableState = (MutableState) holder;
                // The state is set to false before the callback runs, so a callback that reads or
                // sets it sees the cleared value.
                mutableState.setValue(Boolean.FALSE);
                function1.invoke(timePickerState);
                return Unit.INSTANCE;
            }
            case 1: {
                LocalTime localTime = (LocalTime) primary;
                Function0 function0 = (Function0) secondary;
                MutableState mutableState2 = (MutableState) holder;
                // Both the time and the callback must be present; if either is null, only the
                // state is set to true and nothing is called.
                if (localTime != null && function0 != null) {
                    function0.invoke();
                    return Unit.INSTANCE;
                }
                mutableState2.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            case 2: {
                Object firstValue = primary;
                Object secondValue = secondary;
                AssignableField assignableField = (AssignableField) holder;
                // The message is returned, not thrown. For values 3 and 5 on a field named hour,
                // the result is Attempting to assign conflicting values '3' and '5' to field
                // 'hour'.
                StringBuilder sb = new StringBuilder("Attempting to assign conflicting values '");
                sb.append(firstValue);
                sb.append("' and '");
                sb.append(secondValue);
                sb.append("' to field '");
                sb.append(assignableField.getName());
                sb.append("'");
                return sb.toString();
            }
            case 3: {
                Function0 function02 = (Function0) secondary;
                StartOrEndType startOrEndType = (StartOrEndType) primary;
                State state3 = (MutableState) holder;
                // The handler receives the state's current value, which must be a String or the
                // cast fails; the second function runs only after the handler returns.
                startOrEndType.getConfirmationHandler().invoke((String) state3.getValue());
                function02.invoke();
                return Unit.INSTANCE;
            }
            case 4: {
                TextLinkScope textLinkScope = (TextLinkScope) primary;
                AnnotatedString.Range range = (AnnotatedString.Range) secondary;
                UriHandler uriHandler = (UriHandler) holder;
                LinkAnnotation linkAnnotation = (LinkAnnotation) range.a;
                textLinkScope.getClass();
                // A listener on the annotation takes precedence; a Url without one is handed to
                // the UriHandler, and an IllegalArgumentException from openUri is swallowed so the
                // action still returns Unit. A Clickable without a listener, or any other
                // annotation type, does nothing.
                if (linkAnnotation instanceof LinkAnnotation.Url) {
                    LinkInteractionListener linkInteractionListener = ((LinkAnnotation.Url) linkAnnotation).c;
                    if (linkInteractionListener != null) {
                        linkInteractionListener.onClick(linkAnnotation);
                        return Unit.INSTANCE;
                    }
                    try {
                        uriHandler.openUri(((LinkAnnotation.Url) linkAnnotation).a);
                        return Unit.INSTANCE;
                    } catch (IllegalArgumentException ignored) {
                        return Unit.INSTANCE;
                    }
                }
                if (!(linkAnnotation instanceof LinkAnnotation.Clickable)) {
                    return Unit.INSTANCE;
                }
                LinkInteractionListener linkInteractionListener2 = ((LinkAnnotation.Clickable) linkAnnotation).c;
                if (linkInteractionListener2 != null) {
                    linkInteractionListener2.onClick(linkAnnotation);
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            }
            case 5: {
                AnalogTimePickerState analogTimePickerState = (AnalogTimePickerState) primary;
                Density density = (Density) secondary;
                State boundsState = (MutableState) holder;
                long offset = TimePickerKt.v(analogTimePickerState);
                float x = density.M1(DpOffset.a(offset));
                float y = density.M1(DpOffset.b(offset));
                // The two floats are packed into one long: the raw bits of x fill the upper 32
                // bits and the raw bits of y the lower 32. For x = 1.0f (bits 0x3F800000) and y =
                // 0, the long is 0x3F80000000000000.
                return ((Rect) boundsState.getValue()).a((((Float.floatToRawIntBits(x) & 0xffffffffL) << 32) & (-4294967296L)) | (Float.floatToRawIntBits(y) & 0xffffffffL));
            }
            case 6: {
                DayViewState dayViewState = (DayViewState) primary;
                Function2 function2 = (Function2) secondary;
                String key = (String) holder;
                String dailyNote = dayViewState.getDailyNote();
                // Without a daily note the callback is skipped; otherwise it receives the key held
                // in holder and the note.
                if (dailyNote == null) {
                    return Unit.INSTANCE;
                }
                function2.invoke(key, dailyNote);
                return Unit.INSTANCE;
            }
            default: {
                WorkProgressUpdater workProgressUpdater = (WorkProgressUpdater) primary;
                UUID uuid = (UUID) secondary;
                Data data = (Data) holder;
                String tag = WorkProgressUpdater.c;
                String workSpecId = uuid.toString();
                Logger.e().a(WorkProgressUpdater.c, "Updating progress for " + uuid + " (" + data + ")");
                WorkDatabase workDatabase = workProgressUpdater.a;
                workDatabase.c();
                try {
                    // A missing spec throws inside the try, so it is logged and rethrown after i()
                    // runs in the finally block.
                    WorkSpec workSpec = workDatabase.C().j(workSpecId);
                    if (workSpec == null) {
                        throw new IllegalStateException("Calls to setProgressAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                    }
                    // Progress is stored only while the spec's state in b equals RUNNING; in any
                    // other state the update is logged and dropped, yet v() still runs.
                    if (workSpec.b == WorkInfo.State.RUNNING) {
                        workDatabase.B().b(new WorkProgress(workSpecId, data));
                    } else {
                        Logger.e().h(WorkProgressUpdater.c, "Ignoring setProgressAsync(...). WorkSpec (" + workSpecId + ") is not in a RUNNING state.");
                    }
                    workDatabase.v();
                } catch (Throwable throwable) {
                    try {
                        Logger.e().d(WorkProgressUpdater.c, "Error updating Worker progress", throwable);
                        throw throwable;
                    } finally {
                        workDatabase.i();
                    }
                }
                // i() is reached on the success path here and in the finally block on the failure
                // path, so each call to c() is paired with one i().
                workDatabase.i();
                return null;
            }
        }
    }
}
