/*
 * Defines the header row of an expandable template-schedule list that groups TemplateShiftItem
 * children held in one shared list. The row has two display modes chosen by the position-mode
 * flag. In the default mode it shows a name with an avatar, initials or a red placeholder. In
 * position mode it shows the name with a color swatch. Both modes can show a cost line that totals
 * the children's minutes and cost, and it is rebuilt on every bind. Callers configure the item
 * through setters, including the Context, before the adapter binds it.
 */
package com.dorvofen.ninetofiveapp.models.ui.template;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.collection.LongSparseArray;

import com.dorvofen.ninetofiveapp.PlandayApplication;
import com.dorvofen.ninetofiveapp.R;
import com.dorvofen.ninetofiveapp.core.database.DatabaseManager;
import com.dorvofen.ninetofiveapp.core.database.repository.PositionRepository;
import com.dorvofen.ninetofiveapp.enums.Schedule;
import com.dorvofen.ninetofiveapp.models.network.response.position.Position;
import com.dorvofen.ninetofiveapp.models.ui.AbstractModelItem;
import com.dorvofen.ninetofiveapp.models.ui.employee.Employee;
import com.dorvofen.ninetofiveapp.ui.customs.PlandayPicasso;
import com.dorvofen.ninetofiveapp.ui.customs.viewcomp.TimesheetTypeColorView;
import com.dorvofen.ninetofiveapp.utils.application.BPUtils;
import com.dorvofen.ui.utils.CalendarUtils;
import com.dorvofen.ui.utils.PDTypeface;
import com.dorvofen.ui.utils.view.ViewUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.IExpandable;
import eu.davidea.flexibleadapter.items.IHeader;
import eu.davidea.viewholders.ExpandableViewHolder;

import java.text.DecimalFormat;
import java.text.Format;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * Acts as both a FlexibleAdapter expandable, whose sub items are the day list, and a header. Its
 * view holder toggles expansion on click.
 */
