/*
 * Supplies RxJava, Guava, transport Transformer and Media3 callbacks for shift and employee data.
 * The two-argument apply merges two Calendar-keyed count maps into one encoded count per key. The
 * default one-argument apply nests a map of that same shape by year, month and day inside an
 * Observable. Other one-argument kinds fetch roles by id or wrap and unwrap Optional values.
 * accept logs a Throwable in a way chosen by kind, and invoke receives Media3 listener events.
 */
package unnamed;

import android.util.Log;
import android.util.SparseIntArray;

import androidx.collection.SparseArrayCompat;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.source.LoadEventInfo;
import androidx.media3.exoplayer.source.MediaLoadData;

import com.google.android.datatransport.Transformer;
import com.dorvofen.biz.utils.Optional;
import com.dorvofen.ninetofiveapp.core.biz.RoleService;
import com.dorvofen.ninetofiveapp.core.biz.ServiceFactory;
import com.dorvofen.ninetofiveapp.models.ui.employee.Employee;

import io.reactivex.Observable;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import planday.util.logger.TLog;

/**
 * one object serves as several callback types; kind picks the branch each method runs, and a kind
 * a method does not list takes that method's default path. apply's kinds 15 and 16 (library
 * callbacks no app code builds) stand in CueStartTimeFunction and CrashlyticsReportBytesTransformer.
 */
public final class ShiftEmployeeFunction implements Function, Consumer, com.google.common.base.Function, Transformer, BiFunction, ListenerSet.Event {
    public final int kind;

    public ShiftEmployeeFunction(int kind) {
        this.kind = kind;
    }

    /**
     * Forces kind 20 whatever index and value are given.
     */
    public ShiftEmployeeFunction(int index, long value, AnalyticsListener.EventTime eventTime) {
        this.kind = 20;
    }

    public ShiftEmployeeFunction(AnalyticsListener.EventTime eventTime, int kind) {
        this.kind = kind;
    }

    public ShiftEmployeeFunction(AnalyticsListener.EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, int kind) {
        this.kind = kind;
    }

    public ShiftEmployeeFunction(AnalyticsListener.EventTime eventTime, Object value, int kind) {
        this.kind = kind;
    }

    /**
     * Ignores kind. Each count in the first map is capped at 4 and multiplied by 10, then each
     * count in the second map is capped at 4 and added. For counts of 0 or more, the tens digit
     * therefore carries the first map and the units digit the second. For example, 7 and 2 for one
     * key give 40 + 2 = 42, and a key with 9 found only in the second map gives 4. Negative counts
     * pass the cap unchanged, and a null map or null count throws NullPointerException.
     */
    @Override
    public final Object apply(Object object, Object object2) {
        HashMap first = (HashMap)object;
        HashMap second = (HashMap)object2;
        HashMap hashMap = new HashMap();
        if (first.size() > 0) {
            for (Calendar calendar : (Set<Calendar>)first.keySet()) {
                hashMap.put(calendar, Math.min((Integer)first.get(calendar), 4) * 10);
            }
        }
        if (second.size() > 0) {
            for (Calendar calendar : (Set<Calendar>)second.keySet()) {
                int n = Math.min((Integer)second.get(calendar), 4);
                // Keys match through Calendar.equals, so two calendars for the same instant but
                // with different zones or week settings count as separate keys.
                if (hashMap.containsKey(calendar)) {
                    n += ((Integer)hashMap.get(calendar)).intValue();
                }
                hashMap.put(calendar, n);
            }
        }
        return hashMap;
    }

