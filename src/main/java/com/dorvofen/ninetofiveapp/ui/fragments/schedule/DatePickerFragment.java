/*
 * Shows a month calendar over a fixed window from two years back to three years ahead, highlights
 * the range it was given, and passes the day the user taps to an ActionCalendarCallBack after
 * leaving the back stack. onCreateView reads the arguments, chooses the callback, builds the
 * window in setupUIView and then runs setupCalendar. When shift data is wanted, setupCalendar
 * either requests a fresh download, whose progress returns through EventBus to onEvent, or, if the
 * last download is under five minutes old, queries days with shifts right away; both paths end in
 * loadDaysWithShifts, which feeds DatePickerCallback.
 */
package com.dorvofen.ninetofiveapp.ui.fragments.schedule;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorvofen.ninetofiveapp.R;
import com.dorvofen.ninetofiveapp.core.biz.ServiceFactory;
import com.dorvofen.ninetofiveapp.core.biz.ShiftService;
import com.dorvofen.ninetofiveapp.core.biz.ShiftServiceLegacy;
import com.dorvofen.ninetofiveapp.core.events.EventType;
import com.dorvofen.ninetofiveapp.core.events.TimeSheetListEvent;
import com.dorvofen.ninetofiveapp.enums.globalization.WeekDisplayStyle;
import com.dorvofen.ninetofiveapp.models.model.BasicInfo;
import com.dorvofen.ninetofiveapp.ui.activities.PlandayActivity;
import com.dorvofen.ninetofiveapp.ui.customs.viewcomp.calendar.calendar.listener.OnDaysSelectedListener;
import com.dorvofen.ninetofiveapp.ui.customs.viewcomp.calendar.calendar.model.Day;
import com.dorvofen.ninetofiveapp.ui.customs.viewcomp.calendar.calendar.view.CalendarView;
import com.dorvofen.ninetofiveapp.ui.fragments.base.PlandayFragment;
import com.dorvofen.ui.custom.CustomOutline;
import com.dorvofen.ui.utils.CalendarUtils;

import de.greenrobot.event.EventBus;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import kotlin.Lazy;

import org.koin.java.KoinJavaComponent;

import planday.domain.analytics.entities.AnalyticsEventEntity;
import planday.domain.analytics.usecases.LogFirebaseAnalyticsEventUseCase;

import unnamed.DatePickerCallback;
import unnamed.DatePickerClickListener;
import unnamed.DatePickerRunnable;
import unnamed.ShiftEmployeeFunction;

public class DatePickerFragment extends PlandayFragment implements OnDaysSelectedListener {
	/**
	 * Bounds of the pickable window, filled in setupUIView; both the shift download and the shift
	 * query use them.
	 */
	public Calendar rangeStartCalendar, rangeEndCalendar;
	/**
	 * Range passed in the arguments; its days are the ones highlighted.
	 */
	public Date rangeStartDate, rangeEndDate;
	/**
	 * These defaults hold only when there are no arguments; with arguments, each missing key reads
	 * as false.
	 */
	public boolean loadShiftData = true;
	public boolean loadFromTemplate = false;
	public boolean refreshOnStart = true;
	public boolean allowPickDate = true;
	/**
	 * Preference key for the time of the last successful shift download, one key per employee id.
	 */
	public String lastRefreshKey;
	/**
	 * Set to the schedule tab in onCreateView except in template mode, where it has to be assigned
	 * from outside before a pick is delivered.
	 */
	public ActionCalendarCallBack callback;
	public CalendarView calendarView;
	public LinearLayout weekHeaderLayout;
	public LinearLayout selectDateLayout;

	/**
	 * Lets onEvent move UI work onto the main thread, as EventBus onEvent methods run on the
	 * posting thread.
	 */
	public final Handler handler = new Handler(Looper.getMainLooper());

	public final Object analyticsUseCase = KoinJavaComponent.inject(LogFirebaseAnalyticsEventUseCase.class);

	@Override
	public final void onDaysSelected(List dates) {
		((LogFirebaseAnalyticsEventUseCase) ((Lazy) analyticsUseCase).getValue()).logEvent(AnalyticsEventEntity.Schedule.CalendarDateChange.Companion.getEvent());
		// The picker leaves first, so even a pick that is ignored below still closes it.
		popBackStack();
		// Only template mode with picking turned off swallows the pick, and fragments built by
		// newInstance always allow picking.
		if (!allowPickDate && loadFromTemplate) {
			return;
		}
		Day selectedDay = (Day) dates.get(0);
		callback.onDateSelected(selectedDay.calendar);
	}

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		if (!EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().register(this);
		}

		rootView = inflater.inflate(R.layout.fragment_schedule_date_picker, container, false);

