/*
 * A header row for a FlexibleAdapter schedule list that groups ShiftItem children under an
 * employee, a role or a position, depending on which constructor built it. After construction the
 * caller sets fields such as viewMode, totals, listener and flags, and calls initContext before
 * the adapter binds the row. bindViewHolder takes one of two paths: an inline path for
 * NEXT_POSITION_BASE and bindCostAndHeader for every other mode. Expansion state, showingIcon, the
 * days list and the bind-time child count decide which HeaderActionListener callback a tap on the
 * name area fires. A "?" header may look up its real position name in the background and cache it
 * for later binds.
 */
package com.dorvofen.ninetofiveapp.models.ui.schedule

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.dorvofen.ninetofiveapp.R
import com.dorvofen.ninetofiveapp.core.biz.PositionService
import com.dorvofen.ninetofiveapp.core.biz.ServiceFactory
import com.dorvofen.ninetofiveapp.enums.Schedule
import com.dorvofen.ninetofiveapp.models.model.BasicInfo
import com.dorvofen.ninetofiveapp.models.network.response.position.Position
import com.dorvofen.ninetofiveapp.models.network.response.scheduling.Employee
import com.dorvofen.ninetofiveapp.models.network.schedule.RoleInShift
import com.dorvofen.ninetofiveapp.models.ui.AbstractModelItem
import com.dorvofen.ninetofiveapp.ui.activities.PlandayAbstractActivity
import com.dorvofen.ninetofiveapp.ui.activities.PlandayActivity
import com.dorvofen.ninetofiveapp.ui.customs.PlandayPicasso
import com.dorvofen.ninetofiveapp.ui.customs.listener.HeaderActionListener
import com.dorvofen.ninetofiveapp.ui.customs.viewcomp.TimesheetTypeColorView
import com.dorvofen.ninetofiveapp.utils.application.BPUtils
import com.dorvofen.ui.utils.CalendarUtils
import com.dorvofen.ui.utils.PDColor
import com.dorvofen.ui.utils.PDString
import com.dorvofen.ui.utils.PDTypeface
import com.dorvofen.ui.utils.extensions.getHolderContext
import com.dorvofen.ui.utils.extensions.hide
import com.dorvofen.ui.utils.extensions.setPdTypeface
import com.dorvofen.ui.utils.extensions.show
import de.hdodenhof.circleimageview.CircleImageView
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.IExpandable
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHeader
import eu.davidea.viewholders.ExpandableViewHolder
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.text.DecimalFormat
import java.text.Format
import java.text.MessageFormat
import java.text.NumberFormat
import planday.util.logger.TLog

/**
 * Implements both IExpandable and IHeader, so the adapter treats this row as a header and as the
 * expandable parent of the ShiftItem rows held in days.
 */
class SubHeaderItem : AbstractModelItem<SubHeaderItem.SubHeaderViewHolder>, IExpandable<SubHeaderItem.SubHeaderViewHolder, ShiftItem>, IHeader<SubHeaderItem.SubHeaderViewHolder> {

    // Variables for row category
    var name: PDString? = null
    var employeeGroupId: Long? = null
    var departmentId: Long? = null
    var positionId: Long? = null
    /**
     * White is a special value at bind time: a white header gets the sub_header_background
     * drawable and grey text, while any other color becomes a solid fill with contrast text.
     */
    var color: PDColor = PDColor(R.color.white)
    var validFrom: String? = null
    var validTo: String? = null
    var firstShiftDate: String? = null
    var lastShiftDate: String? = null
    var sortValue: String? = null
    var isRoleVisible: Boolean = false
    var displayName: PDString? = null
    var backgroundColor: Int = 0
    var categoryId: Long? = null
    /**
     * Every constructor sets this to true. It picks the cancel or add drawable for the plus
     * button, and it picks which listener callback a tap fires.
     */
    var showingIcon: Boolean = false
    var sortOrder: Int = 0
    var isEmployeeBased: Boolean = false

