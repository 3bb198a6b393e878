/*
 * Shows a modal month picker: a pager of BPMonthView pages around the current month, a
 * Monday-first weekday header, a title, and OK, Cancel, Today and arrow buttons. Page 25 of 50 is
 * the current month, and each page and handler turns its pager position into a month shift of
 * position minus 25. Tapping a day or changing page calls updateDate, which stores
 * selectedTimeMillis and sets the text for both the title and formattedDate; OK copies
 * formattedDate into the role detail fragment's date text. createDialog has to run first, because
 * it builds the views that the handlers and updateDate use.
 */
package com.dorvofen.ninetofiveapp.ui.customs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.dorvofen.ninetofiveapp.R;
import com.dorvofen.ninetofiveapp.ui.customs.viewcomp.WrapContentViewPager;
import com.dorvofen.ninetofiveapp.ui.fragments.people.BPAddedRoleDetailFragment;
import com.dorvofen.ninetofiveapp.utils.view.PlandayUtils;
import com.dorvofen.ui.utils.PDTypeface;
import com.dorvofen.ui.utils.view.ViewUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

public class BPMonthViewDialog implements View.OnClickListener {

    public final Context context;
    /**
     * Null until createDialog builds it.
     */
    public Dialog dialog;

    /**
     * Text written to the fragment on OK; updateDate leaves it in "EE dd MMMM yyyy" form whatever
     * the title shows.
     */
    public String formattedDate;

    // handlers
    public BPAddedRoleDetailFragment roleDetailFragment;

    // values
    public long selectedTimeMillis;

    /**
     * Disabled when paging away from the current month; a day tap or a return to the current month
     * enables it again.
     */
    public Button okButton;

    public WrapContentViewPager monthPager;

    /**
     * The page built for the current month, assigned by instantiateItem when its month shift is
     * zero.
     */
    public BPMonthView currentMonthView;

    public TextView monthTitle;
    public LinearLayout dayHeaderLayout;

    public BPMonthViewDialog(FragmentActivity context) {
        this.dialog = null;
        this.context = context;
    }

