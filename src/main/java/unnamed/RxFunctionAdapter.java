/*
 * Serves as the function object for several RxJava 2 streams in attendance and authentication
 * code, choosing behavior per call site by kind. Single-argument apply sorts lists, delegates to
 * AttendanceService or AuthenticateService, or logs an error. accept logs, forwards or drops
 * emitted values. The two-, three- and six-argument apply forms ignore kind, so which method the
 * stream calls decides what a given kind means.
 */
package unnamed;

import android.util.Log;

import com.dorvofen.ninetofiveapp.core.biz.AttendanceService;
import com.dorvofen.ninetofiveapp.core.biz.AuthenticateService;
import com.dorvofen.ninetofiveapp.models.ui.AttendanceGroupedDataLegacy;
import com.dorvofen.ninetofiveapp.models.ui.employee.Employee;
import com.dorvofen.ninetofiveapp.ui.activities.people.BPEmployeeDetailsActivity;

import io.reactivex.Observable;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Function3;
import io.reactivex.functions.Function6;

import java.util.Collections;
import java.util.List;

import planday.util.logger.TLog;

/**
 * One class implements several Rx function interfaces. Only some methods switch on kind, so the
 * same kind can mean different things (the library interfaces it also implemented are in
 * RxLibraryCallbacks).
 */
public final class RxFunctionAdapter implements Function, Consumer, Function6, Function3, BiFunction {
    public final int kind;

    public RxFunctionAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object obj, Object obj2) throws Exception {
        switch (this.kind) {
            default:
                return AttendanceService.assignEmployeesToGroupedData((List) obj, (AttendanceGroupedDataLegacy) obj2);
        }
    }

    @Override
    public Object apply(Object obj) throws Exception {
        List list;
        switch (this.kind) {
            // Kinds 3–5 share one body: Collections.sort reorders the incoming list in place by
            // natural order, so its elements must be Comparable or a ClassCastException follows,
            // and that same list instance is emitted.
            case 3:
                list = (List) obj;
                Collections.sort(list);
                return Observable.just(list);
            case 4:
                list = (List) obj;
                Collections.sort(list);
                return Observable.just(list);
            case 5:
                list = (List) obj;
                Collections.sort(list);
                return Observable.just(list);
            case 22:
                return AttendanceService.passThroughEmployeeList((List) obj);
            case 25:
                return AuthenticateService.unregisterFcmNotification((Boolean) obj);
            case 26:
                return AuthenticateService.logoutSharedModule((Boolean) obj);
            // Every other kind treats the input as a Throwable, logs its message (the text "null"
            // when there is none, via String.valueOf) and returns null.
            default:
                int i = BPEmployeeDetailsActivity.$stable;
                Log.e("observablePrimaryDep", String.valueOf(((Throwable) obj).getMessage()));
                return null;
        }
    }

    @Override
    public void accept(Object obj) throws Exception {
        switch (this.kind) {
            case 14:
                Log.e("AttendDetailStatusFrag", "getDepartmentAndRolesForEmployeeList: " + ((Throwable) obj).getMessage());
                return;
            case 15:
                // Kind 15 unboxes the emitted Boolean, so a null value throws
                // NullPointerException.
                TLog.printVerbose(((Boolean) obj).booleanValue());
                return;
            case 16:
                Log.e("AttendDetailStatusFrag", "mLoadingEmployees: " + ((Throwable) obj).getMessage());
                return;
            case 18:
                // Kinds 18 and 23 drop the value without acting on it.
                return;
            case 19:
                Log.e("AttendanceFilter", String.valueOf(((Throwable) obj).getMessage()));
                return;
            case 23:
                Void ignored = (Void) obj;
                return;
            case 24:
                Throwable error = (Throwable) obj;
                // Kind 24 logs a fixed warning and leaves out the throwable's message.
                TLog.printWarning("updateData failed");
                return;
            default:
                // Any kind not listed above, including the kinds meant for apply, treats the value
                // as an Employee.
                AuthenticateService.logEmployeeFetched((Employee) obj);
                return;
        }
    }

    @Override
    public Object apply(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6) {
        switch (this.kind) {
            default:
                // Ignores all six inputs and returns a new Object on each call.
                return new Object();
        }
    }

    @Override
    public Object apply(Object obj, Object obj2, Object obj3) throws Exception {
        // The three lists are passed on in the order received, so the stream must supply them in
        // the order buildAttendanceWithDepartmentsAndRoles expects.
        return AttendanceService.buildAttendanceWithDepartmentsAndRoles((List) obj, (List) obj2, (List) obj3);
    }

    private final void discard(Object obj) {
    }
}
