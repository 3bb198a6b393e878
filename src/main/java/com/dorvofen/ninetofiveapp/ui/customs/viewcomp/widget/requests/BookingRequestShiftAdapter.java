/*
 * Binds a list of TimeSheetItem shift requests into RecyclerView rows built from
 * item_booking_shift, and groups them visually by date. Each row compares its opening date with
 * the previous item's: a new month shows a month-and-year header, and a new day shows the date
 * sheet with vertical margins. Later rows on the same day hide the sheet and drop their margins so
 * they stack under it. Rows also show the time range, an open or for-sale style, a
 * department-and-function line, a type colour triangle, a booked counter and a note icon. The
 * items list and the fragment are public fields set from outside.
 */
package com.dorvofen.ninetofiveapp.ui.customs.viewcomp.widget.requests;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.format.DateUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvofen.ninetofiveapp.R;
import com.dorvofen.ninetofiveapp.enums.Schedule;
import com.dorvofen.ninetofiveapp.models.network.shift.TimeSheetItem;
import com.dorvofen.ninetofiveapp.ui.customs.viewcomp.TVShiftState;
import com.dorvofen.ninetofiveapp.ui.customs.viewcomp.TriangleColorTypeRoundedCorners;
import com.dorvofen.ninetofiveapp.ui.fragments.shiftsrequest.ShiftRequestFragment;
import com.dorvofen.ninetofiveapp.utils.view.PlandayUtils;
import com.dorvofen.ui.custom.DateSheet;
import com.dorvofen.ui.utils.CalendarUtils;

import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import unnamed.BookingRequestRowClickListener;
import unnamed.ToStringHelper;

public class BookingRequestShiftAdapter extends RecyclerView.Adapter<BookingRequestShiftAdapter.ItemHolder> {
    /**
     * Top and bottom margin, in pixels, for rows that start a new day: 12 times the density unit,
     * truncated, so a unit of 2.5 gives 30.
     */
    public final int verticalMargin;
    public final Context context;
    /**
     * Read directly on each bind; a null list gives zero rows, while null entries are counted but
     * bind nothing.
     */
    public List<TimeSheetItem> items;
    /**
     * While this is null, rows get no click listener.
     */
    public ShiftRequestFragment fragment;

    public BookingRequestShiftAdapter(Context context) {
        this.context = context;
        verticalMargin = (int) (PlandayUtils.getDensityUnit(context) * 12);
    }

