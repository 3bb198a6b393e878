/*
 * One class serves as many small callbacks across media playback, animation easing and Rx employee
 * and department pipelines. It implements each interface once and lets the int type choose the
 * behavior inside each method. Only the Predicate, Function, ConstructorSupplier and Easing
 * methods branch on type. The BiFunction always attaches employees to a department, accept and b
 * do nothing, and the listener event only casts and null-checks its argument. Constructors that
 * take analytics event details keep none of them and only set a type.
 */
package unnamed;

import androidx.compose.animation.core.CubicBezierEasing;
import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.EasingFunctionsKt;
import androidx.compose.animation.core.EasingKt;
import androidx.media3.common.FlagSet;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.drm.DrmSessionManager;
import androidx.media3.exoplayer.source.LoadEventInfo;
import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.media3.extractor.DefaultExtractorsFactory;
import androidx.media3.extractor.Extractor;

import coil3.EventListener;

import com.dorvofen.ninetofiveapp.core.biz.DepartmentService;
import com.dorvofen.ninetofiveapp.core.biz.EmployeeService;
import com.dorvofen.ninetofiveapp.models.ui.department.Department;
import com.dorvofen.ninetofiveapp.models.ui.employee.Employee;

import io.reactivex.Observable;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

import planday.util.logger.TLog;

public final class MultiFunction implements ListenerSet.Event,  ListenerSet.IterationFinishedEvent, DefaultExtractorsFactory.ExtensionLoader.ConstructorSupplier, BiFunction, Predicate, Function, DrmSessionManager.DrmSessionReference, Easing, Consumer, EventListener.Factory {

    /**
     * Selects the branch inside each interface method; values a method does not name take that
     * method's default branch.
     */
    public final int type;

    public MultiFunction(int type) {
        this.type = type;
    }

    /**
     * The analytics constructors keep none of their arguments and only set type: this one gives 5,
     * the LoadEventInfo one 2, the boolean one 0, and the Exception one the type passed in.
     */
    public MultiFunction(AnalyticsListener.EventTime eventTime, long value) {
        this.type = 5;
    }

    public MultiFunction(AnalyticsListener.EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, int extra) {
        this.type = 2;
    }

    public MultiFunction(AnalyticsListener.EventTime eventTime, Exception exception, int type) {
        this.type = type;
    }

    public MultiFunction(AnalyticsListener.EventTime eventTime, boolean flag, int extra) {
        this.type = 0;
    }

    //BiFunction
    @Override
    public Object apply(Object o, Object o2) {
        // Only a default branch exists, so every type casts o to Department and o2 to List and
        // returns DepartmentService.attachEmployees.
        switch (type) {
        default: {
            Department department = (Department) o;
            List employees = (List) o2;
            return DepartmentService.attachEmployees(department, employees);
        }}
    }//apply

    //Predicate
    @Override
    public boolean test(Object o) {
        // Type 26 passes employees whose isPublicInfo is true. Type 9 passes lists that
        // DepartmentService.hasItems accepts, and any other type passes lists that
        // EmployeeService.isNonEmptyList accepts.
        switch (type) {
            case 26:{
                Employee employee = (Employee) o;
                return employee.isPublicInfo();
                }
            case 9: {
                List arrayList
                        = (List) o;
                return DepartmentService.hasItems(arrayList);
            }
            default: {
                List arrayList
                        = (List) o;
                return EmployeeService.isNonEmptyList(arrayList);
            }
        }
    }//test

    //Function
    @Override
    public Object apply(Object o) {
        switch (type) {
            // Types 16 to 24 (the employee detail screen's onErrorReturn fallbacks) are
            // ServiceCallback.
            case 12: {
                List departments = (List) o;
                return DepartmentService.sortDepartments(departments);
            }
            // Emits each element of the id list in order. An empty list gives an Observable that
            // completes without items.
            case 10: {
                List<Long> long_ = (List<Long>) o;
                return Observable.fromIterable(long_);
            }
            default: {
                Employee employee = (Employee) o;
                return EmployeeService.toEmployeeIdObservable(employee);
            }}
    }//apply