    var hasChildCategories: Boolean = false
    var dayTag: String? = null
    /**
     * No constructor stores this value. A null viewMode counts as not NEXT_POSITION_BASE, so
     * binding takes the avatar path and the expansion level is 0.
     */
    var viewMode: Schedule.ScheduleViewMode? = null
    /**
     * Read only by calculateCost, which writes an exact 0.0 as "0.00".
     */
    var totalCost: Double = 0.0
        set(totalCost) {
            field = totalCost
        }
    /**
     * A minute count, formatted by CalendarUtils.formatMinutesAsHm in front of the cost.
     */
    var totalTime: Int = 0
        set(totalTime) {
            field = totalTime
        }
    var symbol: String? = null
        set(symbol) {
            field = symbol
        }
    /**
     * MessageFormat pattern in which {0} is the formatted amount and {1} the symbol. The default
     * gives, for example, "$1,234.50".
     */
    var formatCurrency = "{1}{0}"
        set(format) {
            field = format
        }
    var categoryType: Schedule.RowType? = null
    /**
     * Backing field for isExpanded and setExpanded; every constructor sets it to true through
     * setExpanded.
     */
    var mExpanded: Boolean = false
    var isRoleDeleted: Boolean = false
    var hasVacation: Boolean = false
    var hasShifts: Boolean = false
    /**
     * A null or empty value makes employee rows show initials instead of loading an image.
     */
    var employeeAvatarURL: String? = ""
    var firstName: String? = null
    var lastName: String? = null
    var isAllowToDoAction: Boolean = false
    var isAllowToShowCost: Boolean = false

    /**
     * Holds the holder from the most recent bind only; the adapter may later reuse that holder for
     * another item.
     */
    var viewHolder: SubHeaderViewHolder? = null
    /**
     * Must be set through initContext before binding, because bindCostAndHeader dereferences it
     * with !!.
     */
    var context: Context? = null

    /**
     * Caches the name fetched for a "?" header, so binds after the fetch completes reuse it
     * instead of querying PositionService again.
     */
    private var resolvedPositionName: String? = null

    var employeeId: Long? = null
    var isAllowToEditSchedule: Boolean = false

    /**
     * The click handlers dereference this with !!, so it must be set before the user taps a
     * header.
     */
    var listener: HeaderActionListener? = null

    var parentId: Long? = null

    /**
     * Shift items shown under this header.
     */
    var days: MutableList<ShiftItem> = ArrayList()

    /**
     * Uses the id as the category id and leaves the name, type and color at their defaults.
     */
    constructor(id: Long) : super(id) {
        categoryId = id
        isDraggable = false
        isHidden = false
        setExpanded(true)
        showingIcon = true
        isSelectable = false
        isEnabled = false
    }

    /**
     * Instantiates a new category item.
     *
     * @param employee the employee of the row
     * @param viewMode the schedule view mode
     */
    constructor(employee: Employee, viewMode: Schedule.ScheduleViewMode) : super(employee.id) {
        isDraggable = false
        isHidden = false
        setExpanded(true)
        showingIcon = true
        isSelectable = false
        isEnabled = false

        isEmployeeBased = true
        name = PDString(employee.name)
        categoryType = Schedule.RowType.EMPLOYEE
        if (viewMode === Schedule.ScheduleViewMode.EMPLOYEE_SECTIONS) {
            // In EMPLOYEE_SECTIONS mode, a zero category id is replaced by the fixed value 666,
            // and positionId is filled with the employee id.
            categoryId = if (employee.categoryId != 0L) employee.categoryId else 666L
            employeeId = employee.id
            this.positionId = employee.id
        } else {
            // In other modes the row is keyed by the employee id itself.
            categoryId = employee.id
            employeeId = employee.id
        }
        isRoleVisible = true
        isRoleDeleted = false
        employeeAvatarURL = employee.avatarUrl
        firstName = employee.firstName
        lastName = employee.lastName
        displayName = PDString(employee.displayName)
        sortOrder = employee.sortOrder
    }