    @Override
    public final ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Looks up each view the bind step needs once and caches it in the holder, so binding does
        // not search the view tree again.
        View v = ToStringHelper.inflateLayout(parent, R.layout.item_booking_shift, parent, false);
        ItemHolder holder = new ItemHolder(v);
        holder.rootView = v;
        holder.widgetRoot = v.findViewById(R.id.rl_shift_widget_root);
        holder.monthHeader = v.findViewById(R.id.fl_month_header);
        holder.monthHeaderLabel = v.findViewById(R.id.tv_month_header_label);
        holder.dateSheet = v.findViewById(R.id.date_sheet);
        holder.titleView = v.findViewById(R.id.tv_title);
        holder.secondaryLineView = v.findViewById(R.id.tv_secondary_line);
        holder.stateView = v.findViewById(R.id.tv_tertiary_line);
        TextView job = v.findViewById(R.id.function);
        holder.noteIcon = v.findViewById(R.id.iv_shift_note);
        ImageView punchOut = v.findViewById(R.id.iv_shift_punch_out);
        ImageView punchIn = v.findViewById(R.id.iv_shift_punch_in);
        holder.colorTriangle = v.findViewById(R.id.triangle_color_shift_type);
        holder.contentLayout = v.findViewById(R.id.layout_content_shift);
        holder.secondaryTextLayout = v.findViewById(R.id.layout_secondary_text);
        holder.bookedCounterView = v.findViewById(R.id.tv_bookedEmployeeCounter);
        ImageView bookedIcon = v.findViewById(R.id.ic_bookedEmployee);
        holder.bookedCounterLayout = v.findViewById(R.id.layout_booked_counter);
        return holder;
    }

    /**
     * Both the shown and the hidden case are set explicitly because holders are recycled and would
     * otherwise keep the previous row's state. Hiding uses INVISIBLE rather than GONE, so the date
     * sheet keeps its layout space.
     */
    public final void updateItemMargins(boolean show, ItemHolder holder) {
        View dateSheetLayout = holder.dateSheet;
        if (show) {
            dateSheetLayout.setVisibility(View.VISIBLE);
        } else {
            dateSheetLayout.setVisibility(View.INVISIBLE);
        }

        // The margins are written into the item view's existing RecyclerView.LayoutParams object:
        // a row that starts a new day gets verticalMargin above and below, and a same-day row gets
        // none.
        RecyclerView.LayoutParams p = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
        if (show) {

            p.topMargin = verticalMargin;
            p.bottomMargin = verticalMargin;
        } else {
            p.topMargin = 0;
            p.bottomMargin = 0;
        }
    }

    /**
     * Shows or hides the month header, and updates its top margin and label only when it is shown.
     * The header's parent must use LinearLayout.LayoutParams for the cast to work. The first row
     * gets a 7dp top margin and later rows 15dp, converted to pixels with the display metrics.
     */
    public final void updateMonthHeader(boolean show, ItemHolder holder, int position, Date openingDateFromShiftRequest) {
        View monthHeaderLayout = holder.monthHeader;
        if (show) {
            monthHeaderLayout.setVisibility(View.VISIBLE);
            if (position == 0) {
                ((LinearLayout.LayoutParams) monthHeaderLayout.getLayoutParams()).topMargin =
                        (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                                7,
                                context.getResources().getDisplayMetrics());
            } else {
                ((LinearLayout.LayoutParams) monthHeaderLayout.getLayoutParams()).topMargin =
                        (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                                15,
                                context.getResources().getDisplayMetrics());
            }
            // For a date in month m of year y, the label is the default locale's short name of m,
            // a space, and y.
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(openingDateFromShiftRequest);
            String monthName = String.format(Locale.getDefault(), "%s %d",
                    calendar.getDisplayName(Calendar.MONTH, Calendar.SHORT, Locale.getDefault()),
                    calendar.get(Calendar.YEAR));

            holder.monthHeaderLabel.setText(monthName);
        } else {
            // GONE rather than INVISIBLE, so a row in the same month as the one above takes no
            // header space at all.
            monthHeaderLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public final int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public final void onBindViewHolder(ItemHolder item, int position) {
        ItemHolder holder = item;
        View widgetRoot = holder.widgetRoot;
        // Positions index items directly, so the list must not change size without the adapter
        // being notified. A null entry returns before any view is touched.
        TimeSheetItem model = items.get(position);
        if (model == null) {
            return;
        }

        TextView secondaryLineView = holder.secondaryLineView;
        View contentLayout = holder.contentLayout;
        TriangleColorTypeRoundedCorners colorTriangleShiftType = holder.colorTriangle;
        TextView titleView = holder.titleView;
        DateSheet dateSheet = holder.dateSheet;
        TVShiftState stateView = holder.stateView;

        // Top and bottom padding are set to 2dp each on every bind, while the inflated left and
        // right padding are kept.
        widgetRoot.setPadding(widgetRoot.getPaddingLeft(), (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                2,
                context.getResources().getDisplayMetrics()), widgetRoot.getPaddingRight(), (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                2,
                context.getResources().getDisplayMetrics()));


        // Open shifts (status equal to OPEN's value) get a red title, the open background and no
        // state label. Every other status is shown as for sale: a bold white label on a rounded
        // background reads the ForSale string, a colon and the employee name, upper-cased in the
        // default locale.
        if (model.getStatus() == Schedule.ShiftStatus.OPEN.getValue()) {
            titleView.setTextColor(context.getColor(R.color.red_50));
            contentLayout.setBackgroundResource(R.drawable.modernization_open_shift_background_rounded);
            stateView.setVisibility(View.GONE);
        } else {
            titleView.setTextColor(context.getColor(R.color.grey_70));
            stateView.setVisibility(View.VISIBLE);
            stateView.setBackground(context.getResources().getDrawable(R.drawable.for_sale_background_rounded));
            stateView.setTextColor(context.getResources().getColor(R.color.white));
            stateView.setTypeface(Typeface.DEFAULT_BOLD);
            stateView.setText((context.getString(R.string.ForSale) + " : " + model.getEmployeeName()).toUpperCase());
            contentLayout.setBackgroundResource(R.drawable.shift_item_background_rounded);
        }

        Date openingDate = model.getOpeningDateFromShiftRequest();
        // Null when this is the first row or the previous entry is null; either case, like a null
        // opening date here, leads to the fallback branch below, which shows the date sheet.
        Date previousDate = position >= 1 && items.get(position - 1) != null ? items.get(position - 1).getOpeningDateFromShiftRequest() : null;

        // The booked counter shows getSalary's value when it is above zero and is hidden for zero
        // or negative values.
        final boolean hasEmployeeRequestedOpenShift = model.getSalary() > 0;
        if (hasEmployeeRequestedOpenShift) {
            holder.bookedCounterLayout.setVisibility(View.VISIBLE);
            holder.bookedCounterView.setText(String.valueOf(model.getSalary()));
        } else {
            holder.bookedCounterLayout.setVisibility(View.GONE);
        }

        // Grouping needs both dates: the month header depends on year and month, while the date
        // sheet and margins depend on year and day of year.
        if (previousDate != null && openingDate != null) {
            Calendar currentCalendar = Calendar.getInstance();
            currentCalendar.setTime(openingDate);
            Calendar previousCalendar = Calendar.getInstance();
            previousCalendar.setTime(previousDate);

            CalendarUtils.resetTimeOfDay(currentCalendar);
            CalendarUtils.resetTimeOfDay(previousCalendar);

            // Example: previous row on the 3rd and this row on the 17th of the same month gives no
            // header but a date sheet with margins; this row also on the 3rd hides both; a
            // different month shows the header as well.
            if (currentCalendar.get(Calendar.YEAR) == previousCalendar.get(Calendar.YEAR)
                    && currentCalendar.get(Calendar.MONTH) == previousCalendar.get(Calendar.MONTH)) {
                updateMonthHeader(false, holder, position, openingDate);
            } else {
                updateMonthHeader(true, holder, position, openingDate);
            }

            // Checking YEAR together with DAY_OF_YEAR pins the calendar day, so rows on the same
            // day number in different years are still split.
            if (currentCalendar.get(Calendar.YEAR) == previousCalendar.get(Calendar.YEAR)
                    && currentCalendar.get(Calendar.DAY_OF_YEAR) == previousCalendar.get(Calendar.DAY_OF_YEAR)) {
                updateItemMargins(false, holder);
            } else {
                updateItemMargins(true, holder);
            }
        } else {
            // No previous date to compare with, or this row has no opening date
            View monthHeaderLayout = holder.monthHeader;
            // The first row, or a row whose previous item has no opening date, starts a month
            // header when it has an opening date, and shows the date sheet.
            monthHeaderLayout.setVisibility(openingDate != null ? View.VISIBLE : View.GONE);
            // Same 7dp or 15dp top-margin rule as updateMonthHeader, applied here even when the
            // header has just been hidden.
            if (position == 0) {
                ((LinearLayout.LayoutParams) monthHeaderLayout.getLayoutParams()).topMargin =
                        (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                                7,
                                context.getResources().getDisplayMetrics());
            } else {
                ((LinearLayout.LayoutParams) monthHeaderLayout.getLayoutParams()).topMargin =
                        (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                                15,
                                context.getResources().getDisplayMetrics());
            }
            dateSheet.setVisibility(View.VISIBLE);
            updateItemMargins(true, holder);
            // The label is set only when there is a date; otherwise the header was just made GONE,
            // so stale text from a recycled row cannot show.
            if (openingDate != null) {
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(openingDate);
                String monthName = String.format(Locale.getDefault(), "%s %d",
                        calendar.getDisplayName(Calendar.MONTH, Calendar.SHORT, Locale.getDefault()),
                        calendar.get(Calendar.YEAR));

                holder.monthHeaderLabel.setText(monthName);
            }
        }

        // The triangle needs both a type colour and a type name; its colour is built with
        // Color.argb from the item's alpha, red, green and blue components.
        if (model.hasTypeColor() && model.hasTypeName()) {
            colorTriangleShiftType.setVisibility(View.VISIBLE);
            colorTriangleShiftType.setTriangleColor(
                    model.hasTypeColor() ? Color.argb(
                            model.getTimesheetTypeColor().getTypeA(),
                            model.getTimesheetTypeColor().getTypeR(),
                            model.getTimesheetTypeColor().getTypeG(),
                            model.getTimesheetTypeColor().getTypeB()
                    ) : Color.TRANSPARENT
            );
        } else {
            colorTriangleShiftType.setVisibility(View.GONE);
        }

        // A missing start or end time shows as the literal "??.??", so the title always keeps the
        // "start - end" form.
        String startTime = model.getStringStart() != null ? model.getStringStart() : "??.??";
        String endTime = model.getStringEnd() != null ? model.getStringEnd() : "??.??";
        String title = startTime + " - " + endTime;
        titleView.setText(title);

        holder.secondaryTextLayout.setVisibility(View.VISIBLE);
        String secondary;
        // A function id that is non-null and non-zero means the shift has a function, and its name
        // is used directly when known. Otherwise a substitute is chosen: the employee group name
        // when non-empty, else the localised OnDuty string.
        if (model.getFunctionId() != null && model.getFunctionId() != 0) {
            if (model.getFunctionName() != null) {
                secondary = model.getDepartmentName() + ", " + model.getFunctionName();
            } else {
                String functionName;
                if (model.getFunctionType() != null && model.getFunctionType() == 1 && model.getFunctionName() != null) {
                    functionName = model.getFunctionName();
                } else if (PlandayUtils.isNonEmptyText(model.getEmployeeGroupName())) {
                    functionName = model.getEmployeeGroupName();
                } else {
                    functionName = context.getResources().getString(R.string.OnDuty);
                }
                secondary = model.getDepartmentName() + ", " + functionName;
                // The chosen substitute is written back into the model, so the next bind of this
                // item takes the first branch and shows the same text.
                model.setFunctionName(functionName);
            }
            secondaryLineView.setText(secondary);

        } else {
            String functionName;
            if (PlandayUtils.isNonEmptyText(model.getEmployeeGroupName())) {
                functionName = model.getEmployeeGroupName();
            } else {
                functionName = context.getResources().getString(R.string.OnDuty);
            }
            // Unlike the branch above, this fallback name is not stored on the model.
            secondary = model.getDepartmentName() + ", " + functionName;
            secondaryLineView.setText(secondary);
        }

        holder.noteIcon.setVisibility(model.hasNote() ? View.VISIBLE : View.GONE);

        // A null or epoch-zero opening date leaves the day and weekday text as they were.
        // Otherwise dayOfMonthView gets the two-digit day ("dd") and monthView the abbreviated
        // weekday ("EEE").
        if (openingDate != null && openingDate.getTime() != 0) {
            dateSheet.dayOfMonthView.setText(CalendarUtils.formatDateWithPattern("dd", openingDate));
            dateSheet.monthView.setText(CalendarUtils.formatDateWithPattern("EEE", openingDate));
        }

        // Today
        if (openingDate != null && DateUtils.isToday(openingDate.getTime())) {
            // isToday compares against the device's current day in the default time zone, and
            // today's rows get one blue colour.
            dateSheet.setTypeColor(context.getResources().getColor(R.color.blue_50));
        } else {
            // Any other day, including a null date, uses the two-colour form with grey_70 and
            // grey_30.
            dateSheet.setTypeColor(
                    context.getResources().getColor(R.color.grey_70),
                    context.getResources().getColor(R.color.grey_30)
            );
        }

        // Each bind creates a fresh listener holding this adapter, the bound position and the
        // holder.
        if (fragment != null) {
            holder.rootView.setOnClickListener(
                    new BookingRequestRowClickListener(this, position, holder));
        }
    }

    /**
     * A non-static inner class, so each holder keeps a reference to its adapter;
     * onCreateViewHolder fills its fields, not this constructor.
     */
    public class ItemHolder extends RecyclerView.ViewHolder {
        public View rootView, widgetRoot;
        public TVShiftState stateView;
        public DateSheet dateSheet;
        public ImageView noteIcon;
        public FrameLayout monthHeader;
        public TextView titleView, secondaryLineView, monthHeaderLabel;

        public TriangleColorTypeRoundedCorners colorTriangle;
        public RelativeLayout contentLayout, bookedCounterLayout;
        public LinearLayout secondaryTextLayout;
        public TextView bookedCounterView;

        public ItemHolder(View view) {
            super(view);
        }
    }
}