    public final Dialog createDialog(BPAddedRoleDetailFragment fragment) {

        this.roleDetailFragment = fragment;
        this.dialog = new Dialog(this.context);
        this.dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.dialog.getWindow().setBackgroundDrawable(new ColorDrawable(
                Color.TRANSPARENT)); // make background transparent

        this.dialog.setContentView(R.layout.bp_employee_detail_dialog_month_view);
        // Not cancelable, so a back press or an outside touch does not dismiss it; only OK and
        // Cancel do.
        this.dialog.setCancelable(false);
        this.monthTitle = this.dialog.findViewById(R.id.monthTitle);
        this.dayHeaderLayout = this.dialog.findViewById(R.id.dayInWeekLayout);
        this.dialog.findViewById(R.id.btnCancel).setOnClickListener(this);
        this.okButton = this.dialog.findViewById(R.id.btnOk);
        this.dialog.findViewById(R.id.todayButton).setOnClickListener(this);
        this.dialog.findViewById(R.id.leftArrow).setOnClickListener(this);
        this.dialog.findViewById(R.id.rightArrow).setOnClickListener(this);
        this.okButton.setOnClickListener(this);

        this.monthPager = this.dialog.findViewById(R.id.monthView);
        monthPager.setAdapter(new MonthPagerAdapter(this.context));

        // Page 25 is the current month, with 25 pages before it and 24 after.
        monthPager.setCurrentItem(25);
        monthPager.setOnPageChangeListener(pageChangeListener);
        Calendar now = Calendar.getInstance();
        // A shift of 0 selects the full-day title format, so the title starts on today's date.
        this.updateDate(0, now);

        dayHeaderLayout.removeAllViews();

        // Monday-first, matching the Monday week start each page uses to count its blank cells.
        String[] days = new String[] { "M", "T", "W", "T", "F", "S", "S" };
        for (String day : days) {
            TextView dayTextView = new TextView(this.context);
            // Zero width with weight 1 splits the row into seven equal columns that line up with
            // the seven grid columns.
            TableLayout.LayoutParams params =
                    new TableLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f);
            dayTextView.setLayoutParams(params);
            dayTextView.setGravity(Gravity.CENTER);
            dayTextView.setText(day);
            dayTextView.setTextColor(
                    context.getResources().getColor(R.color.grey_70));
            dayTextView.setTypeface(
                    ViewUtils.Companion.loadTypeface(context,
                            PDTypeface.Medium.Companion.getInstance()));
            dayTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            dayHeaderLayout.addView(dayTextView);
        }
        return dialog;
    }

    public class MonthPagerAdapter extends PagerAdapter {

        public final Context context;

        public final AdapterView.OnItemClickListener itemClickListener =
                new AdapterView.OnItemClickListener() {

                    @Override
                    public final void onItemClick(AdapterView<?> adapterView, View view, int pos,
                            long l) {
                        TextView dayNumberTextView =
                                view.findViewById(R.id.dayNumberTextView);
                        // Only cells with non-empty day text respond to a tap.
                        if (PlandayUtils.isNonEmptyText(dayNumberTextView.getText().toString())) {
                            // Walks the month's date count, skips children that getChildAt returns
                            // as null, and marks only the tapped cell.
                            int childCount = ((BPMonthView.MonthGridViewAdapter) adapterView.getAdapter()).dates.size();
                            for (int i = 0; i < childCount; i++) {
                                View v = adapterView.getChildAt(i);
                                if (v == null) {
                                    continue;
                                }
                                if (i == pos) {
                                    v.findViewById(R.id.border_layout).setSelected(true);
                                    ((TextView) v.findViewById(R.id.dayNumberTextView)).setTextColor(
                                            Color.WHITE);
                                } else {
                                    v.findViewById(R.id.border_layout).setSelected(false);
                                    ((TextView) v.findViewById(R.id.dayNumberTextView)).setTextColor(
                                            Color.BLACK);
                                }
                            }

                            okButton.setEnabled(true);

                            // Month shift of the page on screen; for example, page 23 gives -2.
                            int delta = monthPager.getCurrentItem() - 25;
                            TextView textView = view.findViewById(R.id.dayNumberTextView);

                            // Today moved by that many months, with the day set to the tapped
                            // number; for example, a shift of -2 and a tap on 14 give the 14th two
                            // months back.
                            Calendar cal = Calendar.getInstance();
                            cal.add(Calendar.MONTH, delta);
                            cal.set(Calendar.DATE,
                                    Integer.valueOf(textView.getText().toString()));
                            updateDate(0, cal);
                        }
                    }
                };

        public MonthPagerAdapter(Context context) {
            super();

            this.context = context;
        }

        @Override
        public final boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public final void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public final int getCount() {
            // A fixed count covering 25 months back and 24 forward from the current month.
            return 50;
        }

        @Override
        public final Object instantiateItem(ViewGroup container, int position) {

            LinearLayout layout = new LinearLayout(this.context);
            // The tag lets onPageSelected find this page by its position with findViewWithTag.
            layout.setTag(position);
            layout.setOrientation(LinearLayout.VERTICAL);

            int delta = position - 25;

            Calendar cal = Calendar.getInstance();
            cal.setFirstDayOfWeek(Calendar.MONDAY);
            cal.add(Calendar.MONTH, delta);
            BPMonthView monthView = new BPMonthView(this.context);
            monthView.setOnItemClick(this.itemClickListener);

            long selectedTimeMillis = BPMonthViewDialog.this.selectedTimeMillis;
            monthView.style = BPMonthView.Style.NORMAL;

            SparseArray dates = new SparseArray<>();
            Calendar mCal = (Calendar) cal.clone();
            mCal.set(Calendar.DAY_OF_MONTH, 1);
            int dayOfWeek = mCal.get(Calendar.DAY_OF_WEEK);
            int today = mCal.getFirstDayOfWeek();
            // Counts blanks from a Monday start. If the 1st is a Wednesday (4), the offset is 2 -
            // 4 = -2, so two blanks. If the 1st is a Sunday (1), that is below Monday (2), so 7 is
            // added to give 8, and 2 - 8 = -6.
            if (today > dayOfWeek) {
                dayOfWeek += 7;
            }

            monthView.firstDayOffset = today - dayOfWeek;

            for (int i = 0; i < Math.abs(monthView.firstDayOffset); i++) {
                dates.put(i, 0L);
            }

            // Total cells; for example, a 31-day month with two blanks needs 33.
            int needed =
                    cal.getActualMaximum(Calendar.DAY_OF_MONTH) + Math.abs(monthView.firstDayOffset);

            // Each day cell stores the midnight after its own day. mCal starts on the 1st, is
            // cleared to midnight and then moved one day before storing, so the cell for the 1st
            // holds midnight of the 2nd.
            for (int i = Math.abs(monthView.firstDayOffset); i < needed; i++) {
                mCal.set(Calendar.HOUR_OF_DAY, 0);
                mCal.set(Calendar.MINUTE, 0);
                mCal.set(Calendar.SECOND, 0);
                mCal.set(Calendar.MILLISECOND, 0);
                mCal.add(Calendar.DATE, 1);
                long date = mCal.getTimeInMillis();
                dates.put(i, date);
            }

            // The adapter is an inner class of this month view, so it reads the view's
            // firstDayOffset and lists while binding.
            monthView.gridAdapter = monthView.new MonthGridViewAdapter(monthView.context, dates);
            monthView.gridView.setAdapter(monthView.gridAdapter);
            // The grid gets the listener that setOnItemClick stored above.
            monthView.gridView.setOnItemClickListener(monthView.onItemClickListener);

            monthView.availabilities = new ArrayList();
            monthView.disabledDates = new ArrayList();
            monthView.highlightedDates = new ArrayList();

            // Uses the same one-day shift as the dates keys: selectedTimeMillis is moved a day
            // forward and cleared to midnight, so the selected day's cell matches it in NORMAL
            // style.
            Calendar nextDay = (Calendar) cal.clone();
            nextDay.setTimeInMillis(selectedTimeMillis);
            nextDay.add(Calendar.DAY_OF_MONTH, 1);
            nextDay.set(Calendar.HOUR_OF_DAY, 0);
            nextDay.set(Calendar.MINUTE, 0);
            nextDay.set(Calendar.SECOND, 0);
            nextDay.set(Calendar.MILLISECOND, 0);
            long nextDayMillis = nextDay.getTimeInMillis();
            monthView.highlightedDates.add(nextDayMillis);

            if (delta == 0) {
                BPMonthViewDialog.this.currentMonthView = monthView;
            }

            layout.addView(monthView);
            container.addView(layout);
            return layout;
        }
    }

    public final ViewPager.OnPageChangeListener pageChangeListener =
            new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public final void onPageSelected(int position) {
                    int delta = position - 25;
                    Calendar cal = Calendar.getInstance();
                    cal.setFirstDayOfWeek(Calendar.MONDAY);
                    cal.add(Calendar.MONTH, delta);
                    if (monthPager != null) {
                        // Back on the current month, OK is enabled again and today is marked. On
                        // any other month, OK is disabled and that page's highlights are cleared
                        // until a day is tapped.
                        if (delta == 0) {
                            okButton.setEnabled(true);
                            currentMonthView.setCurrentDaySelected();
                        } else {
                            okButton.setEnabled(false);
                            // Finds the page's LinearLayout by the tag set in instantiateItem; its
                            // first child is the month view.
                            View pageLayout = monthPager.findViewWithTag(position);
                            BPMonthView monthView = (BPMonthView) ((LinearLayout) pageLayout).getChildAt(
                                    0);
                            ViewGroup gridView = monthView.gridView;
                            monthView.highlightedDates.clear();
                            for (int i = 0; i < gridView.getChildCount(); i++) {
                                View v = gridView.getChildAt(i);
                                v.setSelected(false);
                            }
                        }
                    }
                    // A non-zero shift is passed as the type, so the title shows only month and
                    // year, while selectedTimeMillis moves to today's date in that month.
                    updateDate(delta, cal);
                }
            };

    // update month title
    public final void updateDate(int type, Calendar calendar) {

        selectedTimeMillis = calendar.getTime().getTime();

        // Type 0 puts the full day in the title, and any other value shows month and year.
        if (type == 0) {
            formattedDate = new SimpleDateFormat("EE, dd MMMM, yyyy",
                    Locale.ENGLISH).format(selectedTimeMillis);
        } else {
            formattedDate = new SimpleDateFormat("MMMM yyyy",
                    Locale.ENGLISH).format(selectedTimeMillis);
        }
        this.monthTitle.setText(formattedDate);

        // Overwritten after the title is set, so OK always receives the day form.
        formattedDate = new SimpleDateFormat("EE dd MMMM yyyy",
                Locale.ENGLISH).format(selectedTimeMillis);
    }

    public interface OnDateSelected {

    }

    @Override
    public final void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnOk:
                // Reads the date through the fragment's monthViewDialog field rather than from
                // this object.
                roleDetailFragment.dateText.setText(roleDetailFragment.monthViewDialog.formattedDate);
                dialog.dismiss();
                break;
            case R.id.btnCancel:
                dialog.dismiss();
                break;
            case R.id.todayButton:
                // Away from the current month, the pager scrolls there and onPageSelected marks
                // today. Already on it, today is marked and the date is reset here.
                if (monthPager.getCurrentItem() != 25) {
                    monthPager.setCurrentItem(25, true);
                } else {
                    currentMonthView.setCurrentDaySelected();

                    Calendar now = Calendar.getInstance();
                    updateDate(0, now);
                }
                break;
            case R.id.leftArrow:
                monthPager.setCurrentItem(monthPager.getCurrentItem() - 1, true);
                break;
            case R.id.rightArrow:
                monthPager.setCurrentItem(monthPager.getCurrentItem() + 1, true);
                break;
        }
    }
}
