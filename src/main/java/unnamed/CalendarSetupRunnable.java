/*
 * Sets up a calendar view in two steps chosen by mode. Mode 0 builds the month models from the
 * view's settings manager and the year data. It then posts a new instance in mode 1 to the Handler
 * carried in payload. Mode 1 installs the adapter, the week and selection settings and the scroll
 * listener, scrolls to the date and runs the callback. The payload field therefore holds a Handler
 * in the first step and the model list in the second. The executor and callback are passed along
 * unchanged, so the step that runs last can shut the executor down.
 */
package unnamed;

import android.os.Handler;
import android.util.SparseArray;

import com.dorvofen.ninetofiveapp.enums.globalization.WeekDisplayStyle;
import com.dorvofen.ninetofiveapp.models.model.BasicInfo;
import com.dorvofen.ninetofiveapp.ui.customs.viewcomp.calendar.availability.adapter.MonthAdapter;
import com.dorvofen.ninetofiveapp.ui.customs.viewcomp.calendar.availability.settings.SettingsManager;
import com.dorvofen.ninetofiveapp.ui.customs.viewcomp.calendar.availability.settings.lists.DisabledDaysCriteria;
import com.dorvofen.ninetofiveapp.ui.customs.viewcomp.calendar.availability.settings.lists.DisabledDaysCriteriaType;
import com.dorvofen.ninetofiveapp.ui.customs.viewcomp.calendar.availability.utils.CalendarUtils;
import com.dorvofen.ninetofiveapp.ui.customs.viewcomp.calendar.availability.view.CalendarView;
import com.dorvofen.ninetofiveapp.ui.customs.viewcomp.calendar.availability.view.delegate.MonthDelegate;
import com.dorvofen.ninetofiveapp.ui.customs.viewcomp.calendar.calendar.selection.BaseSelectionManager;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.ExecutorService;

import planday.util.logger.TLog;

public final class CalendarSetupRunnable implements Runnable {
    /**
     * 0 selects the model-building step; every other value selects the view step.
     */
    public final int mode;
    public final CalendarView calendarView;
    public final SparseArray yearData;
    /**
     * Holds a Handler when mode is 0 and an ArrayList of month models otherwise; each branch casts
     * it without checking.
     */
    public final Object payload;
    /**
     * True gives selection type 1, false gives selection type 0.
     */
    public final boolean multiSelect;
    public final Date date;
    public final Runnable callback;
    /**
     * Shut down only in the view step, in its finally block.
     */
    public final ExecutorService executor;

    public CalendarSetupRunnable(CalendarView view, SparseArray array, Object o, boolean z, Date date, Runnable runnable, ExecutorService service, int i1) {
        this.mode = i1;
        this.calendarView = view;
        this.yearData = array;
        this.payload = o;
        this.multiSelect = z;
        this.date = date;
        this.callback = runnable;
        this.executor = service;
    }

    @Override
    public final void run() {
        int m = this.mode;
        Object p = this.payload;
        switch (m) {
            case 0: {
                // Background step: build the month models, then post the UI step to the handler.
                CalendarView cv = this.calendarView;
                SparseArray ya = this.yearData;
                Handler h = (Handler) p;
                boolean ms = this.multiSelect;
                Date dt = this.date;
                Runnable cb = this.callback;
                ExecutorService ex = this.executor;
                int f = CalendarView.DEFAULT_FLAGS;
                try {
                    ArrayList models = CalendarUtils.createMonths(cv.settingsManager, ya);
                    // The follow-up copies every field except payload, which now carries the
                    // models, and forces mode 1; it runs wherever the handler dispatches it.
                    h.post(new CalendarSetupRunnable(cv, ya, models, ms, dt, cb, ex, 1));
                    return;
                } catch (Exception e) {
                    TLog.logException(e);
                    // With no models there is nothing to install, so the view step is skipped and
                    // the callback and executor go to a DeferredRunnable of kind 13 instead.
                    h.post(new DeferredRunnable(13, cb, ex));
                    return;
                }
            }
            default: {
                // UI step: install the adapter and settings on the calendar view.
                CalendarView cv = this.calendarView;
                SparseArray ya = this.yearData;
                ArrayList models = (ArrayList) p;
                Date dt = this.date;
                Runnable cb = this.callback;
                ExecutorService ex = this.executor;
                int f = CalendarView.DEFAULT_FLAGS;
                try {
                    try {
                        cv.setMapYearData(ya);
                        SettingsManager sm = cv.settingsManager;
                        MonthDelegate monthDelegate = new MonthDelegate();
                        monthDelegate.settingsManager = sm;
                        monthDelegate.calendarView = cv;
                        BaseSelectionManager baseSelectionManager = cv.selectionManager;
                        // The adapter gets the models, a delegate pointing at the same settings
                        // manager and view, and the view's existing selection manager.
                        cv.adapter = new MonthAdapter(models, monthDelegate, cv, baseSelectionManager);
                        cv.setFirstDayOfWeek(BasicInfo.getInstance().getFirstDayOfWeek());
                        cv.setShowWeekNumber(BasicInfo.getInstance().getWeekDisplayStyle() == WeekDisplayStyle.WEEK_NUMBER.ordinal());
                        // Days before the current moment, taken when this step runs, are marked as
                        // disabled.
                        DisabledDaysCriteria disabledDaysCriteria = new DisabledDaysCriteria(Calendar.getInstance(), DisabledDaysCriteriaType.DAYS_IN_THE_PAST);
                        cv.setDisabledDaysCriteria(disabledDaysCriteria);
                        if (this.multiSelect) {
                            cv.setSelectionType(1);
                        } else {
                            cv.setSelectionType(0);
                        }
                        // Applied once, after all the setters above and before the adapter is
                        // attached and the view scrolls.
                        cv.applySettings();
                        cv.recyclerView.setAdapter(cv.adapter);
                        cv.scrollToDate(dt);
                        ArrayList arrayList = cv.recyclerView.G0;
                        if (arrayList != null) {
                            arrayList.clear();
                        }
                        cv.recyclerView.j(cv.onScrollListener);
                        // The callback runs both here and after a logged exception, so the caller
                        // hears back either way.
                        cb.run();
                    } catch (Exception e) {
                        TLog.logException(e);
                        cb.run();
                    }
                } finally {
                    // Runs even if the callback itself throws, so the executor is always shut down
                    // when this step ends.
                    ex.shutdown();
                }
                return;
            }
        }
    }
}
