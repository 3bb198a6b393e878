/*
 * Wraps one shift from a schedule template as an item in a FlexibleAdapter list, holding its
 * employee, group, department, time and layout data. Items are built from a network ShiftTemplate,
 * from a bare id, or by copying another item with cloneShift. The adapter calls getLayoutRes,
 * createViewHolder and bindViewHolder; bindViewHolder picks one of four display modes from the
 * integer type and formats the shift's time text. The context must be set with setContext before
 * binding, because binding reads dimensions and drawables through it. Equality and hashing rest
 * only on shiftId.
 */
package com.dorvofen.ninetofiveapp.models.ui.template;

import android.animation.Animator;
import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorvofen.ninetofiveapp.R;
import com.dorvofen.ninetofiveapp.enums.Schedule;
import com.dorvofen.ninetofiveapp.models.network.response.template.ShiftTemplate;
import com.dorvofen.ninetofiveapp.models.ui.AbstractModelItem;
import com.dorvofen.ninetofiveapp.ui.customs.viewcomp.TriangleColorType;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.helpers.AnimatorHelper;
import eu.davidea.flexibleadapter.items.IFilterable;
import eu.davidea.flexibleadapter.items.IHeader;
import eu.davidea.flexibleadapter.items.ISectionable;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Random;

import unnamed.ConcatHelpers;