     //DefaultExtractorsFactory.ExtensionLoader.ConstructorSupplier
     @Override public Constructor a()
             throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
             InvocationTargetException {
         switch (type) {
            case 6:
            {
                 int[] flags = DefaultExtractorsFactory.s;
                 // FlacLibrary.isAvailable is called reflectively as a static method, hence the
                 // null receiver. Only a Boolean TRUE result yields the FlacExtractor(int)
                 // constructor; anything else returns null. If a class is absent,
                 // ClassNotFoundException reaches the caller.
                 Object available =
                 Class.forName("androidx.media3.decoder.flac.FlacLibrary").getMethod("isAvailable").invoke(null);
                if (Boolean.TRUE.equals(available)) {
                    return Class.forName("androidx.media3.decoder.flac.FlacExtractor")
                .asSubclass(Extractor.class)
                .getConstructor(int.class);
                }
                 return null;
            }
            default:
            {
                int[] flags = DefaultExtractorsFactory.s;
                // Every type except 6 looks up the no-argument MidiExtractor constructor, with no
                // availability check.
                return Class.forName("androidx.media3.decoder.midi.MidiExtractor")
                .asSubclass(Extractor.class)
                .getConstructor();
            }
        }
    }

    //Consumer
    @Override
    public void accept(Object o) {
        // (The Throwable check of the other types stands in IgnoredErrorConsumer.)
        // Types 19 and 20 (the employee screens' department and employee type loads) are
        // ServiceCallback; every other type discards the value.
    }//accept

    //ListenerSet.Event
    @Override
    public void invoke(Object o) {
        // Every branch does the same cast and getClass(). For any type, a non-AnalyticsListener
        // throws ClassCastException and a null throws NullPointerException.
        AnalyticsListener listener = (AnalyticsListener) o;

        switch (type) {
            case 4: {listener.getClass();}
            break;

            case 2: {listener.getClass();}
            break;

            case 1: {listener.getClass();}
            break;

            case 0: {listener.getClass();}
            break;

            default: {listener.getClass();}
            break;
        }
    }

    //ListenerSet.IterationFinishedEvent
    @Override
    public void d(Object o, FlagSet flagSet) {
        // Only casts, so anything that is not an AnalyticsListener throws ClassCastException.
        AnalyticsListener listener = (AnalyticsListener) o;
    }

    //DrmSessionManager.DrmSessionReference
    @Override public void b() {}

    //Easing
    @Override public float c(float fraction) {
        switch (this.type) {
            case 14: {
                // Bounce-out curve
                CubicBezierEasing easing = EasingFunctionsKt.a;
                // Piecewise parabolas with the same 7.5625 scale; the first arc rises from 0 to 1
                // over [0, 0.3636). Example: 0.5 gives m = -0.04545456 and m2 = 0.015625, so the
                // result is 0.765625. 1.0 gives 0.015625 + 0.984375 = 1.0.
                if (fraction < 0.36363637f) {
                    return 7.5625f * fraction * fraction;
                } else {
                    float m2;
                    float m;
                    if (fraction < 0.72727275f) {
                        m = fraction - 0.54545456f;
                        m2 = 7.5625f * m * m;
                        m = 0.75f;
                    } else if (fraction < 0.90909094f) {
                        m = fraction - 0.8181818f;
                        m2 = 7.5625f * m * m;
                        m = 0.9375f;
                    } else {
                        m = fraction - 0.95454544f;
                        m2 = 7.5625f * m * m;
                        m = 0.984375f;
                    }

                    return m2 + m;
                }//else
            }//14
            default: {
                // Any other type is linear: the output equals the input fraction.
                CubicBezierEasing easing = EasingKt.a;
                return fraction;
            }
        }
    }



}