public class TemplateSubHeaderItem extends AbstractModelItem<TemplateSubHeaderItem.SubHeaderViewHolder>
        implements IExpandable<TemplateSubHeaderItem.SubHeaderViewHolder, TemplateShiftItem>,
        IHeader<TemplateSubHeaderItem.SubHeaderViewHolder> {


    /**
     * Starts false, but both constructors call setExpanded(true), so new items begin expanded.
     */
    private boolean mExpanded = false;

    /**
     * Child shift rows, returned as the same live list by getSubItems and getDays. setDays may
     * replace it with null. addSubItem recreates the list when it is null, but calculateCost,
     * getItemCount and the position-mode bind read it directly.
     */
    private List<TemplateShiftItem> mDays = new ArrayList<>();
    private String mName;
    /**
     * In the id-only constructor this equals the item id. During binding it serves as the employee
     * id for avatar loading and as the key for the position lookup on "?" rows.
     */
    private Long categoryId;
    private Long parentId;

    private boolean isAllowToDoAction;
    private boolean isRoleVisible;
    private boolean isAllowToShowCost;
    private boolean isEmployeeBased;

    /**
     * Must be set before binding. The default-mode typeface load and the position-mode fallback
     * color both read it.
     */
    private Context mContext;
    /**
     * Supplied as argument {1} of formatCurrency, after the formatted amount.
     */
    private String symbol;
    private Long department_id;
    private Long employeeGroupId;
    private Long positionId;

    private String color;
    private int backgroundColor;

    private Schedule.RowType categoryType;
    /**
     * Holds the holder from the most recent bind. It is overwritten on each bindViewHolder call.
     */
    private SubHeaderViewHolder viewHolder;

    private boolean isPositionMode;

    private boolean hasChildCategories;
    private boolean hasShifts;

    private String valid_from;
    private String valid_to;
    private String first_shift_date;
    private String last_shift_date;
    private String sort_value;

    @Getter
    @Setter
    private boolean isRoleDeleted;

    /**
     * MessageFormat pattern where {0} is the formatted amount and {1} is the symbol. With "12.50"
     * and "$" the default pattern gives "12.50$", while "{1} {0}" would give "$ 12.50". Single
     * quotes in a custom pattern are treated as MessageFormat quoting.
     */
    private String formatCurrency = "{0}{1}";
    private LongSparseArray employeeHasVacation;
    private boolean isDrawingAvatar;

    /**
     * Builds a row from a Position. The position id becomes both the item id and positionId, while
     * categoryId comes from the position's own category id. The row starts expanded, not
     * draggable, not selectable and disabled.
     */
    public TemplateSubHeaderItem(Position position) {
        super(position.getId());
        setDraggable(false);
        setHidden(false);
        setExpanded(true);
        setSelectable(false);
        setEnabled(false);
        setName(position.getName());
        setCategoryId(position.getCategory_id());
        setEmployeeGroupId(position.getEmployee_group_id());
        setDepartment_id(position.getDepartment_id());
        setColor(position.getColor());
        setValid_from(position.getValid_from());
        setValid_to(position.getValid_to());
        setFirst_shift_date(position.getFirst_shift_date());
        setLast_shift_date(position.getLast_shift_date());
        setRoleDeleted(position.is_deleted());
        setSort_value(position.getSort_value());
        setPositionId(position.getId());
    }

    /**
     * The id doubles as categoryId. The name, color and date fields stay null until set, so
     * binding shows a null heading unless setName is called.
     */
    public TemplateSubHeaderItem(long id) {
        super(id);
        setCategoryId(id);
        setDraggable(false);
        setHidden(false);
        setExpanded(true);
        setSelectable(false);
        setEnabled(false);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.week_header_item;
    }

    /**
     * Every view property is set on every bind, in both branches. This is because the adapter may
     * reuse one holder for rows of either mode and would otherwise keep stale visibility, typeface
     * or paint flags.
     */
    @Override
    @SuppressLint("SetTextI18n")
    public void bindViewHolder(final FlexibleAdapter adapter, SubHeaderViewHolder holder, int position,
                               List payloads) {
        this.viewHolder = holder;
        String first_name = "";
        String last_name = "";
        if (!isPositionMode) {
            holder.avatar.setVisibility(View.VISIBLE);
            holder.initialName.setVisibility(View.VISIBLE);
            holder.positionColor.setVisibility(View.GONE);
            // Trims the name and stores the trimmed value back into the field. Only names that
            // contain a space are split, and only the first two tokens are used. For example, "Ann
            // Lee Ray" gives first name "Ann" and last name "Lee", and a single word leaves both
            // empty.
            if (mName != null && (mName = mName.trim()).contains(" ")) {
                String[] arr = mName.split(" ");
                first_name = arr[0];
                last_name = arr[1];
            }
            holder.heading.setTypeface(ViewUtils.Companion.loadTypeface(mContext, PDTypeface.Medium.Companion.getInstance()));
            holder.heading.setText(mName);

            if (isAllowToShowCost) {
                holder.cost.setVisibility(View.VISIBLE);
                holder.cost.setText(calculateCost());
            } else {
                holder.cost.setVisibility(View.GONE);
            }

            // setPaintFlags replaces the whole flag set instead of adding to it. So the else
            // branch is what clears a strike-through left by an earlier bind.
            if (isRoleDeleted) {
                holder.heading.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            } else {
                holder.heading.setPaintFlags(Paint.ANTI_ALIAS_FLAG);
            }
            // Rows named "open shift" or "open shifts", matched case-insensitively, show a
            // red-filled avatar with no initials and skip avatar loading.
            if ("open shifts".equalsIgnoreCase(mName) || "open shift".equalsIgnoreCase(
                    mName)) {
                holder.avatar.setVisibility(View.VISIBLE);
                holder.avatar.setImageResource(R.color.red_50);
                holder.initialName.setVisibility(View.GONE);
            } else if ("?".equals(mName) && categoryType != null) {
                PlandayApplication.Companion.getInstance();
                PositionRepository positionRepository =
                        (PositionRepository) DatabaseManager.getRepository(PositionRepository.class);
                Position positionItem = positionRepository.getPositionById(categoryId);
                if (positionItem != null) {
                    holder.heading.setText(positionItem.getName());
                }
            } else {

                if (isDrawingAvatar) {
                    holder.initialName.setVisibility(View.GONE);
                    // The avatar loader receives a minimal Employee carrying only the id and the
                    // has-avatar flag. The initials view is hidden so it does not overlay the
                    // loaded image.
                    Employee employee = new Employee();
                    employee.setId(categoryId);
                    employee.setHasAvatar(true);
                    PlandayPicasso.PlandayAvatarRequest.Builder builder =
                            PlandayPicasso.PlandayAvatarRequest.Builder.create(getContext(), holder.avatar);
                    builder.employee = employee;
                    PlandayPicasso.loadAvatar(builder.build());
                } else {
                    // Without avatar drawing, a grey circle shows initials built from the two name
                    // tokens split above.
                    holder.avatar.setImageResource(R.color.grey_70);
                    holder.initialName.setVisibility(View.VISIBLE);
                    holder.initialName.setText(BPUtils.getInitials(first_name, last_name));
                }
            }
            // Absence rows never show the plus button. Every other row type in this mode shows it.
            if (categoryType == Schedule.RowType.ABSENCE) {
                holder.civ_button_plus.setVisibility(View.GONE);
            } else {
                holder.civ_button_plus.setVisibility(View.VISIBLE);
            }
        } else {
            //position view mode
            if (isAllowToShowCost && positionId !=null && positionId == 999) {
                // Reached only when cost display is allowed and positionId is non-null and equal
                // to 999. The null check guards the unboxing of positionId in that comparison.
                holder.cost.setVisibility(View.VISIBLE);
                holder.cost.setText(calculateCost());
            } else {
                holder.cost.setVisibility(View.GONE);
            }
            holder.avatar.setVisibility(View.GONE);
            holder.initialName.setVisibility(View.GONE);
            // A null typeface resets the heading to the default font, undoing the medium typeface
            // applied in the other mode.
            holder.heading.setTypeface(null);
            holder.heading.setText(mName);
            if (isRoleDeleted) {
                holder.heading.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            } else {
                holder.heading.setPaintFlags(Paint.ANTI_ALIAS_FLAG);
            }
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse. Only
            // a null color falls back to white, which is resolved through mContext.
            int color = getColor()!=null?Color.parseColor(getColor()):mContext.getColor(R.color.white);
            holder.positionColor.setColor(color);
            // The plus button appears only when there are at least two children. Zero or one child
            // hides it.
            if (getDays().size() > 1) {
                holder.civ_button_plus.setVisibility(View.VISIBLE);
            } else {
                holder.civ_button_plus.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public SubHeaderViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return new SubHeaderViewHolder(view, adapter);
    }

    @SuppressLint("SetTextI18n")
    private String calculateCost() {
        double totalCost = 0;
        int time = 0;
        for (int i = 0; i < mDays.size(); i++) {
            time += (mDays.get(i).getTime() != null) ? mDays.get(i).getTime().intValue() : 0;
            double cost = mDays.get(i).getCost() != null ? mDays.get(i).getCost().doubleValue() : 0d;
            totalCost += cost;
        }
        DecimalFormat decim = new DecimalFormat("#,###,###.00");
        decim.setMinimumIntegerDigits(1);
        // 0.5 prints as "0.50" and 1234.5 gives "1,234.50"; zero is special-cased as "0.00".
        // Separators follow the default locale.
        String strCost = totalCost == 0 ? "0.00" : decim.format(totalCost);

        // A new formatter is built on each call, so a changed formatCurrency takes effect on the
        // next bind.
        Format formatterCost = new MessageFormat(formatCurrency
        );

        // If symbol is null, MessageFormat renders the argument as the text "null".
        Object[] argsEntry = new Object[]{strCost, symbol};

        return CalendarUtils.formatMinutesAsHm(time) + " / " + formatterCost.format(argsEntry);

    }


    @Override
    public String toString() {
        // Reports zero children when the list is null instead of throwing.
        return "Category [" + getName() + "//Child: " + ((mDays != null) ? mDays.size() : 0) + "]";
    }

    @Override
    public boolean isExpanded() {
        return mExpanded;
    }

    @Override
    public void setExpanded(boolean expanded) {
        this.mExpanded = expanded;
    }

    @Override
    public int getExpansionLevel() {
        return isPositionMode ? 1 : 0;
    }

    @Override
    public List<TemplateShiftItem> getSubItems() {
        return mDays;
    }

    /**
     * Appends to the live list that getSubItems returns, so the adapter sees the new child the
     * next time it reads sub items.
     */
    public void addSubItem(TemplateShiftItem subItems) {
        if (mDays == null) {
            mDays = new ArrayList<>();
        }
        mDays.add(subItems);
    }

    public String getName() {
        return mName;
    }

    public int getItemCount() {
        return mDays.size();
    }

    public Long getCategoryId() {
        return categoryId;
    }

    public boolean isAllowToShowCost() {
        return isAllowToShowCost;
    }

    public boolean isAllowToDoAction() {
        return isAllowToDoAction;
    }

    public Context getContext() {
        return mContext;
    }

    public void setContext(Context context) {
        this.mContext = context;
    }

    public Long getDepartment_id() {
        return department_id;
    }

    public boolean isRoleVisible() {
        return isRoleVisible;
    }

    public Long getEmployeeGroupId() {
        return employeeGroupId;
    }

    public String getValid_from() {
        return valid_from;
    }

    public String getValid_to() {
        return valid_to;
    }

    public String getFirst_shift_date() {
        return first_shift_date;
    }

    public String getLast_shift_date() {
        return last_shift_date;
    }

    public String getSort_value() {
        return sort_value;
    }

    public void setName(String name) {
        mName = name;
    }

    public void setCategoryId(Long categoryId) {
        this.categoryId = categoryId;
    }

    public void setAllowToShowCost(boolean allowToShowCost) {
        this.isAllowToShowCost = allowToShowCost;
    }

    public void setAllowToDoAction(boolean allowToDoAction) {
        this.isAllowToDoAction = allowToDoAction;
    }

    public void setDepartment_id(Long department_id) {
        this.department_id = department_id;
    }

    public void setRoleVisible(boolean roleVisible) {
        isRoleVisible = roleVisible;
    }

    public void setEmployeeGroupId(Long employeeGroupId) {
        this.employeeGroupId = employeeGroupId;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public Schedule.RowType getCategoryType() {
        return categoryType;
    }

    public void setCategoryType(Schedule.RowType categoryType) {
        this.categoryType = categoryType;
    }

    public void setValid_from(String valid_from) {
        this.valid_from = valid_from;
    }

    public void setValid_to(String valid_to) {
        this.valid_to = valid_to;
    }

    public void setFirst_shift_date(String first_shift_date) {
        this.first_shift_date = first_shift_date;
    }

    public void setLast_shift_date(String last_shift_date) {
        this.last_shift_date = last_shift_date;
    }

    public void setSort_value(String sort_value) {
        this.sort_value = sort_value;
    }

    public SubHeaderViewHolder getViewHolder() {
        return viewHolder;
    }

    public void setViewHolder(SubHeaderViewHolder viewHolder) {
        this.viewHolder = viewHolder;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public boolean isRoleDeleted() {
        return isRoleDeleted;
    }

    public void setRoleDeleted(boolean roleDeleted) {
        this.isRoleDeleted = roleDeleted;
    }

    public boolean isPositionMode() {
        return isPositionMode;
    }

    public void setPositionMode(boolean isPositionMode) {
        this.isPositionMode = isPositionMode;
    }

    public boolean isHasShifts() {
        return hasShifts;
    }

    public void setHasShifts(boolean hasShifts) {
        this.hasShifts = hasShifts;
    }

    public boolean isHasChildCategories() {
        return hasChildCategories;
    }

    public void setHasChildCategories(boolean hasChildCategories) {
        this.hasChildCategories = hasChildCategories;
    }

    /**
     * Returns the same list as getSubItems, so changes made through either accessor affect both.
     */
    public List<TemplateShiftItem> getDays() {
        return mDays;
    }

    /**
     * Replaces the child list that getSubItems, getDays, getItemCount and calculateCost all read.
     */
    public void setDays(List<TemplateShiftItem> days) {
        mDays = days;
    }

    public Long getPositionId() {
        return positionId;
    }

    public String getSymbol() {
        return symbol;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public Long getParentId() {
        return parentId;
    }

    public void setParentId(Long parentId) {
        this.parentId = parentId;
    }

    public String getFormatCurrency() {
        return formatCurrency;
    }

    public void setFormatCurrency(String formatCurrency) {
        this.formatCurrency = formatCurrency;
    }

    public void setPositionId(Long positionId) {
        this.positionId = positionId;
    }

    public LongSparseArray getEmployeeHasVacation() {
        return employeeHasVacation;
    }

    public void setEmployeeHasVacation(LongSparseArray employeeHasVacation) {
        this.employeeHasVacation = employeeHasVacation;
    }

    public boolean isEmployeeBased() {
        return isEmployeeBased;
    }

    public void setEmployeeBased(boolean employeeBased) {
        isEmployeeBased = employeeBased;
    }

    public boolean isDrawingAvatar() {
        return isDrawingAvatar;
    }

    public void setDrawingAvatar(boolean drawingAvatar) {
        isDrawingAvatar = drawingAvatar;
    }

    /**
     * Caches the header layout's views once per holder so binding does no view lookups.
     */
    public static final class SubHeaderViewHolder extends ExpandableViewHolder {

        CircleImageView avatar;
        TextView heading;
        TextView cost;
        TextView initialName;
        ImageView civ_button_plus;
        RelativeLayout headerContent;
        RelativeLayout layoutName;
        TimesheetTypeColorView positionColor;

        public SubHeaderViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            avatar = view.findViewById(R.id.civ_avatar_category);
            initialName = view.findViewById(R.id.tv_abbrev_employee);
            heading = view.findViewById(R.id.heading_category);
            headerContent = view.findViewById(R.id.header_content);
            cost = view.findViewById(R.id.heading_cost);
            layoutName = view.findViewById(R.id.layout_name);
            civ_button_plus = view.findViewById(R.id.civ_button_plus);
            positionColor = view.findViewById(R.id.color_view_position_color);
        }

        @Override
        public boolean isViewExpandableOnClick() {
            return true;
        }

        @Override
        public void collapseView(int position) {
            super.collapseView(position);
        }

        @Override
        public void expandView(int position) {
            super.expandView(position);
        }
    }
}