public class TemplateShiftItem extends AbstractModelItem<TemplateShiftItem.ChildViewHolder>
        implements ISectionable<TemplateShiftItem.ChildViewHolder, IHeader>, IFilterable<String> {

    /**
     * Set as the view tag on the card content of an open or normal shift; TAG_CREATE is set on the
     * create prompt instead, so the two kinds of view can be told apart by their tag.
     */
    public static final String TAG = "TEMPLATE_SHIFT_ITEM";
    private static final String TAG_CREATE = "TEMPLATE_SHIFT_ITEM_CREATE";

    private Double cost;
    /**
     * When true, open and normal shifts are drawn with a dashed border background; otherwise the
     * content background is cleared.
     */
    private boolean isShowingDash = false;
    /**
     * Holds the holder most recently created or bound for this item; createViewHolder and
     * bindViewHolder both overwrite it.
     */
    private TemplateShiftItem.ChildViewHolder viewHolder;
    private IHeader header;
    /**
     * Compared with Schedule.ShiftStatus values; it chooses both the layout resource and the
     * branch taken in bindViewHolder. Neither constructor sets it, so it stays 0 until setType is
     * called.
     */
    private int type;
    /**
     * Not set by either constructor; bindViewHolder reads resources through it, so it must be set
     * before the item is bound.
     */
    private Context mContext;
    private Long employeeId;
    private String employeeName;
    private Long employeeGroupId;
    private String employeeGroupName;
    private Long departmentId;
    private String departmentName;
    private String endTime;
    private String startTime;
    private String shiftStatus;
    private Long positionId;
    private Long end;
    private Long start;
    private Date date;
    private Long shiftId;
    private Long salary;
    /**
     * In the last row, the create, blank and non-action modes shrink or collapse the content
     * height.
     */
    private boolean isLastRow;
    private int positionInCategory = 0;
    private int dutyType = 0;
    private int isInRow;
    private Long categoryId;
    private int positionInRow = 0;
    private boolean isShowingWarning = false;
    /**
     * A value of 0 means no colour: the triangle marker is hidden when binding.
     */
    private int timeSheetTypeColor = 0;
    private boolean isSalaryLockedDate = false;
    private int drawingIndex = 0;
    private int weekIndex = 0;
    private int scheduleDayIndex;
    /**
     * Text of the form "start - end", built by the ShiftTemplate constructor and reshaped into two
     * lines when binding.
     */
    private String shiftTime;
    private int numberOfDays;
    private Long shiftTypeId;
    // Name of the shift type, shown with its colour
    private String shiftTimeTypeName;

    private String status;
    private String symbol;
    private String day;
    private Integer time;


    /**
     * Backs getName and setName; shown as the shift title.
     */
    private String displayName;

    /**
     * Joins the two times with " - ", e.g. "08:00" and "16:00" give "08:00 - 16:00", the form that
     * bindViewHolder later splits at the dash.
     */
    private String getPeriodTime(String startTime, String endTime) {
        return ConcatHelpers.concatStrings(startTime, " - ", endTime);
    }

    /**
     * Reads only from shiftSample, not from the receiver, and returns a new item with its fields
     * copied. With forNewShift true, the item id and shiftId both get one fresh random long;
     * otherwise the sample's id is kept and its shiftId copied. The fields cost, isShowingDash,
     * viewHolder, symbol and time are not copied and keep their defaults.
     */
    public TemplateShiftItem cloneShift(TemplateShiftItem shiftSample,
                                        boolean forNewShift) {
        // The id passed here is replaced by setId just below.
        TemplateShiftItem shift = new TemplateShiftItem(0);

        Random random = new Random();
        long templateShiftId = random.nextLong();
        // Using the same random value for id and shiftId keeps equals and hashCode, which read
        // shiftId, in line with the item id of a new copy.
        shift.setId(forNewShift ? templateShiftId : shiftSample.getId());
        shift.setHeader(shiftSample.getHeader());
        shift.setEmployeeName(shiftSample.getEmployeeName());
        shift.setName(shiftSample.getName());
        shift.setType(shiftSample.getType());
        shift.setDepartmentId(shiftSample.getDepartmentId());
        shift.setEndTime(shiftSample.getEndTime());
        shift.setEnd(shiftSample.getEnd());
        shift.setStartTime(shiftSample.getStartTime());
        shift.setStart(shiftSample.getStart());
        shift.setDate(shiftSample.getDate());
        shift.setGroupId(shiftSample.getGroupId());
        shift.setPositionId(shiftSample.getPositionId());
        shift.setEmployeeGroupId(shiftSample.getEmployeeGroupId());
        // A null shiftId on the sample is copied as 0L, so the copy always has a non-null shiftId.
        shift.setShiftId(forNewShift ? templateShiftId : (shiftSample.getShiftId() != null
                ? shiftSample.getShiftId() : 0L));
        shift.setEmployeeId(shiftSample.getEmployeeId());
        shift.setSalary(shiftSample.getSalary());
        shift.setIsLastRow(shiftSample.getIsLastRow());
        shift.setPositionInCategory(shiftSample.getPositionInCategory());
        shift.setDutyType(shiftSample.getDutyType());
        shift.setIsInRow(shiftSample.getIsInRow());
        shift.setCategoryId(shiftSample.getCategoryId());
        shift.setContext(shiftSample.getContext());
        shift.setEmployeeGroupName(shiftSample.getEmployeeGroupName());
        shift.setPositionInRow(shiftSample.getPositionInRow());
        shift.setShowingWarning(shiftSample.isShowingWarning());
        shift.setDepartmentName(shiftSample.getDepartmentName());
        shift.setDay(shiftSample.getDay());
        shift.setShiftTime(shiftSample.getShiftTime());
        shift.setTimeSheetTypeColor(shiftSample.getTimeSheetTypeColor());
        shift.setSalaryLockedDate(shiftSample.isSalaryLockedDate());
        shift.setDrawingIndex(shiftSample.getDrawingIndex());
        shift.setWeekIndex(shiftSample.getWeekIndex());
        shift.setScheduleDayIndex(shiftSample.getScheduleDayIndex());
        shift.setStatus(shiftSample.getStatus());
        shift.setShiftStatus(shiftSample.getShiftStatus());
        shift.setNumberOfDays(shiftSample.getNumberOfDays());
        shift.setShiftTypeId(shiftSample.getShiftTypeId());
        shift.setShiftTimeTypeName(shiftSample.getShiftTimeTypeName());
        return shift;
    }

    /**
     * Leaves every field at its default; the caller must set at least type, context and shiftId
     * before the item is bound or compared.
     */
    public TemplateShiftItem(long id) {
        super(id);
    }

    /**
     * Both the adapter item id and shiftId come from the template's id, so a template maps to
     * exactly one item identity. The type is left at 0.
     */
    public TemplateShiftItem(ShiftTemplate shift) {
        super(shift.getId());

        this.setShiftId(shift.getId());
        this.setEmployeeGroupId(shift.getEmployee_group_id());
        this.setEmployeeId(shift.getEmployee_id());
        this.setStartTime(shift.getStart_time());
        this.setEndTime(shift.getEnd_time());
        this.setEmployeeId(shift.getEmployee_id());
        this.setShiftTypeId(shift.getShift_type_id());

        String startTime = shift.getStart_time();
        String endTime = shift.getEnd_time();
        // Builds the displayed time text from the template's own start and end times.
        this.setShiftTime(getPeriodTime(startTime, endTime));
    }

    /**
     * Two items are equal when they are of exactly the same class and their shiftId values match
     * by numeric value; no other field is compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        TemplateShiftItem that = (TemplateShiftItem) o;
        return shiftId.longValue() == that.shiftId.longValue();
    }

    /**
     * Folds the 64-bit shiftId into an int by XOR of its high and low halves, the same scheme as
     * Long.hashCode, so equal shiftIds give equal hashes; e.g. shiftId 5 gives 5.
     */
    @Override
    public int hashCode() {
        return (int) (shiftId ^ shiftId >>> 32);
    }

    @Override
    public boolean filter(String constraint) {
        return false;
    }


    /**
     * Looks up each child view once at construction so binding can show or hide the create prompt,
     * the shift details and the non-action content without further searches.
     */
    public static class ChildViewHolder extends FlexibleViewHolder {
        CardView rootView;
        RelativeLayout fullContent;
        TextView tvCreateShift;
        ConstraintLayout openShiftLayout;
        TextView shiftTitle;
        TextView shiftTime;
        TextView shiftType;
        TriangleColorType colorType;
        RelativeLayout nonActionShiftLayout;
        ImageView shiftBackground;

        public ChildViewHolder(View view, FlexibleAdapter adapter, int type) {
            super(view, adapter);
            rootView = (CardView) view.findViewById(R.id.root_view);
            fullContent = (RelativeLayout) view.findViewById(R.id.full_content);
            tvCreateShift = (TextView) view.findViewById(R.id.tv_create_shift);
            openShiftLayout = (ConstraintLayout) view.findViewById(R.id.layout_normal_shift_information);
            shiftTitle = (TextView) view.findViewById(R.id.tv_shift_title);
            shiftTime = (TextView) view.findViewById(R.id.tv_shift_time);
            shiftType = (TextView) view.findViewById(R.id.shiftType);
            colorType = (TriangleColorType) view.findViewById(R.id.triangleShiftColor);
            nonActionShiftLayout = (RelativeLayout) view.findViewById(R.id.non_action_content);
            shiftBackground = (ImageView) view.findViewById(R.id.iv_shift_background);
        }

        /**
         * Converts 4 dp to pixels with rounding; at a density of 2.75 this gives 4 × 2.75 + 0.5 =
         * 11.5, which truncates to 11.
         */
        @Override
        public float getActivationElevation() {
            return (int) (4.0 * itemView.getContext().getResources().getDisplayMetrics().density + 0.5);
        }

        /**
         * Adds the same flip animation on scroll whatever the position or direction.
         */
        @Override
        public void scrollAnimators(@NonNull List<Animator> animators, int position, boolean isForward) {
            AnimatorHelper.flipAnimator(animators, itemView);
        }

        public ConstraintLayout getOpenShiftLayout() {
            return openShiftLayout;
        }

        public CardView getRootView() {
            return rootView;
        }

        public TriangleColorType getColorType() {
            return colorType;
        }

        public TextView getShiftTitle() {
            return shiftTitle;
        }

        public TextView getShiftTime() {
            return shiftTime;
        }

        public TextView getShiftType() {
            return shiftType;
        }

        public void setRootView(CardView rootView) {
            this.rootView = rootView;
        }

        public void setShiftType(TextView shiftType) {
            this.shiftType = shiftType;
        }

        public void setShiftTime(TextView shiftTime) {
            this.shiftTime = shiftTime;
        }

        /**
         * Returns the content view's bounds in its parent as "left,top,right,bottom", e.g.
         * "0,120,200,240".
         */
        public String calculatePosition() {
            return "" + getContentView().getLeft() + "," + getContentView().getTop() + ","
                    + getContentView().getRight() + "," + getContentView().getBottom();
        }

    }

    /**
     * NO_SHIFT and VACATION get their own layouts; every other type uses the shared week item
     * layout that holds the views bound in bindViewHolder.
     */
    @Override
    public int getLayoutRes() {
        if (type == Schedule.ShiftStatus.NO_SHIFT.getValue())
            return R.layout.week_content_nothing;
        else if (type == Schedule.ShiftStatus.VACATION.getValue())
            return R.layout.week_content_vacation;
        else
            return R.layout.week_content_item;
    }

    /**
     * Keeps the new holder in viewHolder as well as handing it to the adapter.
     */
    @Override
    public TemplateShiftItem.ChildViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        viewHolder = new TemplateShiftItem.ChildViewHolder(
                view, adapter, type);
        return viewHolder;
    }

    /**
     * Turns the type into a shift status and shows exactly one of three sections (create prompt,
     * shift details, non-action content) in each handled mode, then sizes the content area.
     * Because holders are recycled, each branch sets visibility and height explicitly rather than
     * relying on earlier state. A status with no case here only updates the stored holder.
     */
    @Override
    public void bindViewHolder(FlexibleAdapter adapter, ChildViewHolder holder, int position,
                               List payloads) {
        // getDimension returns pixels as a float; the cast drops the fraction.
        int itemHeight = (int) mContext.getResources().getDimension(R.dimen.week_item_height);
        int contentHeight = (int) mContext.getResources().getDimension(R.dimen.week_item_content_height);

        switch (Schedule.ShiftStatus.initShiftStatus(type)) {
            case OPEN:
            case NORMAL:
                if (isShowingDash) {
                    holder.fullContent.setBackground(mContext.getResources().getDrawable(R.drawable.dash_border_background));
                } else {
                    holder.fullContent.setBackground(null);
                }

                // The tag lets other code recognise a bound shift card by TAG.
                holder.fullContent.setTag(TAG);
                holder.fullContent.getLayoutParams().height = contentHeight;
                holder.tvCreateShift.setVisibility(View.GONE);
                holder.nonActionShiftLayout.setVisibility(View.GONE);
                holder.openShiftLayout.setVisibility(View.VISIBLE);

                // Marks the item as not hidden in the adapter's sense each time a visible shift is
                // bound.
                setHidden(false);

                // Open shifts sit on a red background with white text; normal shifts on their own
                // background with black text.
                int textColor;
                switch (Schedule.ShiftStatus.initShiftStatus(type)) {
                    case OPEN:
                        holder.openShiftLayout.setBackgroundColor(android.graphics.Color.WHITE);
                        holder.shiftBackground.setBackgroundResource(R.drawable.rounded_red_rectangle_open_shift);
                        textColor = Color.WHITE;
                        break;
                    case NORMAL:
                        holder.openShiftLayout.setBackgroundColor(android.graphics.Color.WHITE);
                        holder.shiftBackground.setBackgroundResource(R.drawable.rounded_rectangle_normal_shift);
                        textColor = Color.BLACK;
                        break;
                    default:
                        textColor = Color.BLUE;
                }
                holder.shiftTitle.setTextColor(textColor);
                holder.shiftTime.setTextColor(textColor);

                // The shift type text is hidden in both cases; only the coloured triangle depends
                // on the colour being non-zero.
                if (getTimeSheetTypeColor() == 0) {
                    holder.colorType.setVisibility(View.GONE);
                    holder.shiftType.setVisibility(View.GONE);
                } else {
                    holder.shiftType.setVisibility(View.GONE);
                    holder.colorType.setVisibility(View.VISIBLE);
                    holder.colorType.setTriangleColor(getTimeSheetTypeColor());
                }

                holder.shiftTitle.setVisibility(View.VISIBLE);
                holder.shiftTitle.setText(getName());

                // Puts start and end on separate lines; a missing time shows as "? - ?", which
                // becomes "? \n?". The "- " form is tried first so the space after the dash goes
                // away with it.
                String shiftTime = this.shiftTime != null ? this.shiftTime : "? - ?";
                if (shiftTime.contains("- ")) shiftTime = shiftTime.replace("- ", "\n");
                else if (shiftTime.contains("-")) shiftTime = shiftTime.replace("-", "\n");

                // Removes every capital M, or every small m when there is no capital one, so "AM"
                // and "PM" shrink to "A" and "P". For "09:00 AM - 05:00 PM", the steps so far give
                // "09:00 A \n05:00 P".
                if (shiftTime.contains("M")) shiftTime = shiftTime.replace("M", "");
                else if (shiftTime.contains("m")) shiftTime = shiftTime.replace("m", "");

                // The span covers the text after both replacements, so its indices match the
                // string searched below.
                SpannableString spannableString = new SpannableString(shiftTime);
                ArrayList<String> time = new ArrayList<>(Arrays.asList("a", "p"));

                // Searches case-insensitively for each "a" and "p" and shrinks it to 70% size. In
                // "09:00 A \n05:00 P" the letters at index 6 and 15 get the smaller size.
                if (shiftTime.toLowerCase().contains("a") || shiftTime.toLowerCase().contains("p")) {
                    for (String word : time) {
                        int indexInicial = 0;
                        // Moving the start index past each match finds every occurrence; the loop
                        // ends when indexOf returns -1.
                        while (indexInicial != -1) {
                            indexInicial = shiftTime.toLowerCase().indexOf(word, indexInicial);

                            if (indexInicial != -1) {
                                spannableString.setSpan(new RelativeSizeSpan(0.7f), indexInicial, indexInicial + word.length(), 0);
                                indexInicial += word.length();
                            }
                        }
                    }
                }

                // Two lines are enough for the start and end times split above.
                holder.shiftTime.setMaxLines(2);
                holder.shiftTime.setText(spannableString);
                break;
            // Shows only the create prompt; outside the last row it takes the full content height,
            // in the last row half of it.
            case CREATE:
                holder.fullContent.setBackground(null);
                holder.tvCreateShift.setVisibility(View.VISIBLE);
                holder.openShiftLayout.setVisibility(View.GONE);
                holder.nonActionShiftLayout.setVisibility(View.GONE);
                holder.tvCreateShift.setTag(TAG_CREATE);

                if (!isLastRow) holder.fullContent.getLayoutParams().height = contentHeight;
                else {
                    holder.fullContent.getLayoutParams().height = contentHeight / 2;

                    if (holder.tvCreateShift.getVisibility() == View.GONE)
                        holder.fullContent.getLayoutParams().height = 0;
                }
                break;
            // Shows nothing and clears the background and foreground, keeping the cell's full
            // height as a spacer except in the last row, where its height is zero.
            case BLANK:
            case FAKE_SHIFT:
                holder.fullContent.setBackground(null);
                holder.rootView.setForeground(null);
                holder.tvCreateShift.setVisibility(View.GONE);
                holder.openShiftLayout.setVisibility(View.GONE);
                holder.nonActionShiftLayout.setVisibility(View.GONE);

                if (!isLastRow) holder.fullContent.getLayoutParams().height = contentHeight;
                else holder.fullContent.getLayoutParams().height = 0;
                break;
            // Uses the full item height rather than the content height, halved in the last row.
            case NON_ACTION:
                holder.fullContent.setBackground(null);
                holder.tvCreateShift.setVisibility(View.GONE);
                holder.openShiftLayout.setVisibility(View.GONE);
                holder.nonActionShiftLayout.setVisibility(View.VISIBLE);

                if (!isLastRow) holder.fullContent.getLayoutParams().height = itemHeight;
                else holder.fullContent.getLayoutParams().height = itemHeight / 2;
                break;
        }
        // Records the bound holder so getViewHolder returns the view currently showing this item.
        viewHolder = holder;
    }

    /**
     * Shows only the display name, e.g. "Child [Morning]".
     */
    @Override
    public String toString() {
        return "Child [" + getName() + "]";
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public Double getCost() {
        return cost;
    }

    public void setCost(Double cost) {
        this.cost = cost;
    }

    public boolean isShowingWarning() {
        return isShowingWarning;
    }

    public void setShowingWarning(boolean showingWarning) {
        isShowingWarning = showingWarning;
    }

    public int getType() {
        return type;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getSymbol() {
        return symbol;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public void setType(int type) {
        this.type = type;
    }

    public Long getPositionId() {
        return positionId;
    }

    public void setPositionId(Long positionId) {
        this.positionId = positionId;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getShiftTime() {
        return shiftTime;
    }

    public void setShiftTime(String shiftTime) {
        this.shiftTime = shiftTime;
    }

    public Integer getTime() {
        return time;
    }

    public void setTime(Integer time) {
        this.time = time;
    }

    public Long getDepartmentId() {
        return departmentId;
    }

    public void setDepartmentId(Long departmentId) {
        this.departmentId = departmentId;
    }

    /**
     * Reads and writes the same field as getEmployeeGroupId and setEmployeeGroupId.
     */
    public Long getGroupId() {
        return employeeGroupId;
    }

    public void setGroupId(Long groupId) {
        this.employeeGroupId = groupId;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public Long getEnd() {
        return end;
    }

    public void setEnd(Long end) {
        this.end = end;
    }

    public Long getStart() {
        return start;
    }

    public void setStart(Long start) {
        this.start = start;
    }

    /**
     * Returns displayName, which bindViewHolder shows as the title.
     */
    public String getName() {
        return displayName;
    }

    public void setName(String name) {
        this.displayName = name;
    }

    public Context getContext() {
        return mContext;
    }

    /**
     * bindViewHolder needs this; cloneShift passes the same reference on to the copy.
     */
    public void setContext(Context mContext) {
        this.mContext = mContext;
    }

    public void setShiftStatus(String shiftStatus) {
        this.shiftStatus = shiftStatus;
    }

    public String getShiftStatus() {
        return shiftStatus;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setShowingDash(boolean showingDash) {
        isShowingDash = showingDash;
    }

    public TemplateShiftItem.ChildViewHolder getViewHolder() {
        return viewHolder;
    }

    public void setViewHolder(TemplateShiftItem.ChildViewHolder viewHolder) {
        this.viewHolder = viewHolder;
    }

    public String getEmployeeName() {
        return employeeName;
    }

    public void setEmployeeName(String employeeName) {
        this.employeeName = employeeName;
    }

    public void setEmployeeGroupName(String employeeGroupName) {
        this.employeeGroupName = employeeGroupName;
    }

    public String getEmployeeGroupName() {
        return employeeGroupName;
    }

    public Long getShiftId() {
        return shiftId;
    }

    public void setShiftId(Long shiftId) {
        this.shiftId = shiftId;
    }

    public Long getEmployeeId() {
        return employeeId;
    }

    public void setEmployeeId(Long employeeId) {
        this.employeeId = employeeId;
    }

    public void setSalary(Long salary) {
        this.salary = salary;
    }

    public Long getSalary() {
        return salary;
    }

    /**
     * Changes the heights chosen by the create, blank and non-action modes in bindViewHolder.
     */
    public void setIsLastRow(boolean isLastRow) {
        this.isLastRow = isLastRow;
    }

    public boolean getIsLastRow() {
        return isLastRow;
    }

    /**
     * The section header of this item in the adapter; cloneShift gives the copy the same header.
     */
    @Override
    public IHeader getHeader() {
        return header;
    }

    @Override
    public void setHeader(IHeader header) {
        this.header = header;
    }

    public int getPositionInCategory() {
        return positionInCategory;
    }

    public void setPositionInCategory(int positionInCategory) {
        this.positionInCategory = positionInCategory;
    }

    public void setDutyType(int dutyType) {
        this.dutyType = dutyType;
    }

    public int getDutyType() {
        return dutyType;
    }

    public void setIsInRow(int isInRow) {
        this.isInRow = isInRow;
    }

    public int getIsInRow() {
        return isInRow;
    }

    public Long getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(Long categoryId) {
        this.categoryId = categoryId;
    }

    public int getPositionInRow() {
        return positionInRow;
    }

    public void setPositionInRow(int positionInRow) {
        this.positionInRow = positionInRow;
    }

    public Long getEmployeeGroupId() {
        return employeeGroupId;
    }

    public void setEmployeeGroupId(Long employeeGroupId) {
        this.employeeGroupId = employeeGroupId;
    }

    /**
     * Zero hides the colour triangle when the item is bound.
     */
    public int getTimeSheetTypeColor() {
        return timeSheetTypeColor;
    }

    public void setTimeSheetTypeColor(int timeSheetTypeColor) {
        this.timeSheetTypeColor = timeSheetTypeColor;
    }

    public void setSalaryLockedDate(boolean salaryLockedDate) {
        isSalaryLockedDate = salaryLockedDate;
    }

    public boolean isSalaryLockedDate() {
        return isSalaryLockedDate;
    }

    public int getDrawingIndex() {
        return drawingIndex;
    }

    public void setDrawingIndex(int drawingIndex) {
        this.drawingIndex = drawingIndex;
    }

    public int getWeekIndex() {
        return weekIndex;
    }

    public void setWeekIndex(int weekIndex) {
        this.weekIndex = weekIndex;
    }

    public int getScheduleDayIndex() {
        return scheduleDayIndex;
    }

    public void setScheduleDayIndex(int scheduleDayIndex) {
        this.scheduleDayIndex = scheduleDayIndex;
    }

    public int getNumberOfDays() {
        return numberOfDays;
    }

    public void setNumberOfDays(int numberOfDays) {
        this.numberOfDays = numberOfDays;
    }

    public Long getShiftTypeId() {
        return shiftTypeId;
    }

    public void setShiftTypeId(Long shiftTypeId) {
        this.shiftTypeId = shiftTypeId;
    }

    public String getShiftTimeTypeName() {
        return shiftTimeTypeName;
    }

    public void setShiftTimeTypeName(String shiftTimeTypeName) {
        this.shiftTimeTypeName = shiftTimeTypeName;
    }
}
