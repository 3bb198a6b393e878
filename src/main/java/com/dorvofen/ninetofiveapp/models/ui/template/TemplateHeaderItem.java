/*
 * A FlexibleAdapter header row for one category in a template list, grouping TemplateSubHeaderItem
 * positions that can expand and collapse beneath it. bindViewHolder colors the row from the
 * category's hex color string and picks a readable text color. It shows the collapse arrow only
 * when the category has positions. When cost display is allowed, it sums time and cost across
 * every position's sub-items into one label. setContext and a name must be supplied before
 * binding, since both are dereferenced there.
 */
package com.dorvofen.ninetofiveapp.models.ui.template;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import com.dorvofen.ninetofiveapp.R;
import com.dorvofen.ninetofiveapp.models.network.response.position.Category;
import com.dorvofen.ninetofiveapp.models.ui.AbstractModelItem;
import com.dorvofen.ninetofiveapp.ui.customs.viewcomp.TimesheetTypeColorView;
import com.dorvofen.ninetofiveapp.utils.view.PlandayUtils;
import com.dorvofen.ui.utils.CalendarUtils;
import com.dorvofen.ui.utils.PDTypeface;
import com.dorvofen.ui.utils.view.ViewUtils;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.IExpandable;
import eu.davidea.flexibleadapter.items.IHeader;
import eu.davidea.viewholders.ExpandableViewHolder;

import java.text.DecimalFormat;
import java.text.Format;
import java.text.MessageFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