    public final Object apply(Object object) {
        // Kinds with no case of their own take default. The empty case 0 drops below the switch to
        // the Optional unwrap.
        switch (this.kind) {
            default: {
                // groups the counts by year, then month, then day of month
                HashMap map = (HashMap)object;
                // MONTH is zero-based (January is 0); two keys on the same day share one slot and the later one in
                // iteration order wins
                SparseArrayCompat sparseArrayCompat = new SparseArrayCompat(0);
                // An empty map produces an Observable of an empty nested array.
                if (map.size() > 0) {
                    for (Calendar calendar : (Set<Calendar>)map.keySet()) {
                        // For a year's first key, this builds the month array and day array
                        // together and stores the count.
                        if (sparseArrayCompat.get(calendar.get(Calendar.YEAR)) == null) {
                            SparseArrayCompat sparseArrayCompat2 = new SparseArrayCompat(0);
                            SparseIntArray sparseIntArray = new SparseIntArray();
                            sparseIntArray.put(calendar.get(Calendar.DAY_OF_MONTH), (Integer)map.get(calendar));
                            sparseArrayCompat2.put(calendar.get(Calendar.MONTH), sparseIntArray);
                            sparseArrayCompat.put(calendar.get(Calendar.YEAR), sparseArrayCompat2);
                            continue;
                        }
                        // For a known year, this adds the day to its month's array, creating that
                        // array when the month is absent.
                        SparseArrayCompat months = (SparseArrayCompat)sparseArrayCompat.get(calendar.get(Calendar.YEAR));
                        if (months.get(calendar.get(Calendar.MONTH)) != null) {
                            ((SparseIntArray)months.get(calendar.get(Calendar.MONTH))).put(calendar.get(Calendar.DAY_OF_MONTH), (Integer)map.get(calendar));
                            continue;
                        }
                        SparseIntArray sparseIntArray = new SparseIntArray();
                        sparseIntArray.put(calendar.get(Calendar.DAY_OF_MONTH), (Integer)map.get(calendar));
                        months.put(calendar.get(Calendar.MONTH), sparseIntArray);
                    }
                }
                return Observable.just(sparseArrayCompat);
            }
            case 13: {
                List list = (List)object;
                // A null or empty id list skips the role lookup and emits an Optional holding
                // null. Otherwise the lookup result is mapped with a kind 5 instance, which wraps
                // the List in an Optional.
                if (list != null && !list.isEmpty()) {
                    object = ((RoleService)ServiceFactory.getInstance(RoleService.class)).getRolesByIds(list).map(new ShiftEmployeeFunction(5));
                    return object;
                }
                object = Observable.just(new Optional(null));
                return object;
            }
            // Kinds 5 and 6 both wrap the List as is, so a null list becomes an Optional around
            // null.
            case 6: {
                return new Optional((List)object);
            }
            case 5: {
                return new Optional((List)object);
            }
            case 1: {
                return ((Employee)object).getFullName();
            }
            case 0: 
        }
        // Kind 0 unwraps the Optional's value and casts it to Employee. A null value comes back as
        // null.
        object = (Optional)object;
        return (Employee)((Optional)object).value;
    }

    public final void accept(Object object) {
        Throwable throwable = (Throwable)object;
        // Kind 12 logs the whole Throwable through TLog. Kinds 2, 3 and 7 to 10 log only its
        // message at info level under the tag CreateShiftFragment, where String.valueOf turns a
        // null message into the text "null". Kinds 4 and 11 and all unlisted kinds write fixed
        // warnings without the Throwable.
        switch (this.kind) {
            default: {
                TLog.printWarning("generateAssignableGroupAndPosition failed");
                return;
            }
            case 12: {
                TLog.logThrowable(throwable);
                return;
            }
            case 11: {
                TLog.printWarning("generateAssignableEmployee failed");
                return;
            }
            case 10: {
                Log.i("CreateShiftFragment", String.valueOf(throwable.getMessage()));
                return;
            }
            case 9: {
                Log.i("CreateShiftFragment", String.valueOf(throwable.getMessage()));
                return;
            }
            case 8: {
                Log.i("CreateShiftFragment", String.valueOf(throwable.getMessage()));
                return;
            }
            case 7: {
                Log.i("CreateShiftFragment", String.valueOf(throwable.getMessage()));
                return;
            }
            case 4: {
                TLog.printWarning("generateAssignableGroupAndPosition failed");
                return;
            }
            case 3: {
                Log.i("CreateShiftFragment", String.valueOf(throwable.getMessage()));
                return;
            }
            // Kind 2 falls out of the switch to the info log below.
            case 2: 
        }
        Log.i("CreateShiftFragment", String.valueOf(throwable.getMessage()));
    }

    public final void invoke(Object object) {
        // Every branch casts the listener and calls getClass. A null listener throws
        // NullPointerException, and a listener of another type throws ClassCastException. Kind 19
        // falls out of the switch to the same step.
        switch (this.kind) {
            default: {
                ((AnalyticsListener)object).getClass();
                return;
            }
            case 28: {
                object = (AnalyticsListener)object;
                ((AnalyticsListener)object).getClass();
                return;
            }
            case 27: {
                object = (AnalyticsListener)object;
                ((AnalyticsListener)object).getClass();
                return;
            }
            case 26: {
                object = (AnalyticsListener)object;
                ((AnalyticsListener)object).getClass();
                return;
            }
            case 25: {
                object = (AnalyticsListener)object;
                ((AnalyticsListener)object).getClass();
                return;
            }
            case 24: {
                object = (AnalyticsListener)object;
                ((AnalyticsListener)object).getClass();
                return;
            }
            case 23: {
                object = (AnalyticsListener)object;
                ((AnalyticsListener)object).getClass();
                return;
            }
            case 22: {
                object = (AnalyticsListener)object;
                ((AnalyticsListener)object).getClass();
                return;
            }
            case 21: {
                object = (AnalyticsListener)object;
                ((AnalyticsListener)object).getClass();
                return;
            }
            case 20: {
                object = (AnalyticsListener)object;
                ((AnalyticsListener)object).getClass();
                return;
            }
            case 19: 
        }
        object = (AnalyticsListener)object;
        ((AnalyticsListener)object).getClass();
    }
}