		selectDateLayout = (LinearLayout) rootView.findViewById(R.id.layout_select_date_fit);

		if (getArguments() != null) {
			rangeStartDate = (Date) getArguments().getSerializable("range_start_date");
			rangeEndDate = (Date) getArguments().getSerializable("range_end_date");
			loadShiftData = getArguments().getBoolean("load_shift_data");
			loadFromTemplate = getArguments().getBoolean("load_from_template");
			allowPickDate = getArguments().getBoolean("allow_to_pick_date");
		}

		// The callback is the fragment tagged TAB_SCHEDULE inside pager page 2 of the hosting
		// activity, so the activity must be a PlandayActivity and that page must hold a
		// WeekScheduleFragment.
		if (!loadFromTemplate) {
			//noinspection ConstantConditions
			WeekScheduleFragment weekScheduleFragment = (WeekScheduleFragment) ((PlandayActivity) activity)
					.getPagerAdapter().getItem(Integer.parseInt("2"))
					.getChildFragmentManager().findFragmentByTag("TAB_SCHEDULE");
			callback = weekScheduleFragment;
		}

		rootView.findViewById(R.id.toolbar_button_back).setOnClickListener(new DatePickerClickListener(this, 0));
		rootView.findViewById(R.id.toolbar_today).setOnClickListener(new DatePickerClickListener(this, 1));

		lastRefreshKey = "last_refresh_date_for_user_" + BasicInfo.getInstance().getEmployeeId();

		// Order matters: setupUIView fills rangeStartCalendar and rangeEndCalendar, which
		// setupCalendar reads when loading shifts.
		setupUIView();

		setupCalendar();