public class TemplateHeaderItem extends AbstractModelItem<TemplateHeaderItem.HeaderViewHolder>
        implements IExpandable<TemplateHeaderItem.HeaderViewHolder, TemplateSubHeaderItem>, IHeader<TemplateHeaderItem.HeaderViewHolder> {

    /**
     * Resource colors are turned into hex strings once, when the class loads, so Color.parseColor
     * can use them alongside the category's own color string.
     */
    private static final String GREY_COLOR = PlandayUtils.formatColorHex(R.color.grey_70);
    private static final String WHITE_COLOR = PlandayUtils.formatColorHex(R.color.white);
    private static final String LIGHT_GREY_COLOR = PlandayUtils.formatColorHex(R.color.grey_05);
    private boolean mExpanded = false;
    /**
     * getSubItems and getPositions both return this same list, and setPositions swaps the
     * reference. Changing the returned list therefore changes both the rows the adapter expands
     * and the totals calculateCost adds up.
     */
    private List<TemplateSubHeaderItem> mPositions = new ArrayList<>();
    private Long department_id;
    private String name;
    private String color;
    private String sort_value;
    private String symbol;
    private String dayTag;
    private boolean isAllowToShowCost;
    /**
     * bindViewHolder calls getString and loadTypeface on this, so it must be set before the first
     * bind.
     */
    private Context mContext;

    public Context getContext() {
        return mContext;
    }

    public void setContext(Context mContext) {
        this.mContext = mContext;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public String getSymbol() {
        return symbol;
    }

    public boolean isAllowToShowCost() {
        return isAllowToShowCost;
    }

    public void setAllowToShowCost(boolean allowToShowCost) {
        isAllowToShowCost = allowToShowCost;
    }

    public void setDayTag(String dayTag) {
        this.dayTag = dayTag;
    }

    public String getDayTag() {
        return dayTag;
    }

    /**
     * Starts as a non-draggable, non-selectable header that is already expanded. Name, color and
     * the other fields stay null until set.
     */
    public TemplateHeaderItem(long id) {
        super(id);
        setDraggable(false);
        setHidden(false);
        setExpanded(true);
        setSelectable(false);
        setEnabled(false);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.week_header_category_item;
    }


    @Override
    public void bindViewHolder(FlexibleAdapter adapter, HeaderViewHolder holder, int position, List payloads) {
        // The color strip is always hidden, though it is still tinted so its state stays
        // consistent.
        HeaderViewHolder.getCategoryColor(holder).setVisibility(View.GONE);
        // A null color falls back to white for the strip and the text contrast, but to light grey
        // for the background.
        HeaderViewHolder.getCategoryColor(holder).setColor(Color.parseColor(getColor() != null ? getColor() : WHITE_COLOR));
        HeaderViewHolder.getHeaderContent(holder).setBackgroundColor(Color.parseColor(getColor() != null ? getColor() : LIGHT_GREY_COLOR));
        // A category whose name equals the localized NoCategory string always gets a light grey
        // background, whatever its color.
        if (getName().equals(mContext.getString(R.string.NoCategory))) {
            HeaderViewHolder.getHeaderContent(holder).setBackgroundColor(Color.parseColor(LIGHT_GREY_COLOR));
        }
        HeaderViewHolder.getHeading(holder).setTypeface(ViewUtils.Companion.loadTypeface(mContext, PDTypeface.Medium.Companion.getInstance()));
        HeaderViewHolder.getHeading(holder).setText(getName());
        // Text contrast is computed from the category color, or from white when it is null. White
        // has luminance 255, so it gets grey text.
        HeaderViewHolder.getHeading(holder).setTextColor(getContrastColor(Color.parseColor(getColor() != null ? getColor() : WHITE_COLOR)));
        // With no positions the arrow is hidden and the name area's click listener is cleared.
        if (getSubItems() != null && getSubItems().size() > 0) {
            HeaderViewHolder.getCollapseButton(holder).setVisibility(View.VISIBLE);

        } else {
            HeaderViewHolder.getCollapseButton(holder).setVisibility(View.GONE);
            HeaderViewHolder.getLayoutName(holder).setOnClickListener(null);
        }
        if (isAllowToShowCost) {
            HeaderViewHolder.getCost2(holder).setVisibility(View.VISIBLE);
            HeaderViewHolder.getCost2(holder).setText(calculateCost());
            HeaderViewHolder.getCost2(holder).setTextColor(getContrastColor(Color.parseColor(getColor() != null ? getColor() : WHITE_COLOR)));
        } else {
            HeaderViewHolder.getCost2(holder).setVisibility(View.GONE);
        }

        // The arrow follows mExpanded: the down arrow while expanded, the up arrow while
        // collapsed.
        if (isExpanded()) {
            HeaderViewHolder.getCollapseButton(holder).setBackgroundResource(R.drawable.ic_arrow_down_grey);
        } else {
            HeaderViewHolder.getCollapseButton(holder).setBackgroundResource(R.drawable.ic_arrow_up_grey);
        }
    }


    public String getFormatCurrency() {
        return formatCurrency;
    }

    public void setFormatCurrency(String formatCurrency) {
        this.formatCurrency = formatCurrency;
    }

    /**
     * In this MessageFormat pattern {0} is the formatted amount and {1} is symbol. The default
     * puts them side by side, so "12.50" and "kr" give "12.50kr". The setter can reorder them or
     * add text.
     */
    private String formatCurrency = "{0}{1}";

    @Override
    public HeaderViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return new HeaderViewHolder(view, adapter);
    }

    /**
     * Copies id, department, name, color and sort value from the Category. It sets the same flags
     * as the id constructor.
     */
    public TemplateHeaderItem(Category category) {
        super(category.getId());
        setDraggable(false);
        setHidden(false);
        setExpanded(true);
        setSelectable(false);
        setEnabled(false);
        setDepartment_id(category.getDepartment_id());
        setName(category.getName());
        setColor(category.getColor());
        setSort_value(category.getSort_value());
    }


    @Override
    public List<TemplateSubHeaderItem> getSubItems() {
        return mPositions;
    }

    @Override
    public int getExpansionLevel() {
        return 0;
    }

    @Override
    public boolean isExpanded() {
        return mExpanded;
    }

    public List<TemplateSubHeaderItem> getPositions() {
        return mPositions;
    }

    public void setPositions(List<TemplateSubHeaderItem> positions) {
        mPositions = positions;
    }

    public Long getDepartment_id() {
        return department_id;
    }

    public void setDepartment_id(Long department_id) {
        this.department_id = department_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getSort_value() {
        return sort_value;
    }

    public void setSort_value(String sort_value) {
        this.sort_value = sort_value;
    }

    /**
     * Sums the minutes and cost of every sub-item under each position, counting a null time or
     * cost as zero. For example, sub-items of 90 min / 10.5 and 30 min / null give 120 minutes and
     * 10.5, whose amount part is "10.50" followed by the symbol.
     */
    private String calculateCost() {
        int minute = 0;
        double departmentCost = 0D;
        for (int i = 0; i < mPositions.size(); i++) {
            for (int m = 0; m < mPositions.get(i).getSubItems().size(); m++) {
                // The check depends only on the outer position, so a position whose id is 999L
                // adds nothing to either total.
                if (mPositions.get(i).getPositionId() != 999L) {
                    int time = (mPositions.get(i).getSubItems().get(m).getTime() != null) ? mPositions.get(i).getSubItems().get(m).getTime() : 0;
                    double cost = (mPositions.get(i).getSubItems().get(m).getCost() != null) ? mPositions.get(i).getSubItems().get(m).getCost() : 0D;
                    minute = minute + time;
                    departmentCost = departmentCost + cost;
                }
            }
        }
        // This pattern always prints two decimals, so 0.5 gives "0.50". An exact zero is
        // special-cased to "0.00".
        NumberFormat formatter = new DecimalFormat("#,###,###.00");
        // Grouping separators apply, so 1234567.891 becomes "1,234,567.89" under DecimalFormat's
        // default half-even rounding.
        formatter.setMinimumIntegerDigits(1);
        Object[] objs = new Object[]{
                (departmentCost == 0D) ? "0.00" : (formatter.format(departmentCost)),
                symbol
        };
        // A new MessageFormat is built on each call from the current pattern. A null symbol is
        // printed by MessageFormat as the text "null".
        Format format = new MessageFormat(formatCurrency);

        // The result is CalendarUtils' rendering of the total minutes, then " / ", then the
        // currency text.
        return CalendarUtils.formatMinutesAsHm(minute) + " / " + format.format(objs);
    }

    /**
     * Looks up the row's views by id once per inflated view. bindViewHolder reaches them through
     * the static accessors below.
     */
    public static final class HeaderViewHolder extends ExpandableViewHolder {

        private RelativeLayout headerContent;
        private TimesheetTypeColorView categoryColor;
        private RelativeLayout layoutName;
        private TextView heading;
        private TextView cost;
        private ImageView civButtonCollapse;

        public HeaderViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            headerContent = (RelativeLayout) view.findViewById(R.id.header_content);
            categoryColor = (TimesheetTypeColorView) view.findViewById(R.id.color_view_category_color);
            layoutName = (RelativeLayout) view.findViewById(R.id.layout_name);
            heading = (TextView) view.findViewById(R.id.heading_category);
            cost = (TextView) view.findViewById(R.id.heading_cost);
            civButtonCollapse = (ImageView) view.findViewById(R.id.civ_button_collapse);
        }

        public static TimesheetTypeColorView getCategoryColor(HeaderViewHolder holder) {
            return holder.categoryColor;
        }

        public static RelativeLayout getHeaderContent(HeaderViewHolder holder) {
            return holder.headerContent;
        }

        public static RelativeLayout getLayoutName(HeaderViewHolder holder) {
            return holder.layoutName;
        }

        public static TextView getHeading(HeaderViewHolder holder) {
            return holder.heading;
        }

        public static TextView getCost2(HeaderViewHolder holder) {
            return holder.cost;
        }

        public static ImageView getCollapseButton(HeaderViewHolder holder) {
            return holder.civButtonCollapse;
        }


        @Override
        public boolean isViewExpandableOnClick() {
            return true;
        }

        @Override
        public void expandView(int position) {
            super.expandView(position);
        }

        @Override
        public void collapseView(int position) {
            super.collapseView(position);
        }
    }

    /**
     * Returns a contrasting color (i.e. white / grey), depending on the input color's brightness.
     *
     * @param color The color whose contrast you want.
     * @return Either white, or a dark color, depending on which yields the best contrast.
     */
    @ColorInt
    private static int getContrastColor(@ColorInt int color) {
        // This is weighted luminance with weights 0.299, 0.587 and 0.114, ranging from 0 to 255.
        double y = Color.blue(color) * 0.114 + (Color.green(color) * 0.587 + Color.red(color) * 0.299);
        // The test passes when y exceeds 127.5, meaning a light background, or when the int is 0
        // (transparent black); both get grey text. White (y 255) gets grey, while pure blue (y
        // about 29) gets white.
        if ((1 - y / 255 < 0.5D) || (color == 0)) {
            return Color.parseColor(GREY_COLOR);
        }
        return Color.WHITE;
    }

    @NonNull
    @Override
    public String toString() {
        // Shows the name and the number of positions, and prints 0 instead of failing when the
        // list is null.
        return "Category Header [" + getName() + "//SubItems" + ((mPositions != null) ? mPositions.size() : 0) + "]";
    }

    @Override
    public void setExpanded(boolean expanded) {
        this.mExpanded = expanded;
    }


}