    /**
     * Instantiates a new category item.
     *
     * @param role the role of the row
     */
    constructor(role: RoleInShift) : super(role.id) {

        isDraggable = false
        isHidden = false
        setExpanded(true)
        showingIcon = true
        isSelectable = false
        isEnabled = false

        name = PDString(role.name)
        displayName = PDString(role.name)
        isEmployeeBased = false
        // Role rows take their visibility and deleted flag from the RoleInShift.
        categoryType = Schedule.RowType.FUNCTION
        categoryId = role.id
        isRoleVisible = role.is_visible
        isRoleDeleted = role.is_deleted
    }

    /**
     * Instantiates a new category item.
     *
     * @param position the position of the row
     */
    constructor(position: Position) : super(position.id) {
        isDraggable = false
        isHidden = false
        setExpanded(true)
        showingIcon = true
        isSelectable = false
        isEnabled = false

        name = PDString(position.name)
        categoryId = position.category_id
        employeeGroupId = position.employee_group_id
        departmentId = position.department_id
        // Position rows leave categoryType null, so they never enter the "?" lookup branch, which
        // requires a non-null type.
        color = PDColor(position.color, null)
        validFrom = position.valid_from
        validTo = position.valid_to
        firstShiftDate = position.first_shift_date
        lastShiftDate = position.last_shift_date
        isRoleDeleted = position.is_deleted
        sortValue = position.sort_value
        this.positionId = position.id
    }

    /**
     * Adds the sub item.
     *
     * @param subItem the sub item
     */
    fun addSubItem(subItem: ShiftItem) {
        this.days.add(subItem)
    }

    /**
     * Adds the sub item at the given position, or at the end if the position is out of range.
     *
     * @param position the position
     * @param subItem  the sub item
     */
    fun addSubItem(position: Int, subItem: ShiftItem) {
        // A position equal to size also appends, which gives the same result as an insert at size.
        if (position < 0 || position >= this.days.size) {
            this.addSubItem(subItem)
        } else {
            this.days.add(position, subItem)
        }

    }

    override fun setExpanded(expanded: Boolean) {
        mExpanded = expanded
    }

    override fun isExpanded(): Boolean {
        return mExpanded
    }

    /**
     * Gets the sub items.
     *
     * @return the shift items of this header
     */
    override fun getSubItems(): List<ShiftItem>? {
        // Returns the live list, not a copy, so changes made by the adapter or caller show up in
        // days.
        return days
    }

    val itemCount : Int get() =  days.size

    override fun getExpansionLevel(): Int {
        // Rows nest one level deeper in the two grouped modes and sit at the top level otherwise.
        return if (viewMode === Schedule.ScheduleViewMode.NEXT_POSITION_BASE || viewMode === Schedule.ScheduleViewMode.EMPLOYEE_SECTIONS) 1 else 0
    }

    override fun getLayoutRes(): Int {
        return R.layout.week_header_item
    }