		return rootView;
	}

	public final void setupCalendar() {
		calendarView.setHighLightAndCount(null, null, CalendarUtils.listDaysInRange(rangeStartDate, rangeEndDate), rangeStartDate);
		calendarView.setSelectionType(0);
		calendarView.setFirstDayOfWeek(BasicInfo.getInstance().getFirstDayOfWeek());
		calendarView.setShowWeekNumber(BasicInfo.getInstance().getWeekDisplayStyle() == WeekDisplayStyle.WEEK_NUMBER.ordinal());
		calendarView.setOnDaysSelectedListener(this);

		if (loadShiftData) {
			final Calendar cal = Calendar.getInstance();
			long now = cal.getTime().getTime();
			// A missing key reads as 0, so the first visit always starts a download.
			long lastRefreshDate = activity.getSharedPreferences("PLANDAY_PREF", Context.MODE_PRIVATE)
					.getLong(lastRefreshKey, 0L);
			// check data still reasonable fresh ?
			if (now - lastRefreshDate > 300000L) {
				// show currently loaded dates while getting data
				calendarView.setHighLightAndCount(null, null, CalendarUtils.listDaysInRange(rangeStartDate, rangeEndDate), rangeStartDate);
				// Past 300000 ms, which is five minutes, shifts for the whole window are requested
				// under the tag my_shift; the outcome comes back to onEvent.
				ShiftService shiftBiz = (ShiftService) ServiceFactory.getInstance(ShiftService.class);
				shiftBiz.requestGetMyShifts(rangeStartCalendar.getTime(), rangeEndCalendar.getTime(), "my_shift");
			} else {
				// Within the limit, say a download 200000 ms ago, no request is made.
				loadDaysWithShifts();
			}
		}
	}

	private void setupUIView() {
		weekHeaderLayout = (LinearLayout) rootView.findViewById(R.id.layout_week_header);
		weekHeaderLayout.setOutlineProvider(new CustomOutline(0.3f));

		calendarView = (CalendarView) rootView.findViewById(R.id.calendar_view);

		//min-max date that application support
		rangeEndCalendar = Calendar.getInstance();
		// End of window: three years ahead, pushed to the last day of that month at 23:59:59, so a
		// visit on the 10th still reaches the month's final day.
		rangeEndCalendar.add(Calendar.YEAR, 3);
		rangeEndCalendar.set(Calendar.DAY_OF_MONTH, rangeEndCalendar.getActualMaximum(Calendar.DAY_OF_MONTH));
		rangeEndCalendar.set(Calendar.HOUR_OF_DAY, 23);
		rangeEndCalendar.set(Calendar.MINUTE, 59);
		rangeEndCalendar.set(Calendar.SECOND, 59);

		// Start of window: the 1st of the current month two years back, at the start of that day.
		rangeStartCalendar = Calendar.getInstance();
		rangeStartCalendar.set(Calendar.DAY_OF_MONTH, 1);
		rangeStartCalendar.add(Calendar.YEAR, -2);
		CalendarUtils.resetTimeOfDay(rangeStartCalendar);
		calendarView.setRange(rangeStartCalendar.getTime(), rangeEndCalendar.getTime());

		//set Show Date
		int loadedFirstDayOfWeek = BasicInfo.getInstance().getFirstDayOfWeek();
		Calendar calendar = Calendar.getInstance();
		calendar.setFirstDayOfWeek(loadedFirstDayOfWeek);
		// Header cells must carry the tags 0 to 6; each gets the short localized weekday name,
		// starting from the user's first day of week.
		for (int i = 0; i < 7; i++) {
			calendar.set(Calendar.DAY_OF_WEEK, calendar.getFirstDayOfWeek() + i);
			TextView weekday = (TextView) weekHeaderLayout.findViewWithTag("" + i);
			weekday.setText(calendar.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.SHORT, Locale.getDefault()));
		}
	}

	/**
	 * Runs the legacy shift query twice over the whole window, with first argument 0 and then 1,
	 * zips the pair, flattens it, and on the main thread hands the result to DatePickerCallback 0
	 * or an error to DatePickerCallback 1; the query itself runs on an io thread.
	 */
	public final void loadDaysWithShifts() {
		Observable shiftObservable = ((ShiftServiceLegacy) ServiceFactory.getInstance(ShiftServiceLegacy.class)).getDaysHaveShiftWithCount(0, rangeStartCalendar.getTime().getTime(), rangeEndCalendar.getTime().getTime(), 0);
		Observable openShiftObservable = ((ShiftServiceLegacy) ServiceFactory.getInstance(ShiftServiceLegacy.class)).getDaysHaveShiftWithCount(1, rangeStartCalendar.getTime().getTime(), rangeEndCalendar.getTime().getTime(), 0);

		addDisposable(
				Observable.zip(
						shiftObservable,
						openShiftObservable,
						new ShiftEmployeeFunction(17))
						.flatMap(new ShiftEmployeeFunction(18))
						.subscribeOn(Schedulers.io())
						.observeOn(AndroidSchedulers.mainThread())
						.subscribe(
								new DatePickerCallback(this, 0),
								new DatePickerCallback(this, 1)
						)
		);
	}

	@Override
	public final void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		// Reapplies the calendar settings; stale data may start a new download.
		setupCalendar();
	}

	@Override
	public final void onDestroyView() {
		super.onDestroyView();
		if (EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().unregister(this);
		}
	}

	public interface ActionCalendarCallBack {
		void onDateSelected(Calendar date);

		void onCalendarReset();
	}

	public final boolean popBackStack() {
		if (getActivity() != null) {
			getActivity().getSupportFragmentManager().popBackStack();
		}
		return false;
	}

	public void onEvent(TimeSheetListEvent event) {
		int eventType = event.getEventType();
		switch (eventType) {
			case EventType.GET_MY_SHIFTS_STARTED: {
				// Posted through the main-looper handler so the runnable touches views on the UI
				// thread.
				handler.post(new DatePickerRunnable(this, 0));
			}
			break;
			case EventType.GET_MY_SHIFTS_FINISHED: {
				// Only result code 0 stores a new refresh time; any other code posts runnable 1
				// and keeps the old time, so the next setupCalendar tries again.
				if (event.getResultCode() == 0) {
					// remember when the shifts were refreshed, then show them
					long now = Calendar.getInstance().getTime().getTime();
					SharedPreferences.Editor editor = activity.getSharedPreferences("PLANDAY_PREF", Context.MODE_PRIVATE).edit();
					editor.putLong(lastRefreshKey, now);
					editor.apply();
					loadDaysWithShifts();
				} else {
					handler.post(new DatePickerRunnable(this, 1));
				}
			}
			break;
			default:
				break;
		}
	}

	public final void setProgressVisible(boolean visible) {
		rootView.findViewById(R.id.progress_bar).setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	/**
	 * Arguments are read back in onCreateView; allow_to_pick_date is always true here.
	 */
	public static DatePickerFragment newInstance(Date rangeStartDate, Date rangeEndDate,
	                                             boolean isLoadShiftData, boolean loadFromTemplate) {
		final DatePickerFragment fragment = new DatePickerFragment();
		final Bundle args = new Bundle();
		args.putSerializable("range_start_date", rangeStartDate);
		args.putSerializable("range_end_date", rangeEndDate);
		args.putBoolean("load_shift_data", isLoadShiftData);
		args.putBoolean("mode_date_range", true);
		args.putBoolean("load_from_template", loadFromTemplate);
		args.putBoolean("allow_to_pick_date", true);
		fragment.setArguments(args);
		return fragment;
	}
}
