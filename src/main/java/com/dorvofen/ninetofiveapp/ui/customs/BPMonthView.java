/*
 * Draws one month as a seven-column grid of day cells and styles each cell either as a plain
 * calendar or as an availability picker. The view holds the state its inner adapter reads while
 * binding each cell: the leading blank count in firstDayOffset, the style, the selection state,
 * and the date and availability lists. The adapter and firstDayOffset are assigned from outside
 * after construction, so they must be set before the grid is bound or setSelectState is called.
 * setCurrentDaySelected and the adapter both map a grid position to a day by subtracting the blank
 * count.
 */
package com.dorvofen.ninetofiveapp.ui.customs;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorvofen.ninetofiveapp.R;
import com.dorvofen.ninetofiveapp.models.network.shift.Availability;
import com.dorvofen.ninetofiveapp.ui.activities.schedule.AvailabilityActivity;
import com.dorvofen.ninetofiveapp.ui.customs.viewcomp.WrapContentGridView;
import com.dorvofen.ninetofiveapp.utils.view.PlandayUtils;
import com.dorvofen.ui.utils.PDTypeface;
import com.dorvofen.ui.utils.view.ViewUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class BPMonthView extends RelativeLayout {

    // current context
    public final Context context;
    /**
     * Overlay that setAvailabilities and setLoading show or hide.
     */
    public final View loadingLayout;

    public final WrapContentGridView gridView;
    // custom grid view adapter
    public MonthGridViewAdapter gridAdapter;

    // items values
    public List availabilities;

    /**
     * Zero or negative count of blank cells before day 1, used as an absolute value; for example,
     * -2 means positions 0 and 1 are blank and position 2 is day 1.
     */
    public int firstDayOffset;

    /**
     * Only stored by setOnItemClick; the caller reads it and attaches it to the grid.
     */
    public AdapterView.OnItemClickListener onItemClickListener;

    public enum Style {
        NORMAL, AVAILABILITY
    }

    /**
     * Chooses the binding branch in getView and starts as NORMAL.
     */
    public Style style;

    /**
     * Picks the overlay colour for selected cells in AVAILABILITY style.
     */
    public AvailabilityActivity.AvailabilityState selectState;

    /**
     * Date keys compared by equals with the adapter's dates values; a matching cell is drawn
     * selected in NORMAL style.
     */
    public ArrayList highlightedDates;

    /**
     * Date keys whose cells are greyed, dotted and made unclickable in AVAILABILITY style.
     */
    public ArrayList disabledDates;

    /**
     * Picked availabilities; while this list is non-empty, getView draws a selection layer on each
     * day cell.
     */
    public final ArrayList selectedAvailabilities;

    public BPMonthView(Context context) {
        this(context, null);
    }

    public BPMonthView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BPMonthView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        this.selectState = AvailabilityActivity.AvailabilityState.NEUTRAL;
        this.highlightedDates = new ArrayList();
        this.availabilities = new ArrayList();
        this.selectedAvailabilities = new ArrayList<>();
        this.disabledDates = new ArrayList();
        this.style = Style.NORMAL;

        this.context = context;

        // create layout
        inflate(this.context, R.layout.bp_month_view_layout, this);

        // Wrap content in both directions, so the view sizes itself to the grid rather than
        // filling its parent.
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        this.gridView = findViewById(R.id.month_grid);
        this.loadingLayout = findViewById(R.id.loading_layout);

        // A transparent selector removes the default press highlight and leaves the look of a
        // selection to the cell backgrounds.
        this.gridView.setSelector(android.R.color.transparent);
        // One column per weekday; the leading blank cells line day 1 up under its weekday.
        this.gridView.setNumColumns(7);
        Calendar calendar = Calendar.getInstance();
        calendar.setFirstDayOfWeek(Calendar.MONDAY);

    }

    public List<Availability> getAvailabilities() {
        return this.availabilities;
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    /**
     * A null list shows the loading overlay, and any list, even an empty one, hides it. The
     * adapter is not notified, so cells that are already bound keep their look until they are
     * rebound.
     */
    public void setAvailabilities(List<Availability> availabilities) {
        this.availabilities = availabilities;
        int emptyViewVisibility = this.availabilities == null ? View.VISIBLE : View.GONE;
        this.loadingLayout.setVisibility(emptyViewVisibility);
    }

    public void setCurrentDaySelected() {
        int currentDay = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
        // Child index for today is the day plus the blank count minus one; for example, the 10th
        // with an offset of -2 gives child 11. Child indexes are treated as adapter positions.
        int currentDayTag = currentDay + Math.abs(this.firstDayOffset) - 1;
        int childCount = gridView.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View v = gridView.getChildAt(i);
            if (v == null) {
                continue;
            }
            TextView tv = v.findViewById(R.id.dayNumberTextView);
            // Only the matching child gets the selected border and white text, and every other
            // child is reset to unselected with black text.
            if (i == currentDayTag) {
                v.findViewById(R.id.border_layout).setSelected(true);
                tv.setTextColor(Color.WHITE);
            } else {
                v.findViewById(R.id.border_layout).setSelected(false);
                tv.setTextColor(Color.BLACK);
            }
        }
    }

    public void setLoading(boolean isLoading) {
        int emptyViewVisibility = isLoading ? View.VISIBLE : View.GONE;
        this.loadingLayout.setVisibility(emptyViewVisibility);
    }

    public void setOnItemClick(AdapterView.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * gridAdapter must already be set, because notifyDataSetChanged is what redraws the cell
     * overlays in the new state's colour.
     */
    public void setSelectState(AvailabilityActivity.AvailabilityState state) {
        this.selectState = state;
        this.gridAdapter.notifyDataSetChanged();
    }

    /**
     * Caches a cell's child views in the cell's tag, so recycled cells skip the lookups.
     */
    public class ViewHolder {
        public TextView dayNumber;
        public RelativeLayout borderLayout;
        public FrameLayout cellLayout;
        public View hasShiftDot;
    }

    public class MonthGridViewAdapter extends BaseAdapter {
        public final Context context;
        /**
         * Keyed by grid position; blank positions hold 0 and day positions hold a time in millis.
         */
        public final SparseArray dates;

        public MonthGridViewAdapter(Context context, SparseArray dates) {
            super();
            this.dates = dates;
            this.context = context;
        }

        @Override
        public final int getCount() {
            // One cell for each dates entry, blanks included.
            return this.dates.size();
        }

        @Override
        public final Object getItem(int position) {
            return this.dates.get(position);
        }

        @Override
        public final long getItemId(int position) {
            // Positions up to and including the blank count return 0; for example, an offset of -2
            // gives 0 for positions 0 to 2 and the position itself from 3 on.
            if (position <= Math.abs(BPMonthView.this.firstDayOffset)) {
                return 0;
            }
            return position;
        }

        /**
         * The month view this adapter fills.
         */
        public final BPMonthView getMonthView() {
            return BPMonthView.this;
        }

        public final Availability getAvailability(int position) {
            // The index into availabilities is position minus the blank count. For example, an
            // offset of -2 and position 5 gives index 3. A null or empty list always yields null.
            if (getItemId(position) < 0 || BPMonthView.this.availabilities == null || BPMonthView.this.availabilities.size() <= 0 || BPMonthView.this.availabilities.size()
                    <= position - Math.abs(BPMonthView.this.firstDayOffset)) {
                // Also reached when the index would run past the end of the list; for example, 28
                // entries with an offset of -2 make position 30 return null.
                return null;
            }
            return (Availability) BPMonthView.this.availabilities.get(position - Math.abs(BPMonthView.this.firstDayOffset));
        }

        @Override
        public final View getView(final int position, View convertView, ViewGroup parent) {

            ViewHolder holder;
            LayoutInflater inflater = (LayoutInflater) this.context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            if (convertView == null) {

                holder = new ViewHolder();

                // Inflated without a parent, so the grid supplies the cell's layout params.
                convertView = inflater.inflate(R.layout.month_calendar_cell, null);
                holder.dayNumber = convertView.findViewById(R.id.dayNumberTextView);
                holder.borderLayout = convertView.findViewById(R.id.border_layout);
                holder.cellLayout = convertView.findViewById(R.id.calendar_cell_layout);
                holder.hasShiftDot = convertView.findViewById(R.id.has_shift_dot);
                convertView.setTag(holder);

            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            // The day shown in this cell; for example, an offset of -2 and position 2 give day 1,
            // while positions 0 and 1 give 0 or less and are drawn as blanks.
            final int dayNumber = position - Math.abs(BPMonthView.this.firstDayOffset) + 1;

            if (dayNumber > 0) {

                holder.dayNumber.setText(String.valueOf(dayNumber));

                switch (BPMonthView.this.style) {

                    case NORMAL:
                        holder.borderLayout.setBackground(
                                getResources().getDrawable(R.drawable.role_calendar_cell_bg));
                        // A match needs highlightedDates to hold the exact key stored in dates for
                        // this position.
                        if (BPMonthView.this.highlightedDates.contains(this.dates.get(position))) {
                            holder.borderLayout.setSelected(true);
                            holder.dayNumber.setTextColor(Color.WHITE);
                        } else {
                            holder.borderLayout.setSelected(false);
                            holder.dayNumber.setTextColor(Color.BLACK);
                        }
                        break;
                    case AVAILABILITY:

                        Drawable markColor =
                                getResources().getDrawable(R.drawable.calendar_cell_ring_bg);

                        // Only day 1 gets blue, medium-weight text.
                        if (dayNumber == 1) {
                            holder.dayNumber.setTextColor(getResources().getColor(R.color.blue_40));
                            holder.dayNumber.setTypeface(
                                    ViewUtils.Companion.loadTypeface(BPMonthView.this.context, PDTypeface.Medium.Companion.getInstance()));
                        }

                        // A new LayerDrawable is built from the ring's constant state on each
                        // bind, and the layer swaps below go into that instance.
                        LayerDrawable availabilityLayer =
                                (LayerDrawable) markColor.getConstantState().newDrawable();
                        // The check size >= dayNumber keeps the index below in range, since
                        // position minus the blank count equals dayNumber - 1.
                        if (BPMonthView.this.availabilities != null
                                && BPMonthView.this.availabilities.size() >= dayNumber) {
                            Availability availability =
                                    (Availability) BPMonthView.this.availabilities.get(position
                                            - Math.abs(BPMonthView.this.firstDayOffset));
                            if (availability.getBookingIntention() != null && PlandayUtils.isNonEmptyText(
                                    availability.getBookingIntention().getStatus())) {
                                // A status of "Available", in any letter case, gives the green
                                // layer, and any other non-empty status gives red; a missing or
                                // empty status leaves the ring as loaded.
                                if (availability.getBookingIntention()
                                        .getStatus()
                                        .equalsIgnoreCase("Available")) {
                                    availabilityLayer.setDrawableByLayerId(
                                            R.id.state_normal_background, getResources().getDrawable(
                                                    R.drawable.availability_green_circle_bg));
                                } else {
                                    availabilityLayer.setDrawableByLayerId(
                                            R.id.state_normal_background, getResources().getDrawable(
                                                    R.drawable.availability_red_circle_bg));
                                }
                            }
                            // Locked days get grey text on a white circle, and both the border and
                            // the cell stop taking clicks.
                            if (availability.isLocked()) {
                                holder.dayNumber.setTextColor(
                                        getResources().getColor(R.color.grey_20));
                                holder.borderLayout.setBackground(
                                        getResources().getDrawable(R.drawable.white_circle));
                                holder.borderLayout.setClickable(false);
                                holder.cellLayout.setClickable(false);
                            }
                        }
                        // Set before the selection step, which reads this background back as a
                        // LayerDrawable.
                        holder.cellLayout.setBackground(availabilityLayer);

                        // Disabled dates are greyed and made unclickable like locked days, and
                        // they also show the shift dot.
                        if (BPMonthView.this.disabledDates.contains(this.dates.get(position))) {
                            holder.dayNumber.setTextColor(getResources().getColor(R.color.grey_20));
                            holder.borderLayout.setBackground(
                                    getResources().getDrawable(R.drawable.white_circle));
                            holder.hasShiftDot.setVisibility(View.VISIBLE);
                            holder.borderLayout.setClickable(false);
                            holder.cellLayout.setClickable(false);
                        }
                        // Skipped when nothing is selected, so the selected layer stays as the
                        // ring drawable defines it.
                        if (selectedAvailabilities.size() > 0) {
                            boolean selected =
                                    selectedAvailabilities.contains(getAvailability(position));
                            holder.borderLayout.setSelected(selected);
                            // Unselected cells get a transparent circle in the selected layer.
                            Drawable selectedColor = getResources().getDrawable(
                                    R.drawable.availability_transparent_circle_bg);
                            if (selected) {
                                switch (selectState) {
                                    case NEUTRAL:
                                        selectedColor = getResources().getDrawable(
                                                R.drawable.grey_circle_bg);
                                        break;
                                    case AVAILABLE:
                                        selectedColor = getResources().getDrawable(
                                                R.drawable.availability_green_circle_bg);
                                        break;
                                    case UNAVAILABLE:
                                        selectedColor = getResources().getDrawable(
                                                R.drawable.availability_red_circle_bg);
                                        break;
                                    default:
                                        break;
                                }
                            }
                            // The cast holds because the cell's background was set to the
                            // availability layer just above.
                            LayerDrawable selectedLayer =
                                    (LayerDrawable) holder.cellLayout.getBackground();
                            selectedLayer.setDrawableByLayerId(R.id.state_selected_background,
                                    selectedColor);
                            holder.cellLayout.setBackground(selectedLayer);
                        }
                        break;
                    default:
                        break;
                }

            } else {
                // Blank cells drop both backgrounds, so no ring or border shows.
                holder.cellLayout.setBackground(null);
                holder.borderLayout.setBackground(null);
            }
            return convertView;
        }
    }
}