    override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<*>>): SubHeaderViewHolder {
        return SubHeaderViewHolder(view, adapter)
    }

    override fun bindViewHolder(adapter: FlexibleAdapter<IFlexible<*>>?, holder: SubHeaderViewHolder, position: Int, payloads: MutableList<Any>?) {

        // The heading tag records which item this holder shows. The async name lookup checks it
        // before writing, because holders are recycled.
        this.viewHolder = holder
        holder.heading.tag = this

        val colorWhite = holder.getHolderContext().getColor(R.color.white)

        // Every mode except NEXT_POSITION_BASE, including a null mode, shows the avatar and hands
        // the rest of the work to bindCostAndHeader.
        if (viewMode !== Schedule.ScheduleViewMode.NEXT_POSITION_BASE) {
            holder.avatar.show()
            holder.initialName.show()
            holder.positionColor.hide()

            // Uses displayName only when it resolves to non-empty text; otherwise the plain name
            // is shown.
            if (displayName != null && displayName!!.resolveIn(holder.heading.context).length > 0) {
                holder.heading.text = displayName?.resolveIn(holder.heading.context)
            } else {
                holder.heading.text = name?.resolveIn(holder.heading.context)
            }

            this.setHeadingFont(holder)

            bindCostAndHeader(holder, colorWhite)
            return
        }

        // In position mode, only the header whose positionId equals NO_POSITION_ID (999) shows the
        // time and cost text, and only with cost permission.
        if (isAllowToShowCost && this.positionId != null && this.positionId == NO_POSITION_ID) {
            holder.cost.show()
            holder.cost.text = this.calculateCost()
        } else {
            holder.cost.hide()
        }
        holder.layoutAva.hide()
        holder.avatar.hide()
        holder.initialName.hide()
        holder.heading.text = name?.resolveIn(context)
        // Clearing the typeface undoes the medium font that the other path may have left on a
        // recycled holder.
        holder.heading.typeface = null

        if (isRoleDeleted) {
            // Assigning paintFlags replaces all flags, so the anti-alias branch also clears a
            // strike-through left on a recycled holder.
            holder.heading.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
        } else {
            holder.heading.paintFlags = Paint.ANTI_ALIAS_FLAG
        }

        holder.positionColor.color = color.resolve(holder.getHolderContext())

        val positionColor = this.color.resolve(holder.getHolderContext())
        if (positionColor != colorWhite) {
            holder.headerContent.setBackgroundColor(this.color.resolve(holder.getHolderContext()))
            holder.heading.setTextColor(this.getContrastColor(holder.getHolderContext(), positionColor))
        } else {
            holder.headerContent.setBackgroundResource(R.drawable.sub_header_background)
            holder.heading.setTextColor(holder.getHolderContext().getColor(R.color.grey_70))
        }

        // The count is captured at bind time, and the click handler passes this value rather than
        // the count at the moment of the click.
        val size = this.days.size

        // The plus button appears only with at least two shifts and edit permission.
        if (size > 1 && this.isAllowToEditSchedule) {
            holder.civButtonPlus.show()
        } else {
            holder.civButtonPlus.hide()
        }

        if (showingIcon) {
            holder.civButtonPlus.setBackgroundResource(R.drawable.ic_cancel_schedule)
        } else {
            holder.civButtonPlus.setBackgroundResource(R.drawable.ic_add_schedule)
        }

        //set click listener here
        holder.layoutName.setOnClickListener {
            // Taps do nothing while the row is collapsed. When expanded, showingIcon chooses
            // between finishing an edit and starting one.
            if (isExpanded() && showingIcon) {
                listener!!.onSubHeaderEditFinished(this, size)
            } else if (isExpanded() && !showingIcon) {
                listener!!.onSubHeaderEdit(this)
            }
        }
    }

    private fun setHeadingFont(holder: SubHeaderViewHolder) {
        holder.heading.setPdTypeface(PDTypeface.Medium.instance)
    }

    private fun bindCostAndHeader(holder: SubHeaderViewHolder, colorWhite: Int) {
        if (isAllowToShowCost) {
            holder.cost.show()
            holder.cost.text = this.calculateCost()
        } else {
            holder.cost.hide()
        }

        if (isRoleDeleted) {
            holder.heading.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
        } else {
            holder.heading.paintFlags = Paint.ANTI_ALIAS_FLAG
        }

        val headerColor = this.color.resolve(holder.getHolderContext())
        if (headerColor != colorWhite) {
            holder.headerContent.setBackgroundColor(headerColor)
            holder.heading.setTextColor(this.getContrastColor(holder.getHolderContext(), this.color.resolve(holder.getHolderContext())))
        } else {
            holder.headerContent.setBackgroundResource(R.drawable.sub_header_background)
            holder.heading.setTextColor(holder.getHolderContext().getColor(R.color.grey_70))
        }

        // Open-shift headers are matched by case-insensitive comparison with either localized
        // string, and they get a plain red avatar with no initials.
        if (this.name?.resolveIn(context).equals(context!!.getString(R.string.OpenShift), ignoreCase = true)
                || this.name?.resolveIn(context).equals(context!!.getString(R.string.OpenShifts), ignoreCase = true)) {
            holder.avatar.show()
            holder.avatar.setImageResource(R.color.red_50)
            holder.initialName.hide()
        } else if (this.name.toString() == "?" && this.categoryType != null) {
            // The header is expected to be hosted by a PlandayActivity
            context as PlandayActivity
            val cachedName = resolvedPositionName
            if (cachedName != null) {
                holder.heading.text = cachedName
            } else {
                // The query runs on the io scheduler and delivers on the main thread. A null
                // categoryId throws here because of the !!.
                val disposable = (ServiceFactory.getInstance(PositionService::class.java) as PositionService).getPositionById(this.categoryId!!)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ position ->
                            if (position != null) {
                                resolvedPositionName = position.name
                                // The cache is filled in every case, but the text is written only
                                // if this holder still shows this item. This stops a recycled
                                // holder for another header from being overwritten.
                                if (holder.heading.tag === this@SubHeaderItem) {
                                    holder.heading.text = position.name
                                }
                            }
                        }) { TLog.logThrowable(it) }
                // The subscription goes into the activity-wide disposables collection instead of
                // being kept by the item.
                PlandayAbstractActivity.disposables.add(disposable)
            }
        } else {
            if (isEmployeeBased) {
                if (employeeAvatarURL != null && employeeAvatarURL!!.length > 0) {
                    holder.initialName.hide()
                    // Picasso loads the avatar and shows a grey fill while loading and on error.
                    PlandayPicasso.getPicasso(context!!)!!.load(employeeAvatarURL).placeholder(R.color.grey_70).error(R.color.grey_70).into(holder.avatar, null)
                } else {
                    holder.avatar.setImageResource(R.color.grey_70)
                    holder.initialName.show()
                    holder.initialName.text = BPUtils.getInitials(firstName, lastName)
                }
            } else {
                // Role and position constructors do not set firstName or lastName, so these
                // initials come only from values the caller assigns.
                holder.avatar.setImageResource(R.color.grey_70)
                holder.initialName.show()
                holder.initialName.text = BPUtils.getInitials(firstName, lastName)
            }
        }

        if (this.isExpanded()) {
            // The arrow points down while the row is expanded and up while it is collapsed.
            holder.civButtonCollapse.setBackgroundResource(R.drawable.ic_arrow_down_grey)
        } else {
            holder.civButtonCollapse.setBackgroundResource(R.drawable.ic_arrow_up_grey)
        }

        val size = this.days.size

        // A header with child categories swaps the plus button for the collapse arrow. A tap then
        // calls onSubHeaderAdd when expanded and onSubHeaderCollapse otherwise.
        if (this.hasChildCategories) {
            holder.civButtonPlus.hide()
            holder.civButtonCollapse.show()
            holder.layoutName.setOnClickListener {
                if (isExpanded()) {
                    listener!!.onSubHeaderAdd(this)
                } else {
                    listener!!.onSubHeaderCollapse(this)
                }
            }
        } else {
            holder.civButtonCollapse.hide()

            // This reads as (size <= 1 && !hasVacation) || !allowed. For example, one shift plus a
            // vacation, with edit rights, still shows the button.
            if (size <= 1 && !hasVacation || !this.isAllowToEditSchedule) {
                holder.civButtonPlus.hide()
            } else {
                holder.civButtonPlus.show()
            }

            if (showingIcon) {
                holder.civButtonPlus.setBackgroundResource(R.drawable.ic_cancel_schedule)
            } else {
                holder.civButtonPlus.setBackgroundResource(R.drawable.ic_add_schedule)
            }

            //set click listener here
            holder.layoutName.setOnClickListener {
                // Taps on deleted rows are ignored. EMPLOYEE_SECTIONS routes to the edit
                // callbacks, and other modes route to the move and expand callbacks.
                if (!isRoleDeleted) {
                    if (isExpanded() && showingIcon) {
                        if (viewMode === Schedule.ScheduleViewMode.EMPLOYEE_SECTIONS) {
                            listener!!.onSubHeaderEditFinished(this, size)
                        } else {
                            listener!!.onSubHeaderMove(this, size)
                        }
                    } else if (isExpanded() && !showingIcon) {
                        if (viewMode === Schedule.ScheduleViewMode.EMPLOYEE_SECTIONS) {
                            listener!!.onSubHeaderEdit(this)
                        } else {
                            listener!!.onSubHeaderExpand(this)
                        }
                    }
                }
            }
        }

        // Absence rows never show the plus button, whatever the earlier checks decided.
        if (categoryType === Schedule.RowType.ABSENCE) {
            holder.civButtonPlus.hide()
        }
    }

    /**
     * Returning true from isViewExpandableOnClick lets the adapter toggle expansion when the row
     * is tapped.
     */
    class SubHeaderViewHolder(view: View, adapter: FlexibleAdapter<*>?) : ExpandableViewHolder(view, adapter) {

        val avatar: CircleImageView
        val positionColor: TimesheetTypeColorView
        val initialName: TextView
        val heading: TextView
        val cost: TextView
        val headerContent: RelativeLayout
        val layoutName: RelativeLayout
        val layoutAva: RelativeLayout
        val civButtonPlus: ImageView
        val civButtonCollapse: ImageView

        init {
            avatar = view.findViewById(R.id.civ_avatar_category)
            positionColor = view.findViewById(R.id.color_view_position_color)
            initialName = view.findViewById(R.id.tv_abbrev_employee)
            heading = view.findViewById(R.id.heading_category)
            cost = view.findViewById(R.id.heading_cost)
            headerContent = view.findViewById(R.id.header_content)
            layoutName = view.findViewById(R.id.layout_name)
            layoutAva = view.findViewById(R.id.rl_employee_avatar)
            civButtonPlus = view.findViewById(R.id.civ_button_plus)
            civButtonCollapse = view.findViewById(R.id.civ_button_collapse)
        }

        override fun isViewExpandableOnClick(): Boolean {
            return true
        }
    }

    /**
     * Also takes a snapshot of the day-schedule edit permission from BasicInfo, so later changes
     * to that permission are not seen until this is called again.
     */
    fun initContext(mContext: Context?) {
        this.context = mContext
        this.isAllowToEditSchedule = BasicInfo.getInstance().isAllowedToEditDaySchedule
    }

    /**
     * Builds "time / money". For example, totalCost 1234.5 formats as "1,234.50", and the default
     * pattern with "$" gives "$1,234.50" after the time. Setting minimumIntegerDigits to 1 turns
     * 0.5 into "0.50" instead of ".50".
     */
    private fun calculateCost(): String {
        val df: NumberFormat = DecimalFormat(EXPENSE_FORMAT)
        df.minimumIntegerDigits = 1
        var costSTR: String
        // Zero is spelled out as "0.00" here.
        costSTR = if (this.totalCost == 0.0) {
            "0.00"
        } else {
            df.format(this.totalCost)
        }

        // A null symbol falls back to a dollar sign.
        val symbol = this.symbol ?: "\$"

        val moneyFormat: Format = MessageFormat(formatCurrency)
        costSTR = CalendarUtils.formatMinutesAsHm(this.totalTime) + " / " + moneyFormat.format(arrayOf(costSTR, symbol))
        return costSTR
    }

    private fun getContrastColor(context: Context, color: Int): Int {
        // a is one minus perceived brightness on a 0..1 scale. Pure blue (0,0,255) gives a ≈
        // 0.886, so the text is white. Yellow (255,255,0) gives a ≈ 0.114, so the text is grey. A
        // color of 0 always gives grey.
        val a = 1 - (0.299 * Color.red(color) + 0.587 * Color.green(color) + 0.114 * Color.blue(color)) / 255
        return if (!(a < 0.5) && color != 0) {
            context.getColor(R.color.white)
        } else {
            context.getColor(R.color.grey_70)
        }
    }

    override fun toString(): String {
        // Shows the name and the child count.
        return "Category [" + name.toString() + "//Child: " + this.days.size + "]"
    }

    companion object {
        /**
         * Groups thousands and always prints two decimal places.
         */
        private const val EXPENSE_FORMAT = "#,###,###.00"
        /**
         * Marks the one header that shows cost in position mode.
         */
        private const val NO_POSITION_ID: Long = 999
    }
}
