/*
 * Lists a department's categories, each with its positions, in an expandable list that also has a
 * header group and a create-category group. loadCategories fetches the categories on the IO
 * scheduler and sorts the category with id 0 last. It maps each category id to its positions,
 * installs a new adapter, and then requests the department's position list. Tapping a row opens a
 * category or position detail screen for a result, and a RESULT_OK result reloads the list. The
 * progress dialog lives in the static ViewUtils.alertDialog field, so the loading callbacks
 * dismiss whatever dialog that field holds when they run.
 */
package com.dorvofen.ninetofiveapp.ui.fragments.people

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.ExpandableListView
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.FragmentActivity

import com.dorvofen.ninetofiveapp.R
import com.dorvofen.ninetofiveapp.core.biz.PositionService
import com.dorvofen.ninetofiveapp.core.biz.ServiceFactory
import com.dorvofen.ninetofiveapp.models.network.response.position.Category
import com.dorvofen.ninetofiveapp.models.network.response.position.Position
import com.dorvofen.ninetofiveapp.ui.activities.schedule.CategoryDetailActivity
import com.dorvofen.ninetofiveapp.ui.activities.schedule.PositionDetailActivity
import com.dorvofen.ninetofiveapp.ui.customs.viewcomp.TimesheetTypeColorView
import com.dorvofen.ninetofiveapp.ui.fragments.base.BaseRxFragment
import com.dorvofen.ninetofiveapp.utils.view.PlandayUtils
import com.dorvofen.ui.utils.view.ViewUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import org.koin.java.KoinJavaComponent

import planday.domain.analytics.entities.AnalyticsEventEntity
import planday.domain.analytics.usecases.LogFirebaseAnalyticsEventUseCase

import unnamed.IgnoredErrorConsumer

class ListCategoryAndPositionFragment : BaseRxFragment() {
    @JvmField var categoryListView: ExpandableListView? = null
    @JvmField var categoryList: List<Category>? = null
    /**
     * A value of -1 makes loadCategories do nothing. The field stays 0 until onCreateView reads
     * the arguments, and a missing key also reads back as 0.
     */
    private var departmentId: Long = 0
    private var departmentDate: String? = null
    /**
     * The adapter gets this same ArrayList, so each reload's clear and addAll changes the list the
     * current adapter shows.
     */
    @JvmField val categories = ArrayList<Category>()
    /**
     * Koin resolves the use case lazily, on the first .value in openCategoryDetail or
     * openPositionDetail.
     */
    private val analyticsUseCaseLazy = KoinJavaComponent.inject<LogFirebaseAnalyticsEventUseCase>(LogFirebaseAnalyticsEventUseCase::class.java)

    fun loadCategories() {
        if (departmentId == -1L) return
        val activity = requireActivity()
        // This replaces any earlier dialog held in the shared static field, and an overlapping
        // load would dismiss only the newest one.
        ViewUtils.alertDialog = ViewUtils.createProgressDialog(
            activity,
            activity.getString(R.string.Loading)
        )
        ViewUtils.alertDialog!!.show()

        if (departmentId != -1L) {
            val disposable =
                ServiceFactory.getInstance(PositionService::class.java)
                    .getCategoryList(departmentId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        {
                            // Clearing first keeps a reload from adding each category twice.
                            categories.clear()
                            val positionsByCategoryId = HashMap<Long, List<Position>>()

                            // Sort the category list so that default category will be at the
                            // bottom of the list.
                            it.first.sortWith(Comparator { lhs, rhs ->
                                if (lhs.id == 0L) return@Comparator 1 else if (rhs.id == 0L) return@Comparator -1 else return@Comparator lhs.id.compareTo(
                                    rhs.id
                                )
                            })
                            categories.addAll(it.first)
                            // If two categories share an id, the later one's positions replace the
                            // earlier ones in the map.
                            for (category in categories) {
                                positionsByCategoryId[category.id] = category.listPositions
                            }

                            val adapter = ExpandableCategoryListAdapter(
                                activity, categories,
                                positionsByCategoryId
                            )
                            // Each load sets a new adapter, which resets the list's expansion
                            // state. getGroupView expands the groups again.
                            categoryListView!!.setAdapter(adapter)
                            categoryListView!!.setOnGroupExpandListener(object :
                                ExpandableListView.OnGroupExpandListener {
                                override fun onGroupExpand(groupPosition: Int) {
                                    // Every expand clears the list-level item click listener. Rows
                                    // handle taps through their own click listeners.
                                    categoryListView!!.setOnItemClickListener(null)
                                }
                            })
                            // The department's positions are grouped under these categories
                            // when they arrive (ListResultConsumer's category and position list).
                            addDisposable(ServiceFactory.getInstance(PositionService::class.java)
                                .getListPosition(departmentId, null, null, false)
                                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                                .subscribe(ListResultConsumer(this, 3), IgnoredErrorConsumer()))
                            // The dialog is dismissed once the categories are shown, without
                            // waiting for the position request above.
                            ViewUtils.alertDialog!!.dismiss()
                        },
                        {
                            // On an error only the dialog goes away. The categories and adapter
                            // from any earlier load stay as they were.
                            ViewUtils.alertDialog!!.dismiss()
                        })
            addDisposable(disposable)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // This file starts requests 2 and 4, and codes 1 and 3 reload too. Any other code,
                // or a result other than RESULT_OK, leaves the list as it is.
                1, 2, 3, 4 -> {
                    // Reload categories.
                    loadCategories()
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_list_category_position, null)
        categoryListView = view.findViewById(R.id.recycler_view_list_category_position)
        // noCategoryText is a lateinit in the companion, shared by all instances. Reading it
        // before the first onCreateView throws UninitializedPropertyAccessException.
        noCategoryText = getString(R.string.NoCategory)
        arguments?.apply {
            // The arguments are read before loadCategories so the request uses the passed
            // department. Without arguments, departmentId stays 0 and loading still goes ahead.
            departmentId = getLong("KEY_DEPARTMENT_ID")
            departmentDate = getString("KEY_DEPARTMENT_DATE");
        }
        loadCategories()
        return view
    }

    /**
     * Group 0 is a header with no children, groups 1 to n are categories (index minus 1), and the
     * last group is the create-category row. For example, 3 categories give 5 groups: 0 header, 1
     * to 3 categories, 4 create.
     */
    inner class ExpandableCategoryListAdapter(
        context: FragmentActivity,
        @JvmField var categories: ArrayList<Category>,
        @JvmField var positionsByCategoryId: HashMap<Long, List<Position>>
    ) : BaseExpandableListAdapter() {
        private val context: Activity = context
        /**
         * EMPTY_ITEM adds one extra group and one extra child per category. It is also the click
         * type passed for create rows.
         */
        private val EMPTY_ITEM = 1
        @JvmField val HEADER_INDEX = 0

        override fun getChild(groupPosition: Int, childPosition: Int): Any? {
            // The "- 1" skips the header group. The !! throws if a category id has no entry in the
            // map.
            return positionsByCategoryId[categories[groupPosition - 1].id]!![childPosition]
        }

        override fun getChildId(groupPosition: Int, childPosition: Int): Long {
            return childPosition.toLong()
        }

        override fun getChildView(
            groupPosition: Int,
            childPosition: Int,
            isLastChild: Boolean,
            convertView: View?,
            parent: ViewGroup
        ): View? {
            // convertView is never reused, so each call inflates a new row.
            val lInflater = context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

            val view = lInflater.inflate(R.layout.item_edit_position, parent, false)
            val positionName = view.findViewById<TextView>(R.id.txt_position_name)
            val positionColor =
                view.findViewById<TimesheetTypeColorView>(R.id.color_view_position_color)
            val editPositionBtn = view.findViewById<ImageView>(R.id.btn_edit_position)
            val addPositionBtn = view.findViewById<ImageView>(R.id.btn_add_position)
            val category = getGroup(groupPosition) as Category
            // A category with k positions has k + 2 children: 0 to k-1 are positions, k is "Create
            // position" and k + 1 is a divider. For example, k = 3 gives positions 0 to 2, create
            // at 3 and divider at 4.
            if (childPosition == getChildrenCount(groupPosition) - 2) {
                positionName.text = getString(R.string.CreatePosition)

                // Hide edit button and color view
                editPositionBtn.visibility = View.GONE
                positionColor.visibility = View.GONE
                addPositionBtn.visibility = View.VISIBLE

                view.setOnClickListener(
                    CategoryItemClickListener(
                        this,
                        category, EMPTY_ITEM
                    )
                )
            } else if (childPosition == getChildrenCount(groupPosition) - 1) {
                // The divider is a separate layout with no click listener.
                return lInflater.inflate(R.layout.item_empty_divider, parent, false)
            } else {
                val position = getChild(groupPosition, childPosition) as Position
                positionName.text = position.getName()

                // show edit button and color view
                editPositionBtn.visibility = View.VISIBLE
                addPositionBtn.visibility = View.GONE
                positionColor.visibility = View.VISIBLE
                if (position.getColor() != null) {
                    // Color.parseColor throws IllegalArgumentException for a string it cannot
                    // parse.
                    positionColor.setColor(Color.parseColor(position.getColor()))
                } else {
                    positionColor.setBackgroundResource(R.drawable.position_color_empty)
                }
                // Existing positions are passed with type 2, create rows with EMPTY_ITEM and
                // category groups with 0.
                view.setOnClickListener(
                    CategoryItemClickListener(
                        this,
                        position, 2
                    )
                )
            }

            return view
        }

        override fun getChildrenCount(groupPosition: Int): Int {
            if (groupPosition == HEADER_INDEX) {
                // This returns HEADER_INDEX, which is 0, so the header group has no children.
                return HEADER_INDEX;
            }
            // This adds the create row (EMPTY_ITEM) and the divider (+1) to the category's
            // positions.
            return positionsByCategoryId[categories[groupPosition - 1].id]!!.size + EMPTY_ITEM + 1
        }

        override fun getGroup(groupPosition: Int): Any? {
            return categories[groupPosition - 1]
        }

        override fun getGroupCount(): Int {
            // This adds the header (+1) and the create-category group (EMPTY_ITEM) to the
            // categories.
            return categories.size + 1 + EMPTY_ITEM
        }

        override fun getGroupId(groupPosition: Int): Long {
            return groupPosition.toLong()
        }

        override fun getGroupView(
            groupPosition: Int,
            isExpanded: Boolean,
            convertView: View?,
            parent: ViewGroup
        ): View? {
            val lInflater = context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

            val view = lInflater.inflate(R.layout.item_edit_category, parent, false)
            val categoryName = view.findViewById<TextView>(R.id.txt_category_name)
            val categoryColor =
                view.findViewById<TimesheetTypeColorView>(R.id.color_view_category_color)
            val editCategoryBtn = view.findViewById<ImageView>(R.id.btn_edit_category)
            val addCategoryBtn = view.findViewById<ImageView>(R.id.btn_add_category)
            // The header check comes after the category row is inflated, and the header returns
            // its own layout instead.
            if (groupPosition == HEADER_INDEX) {
                return lInflater.inflate(R.layout.textview_header_category_list, parent, false)
            }
            if (groupPosition == getGroupCount() - 1) {
                categoryName.setText(R.string.CreateCategory)

                // Hide edit button
                editCategoryBtn.visibility = View.GONE
                addCategoryBtn.visibility = View.VISIBLE
                categoryColor.visibility = View.GONE
                view.setOnClickListener(
                    ItemClickHandler(
                        this,
                        EMPTY_ITEM
                    )
                )
            } else {
                val category = getGroup(groupPosition) as Category
                categoryName.text = category.getName()
                // The id-0 category, sorted last, shows no edit button or color but is still
                // clickable.
                if (category.id == 0L) {
                    editCategoryBtn.visibility = View.GONE
                    categoryColor.visibility = View.GONE
                } else {
                    editCategoryBtn.visibility = View.VISIBLE
                    categoryColor.visibility = View.VISIBLE
                    if (category.getColor() != null) {
                        categoryColor.setColor(Color.parseColor(category.getColor()))
                    } else {
                        categoryColor.setBackgroundResource(R.drawable.category_color_empty)
                    }
                }
                addCategoryBtn.visibility = View.GONE
                val expandableListView = parent as ExpandableListView
                // Every category group is expanded whenever it is drawn, so positions always show.
                // The cast requires the adapter to be attached to an ExpandableListView.
                expandableListView.expandGroup(groupPosition)
                view.setOnClickListener(
                    CategoryItemClickListener(
                        this,
                        category, 0
                    )
                )
            }

            return view
        }

        override fun hasStableIds(): Boolean {
            return false
        }

        override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
            return true
        }

        fun openCategoryDetail(category: Category?) {
            // A null category means creation. It picks the create event and puts null under
            // KEY_CATEGORY_OBJ.
            val eventEntity =
                if (category == null) AnalyticsEventEntity.ScheduleSettings.EditSectionCreateOpen.event else AnalyticsEventEntity.ScheduleSettings.EditSectionOpen.event
            analyticsUseCaseLazy.value.logEvent(eventEntity);

            val categoryBundle = Bundle()
            categoryBundle.putSerializable("KEY_CATEGORY_OBJ", category)
            categoryBundle.putLong("KEY_DEPARTMENT_ID", departmentId)
            val categoryIntent = Intent(context, CategoryDetailActivity::class.java)
            categoryIntent.putExtra(
                "CategoryDetailActivity",
                categoryBundle
            )
            // Request code 4 falls in the 1 to 4 range that onActivityResult reloads on.
            startActivityForResult(
                categoryIntent,
                4
            )
            // The transition is set right after the launch, so it applies to that launch.
            context.overridePendingTransition(R.anim.enter_left, R.anim.exit_left)
        }

        fun openPositionDetail(categoryId: Long, position: Position?) {

            // A null position means creation, with the create event and a null "Position" extra.
            val eventEntity =
                if (position == null) AnalyticsEventEntity.ScheduleSettings.EditPositionCreateOpen.event else AnalyticsEventEntity.ScheduleSettings.EditPositionOpen.event
            analyticsUseCaseLazy.value.logEvent(eventEntity);

            val positionBundle = Bundle()
            positionBundle.putSerializable("Position", position)
            positionBundle.putString("department_date", departmentDate)
            // This bundle uses lowercase keys such as "department_id", unlike the
            // KEY_DEPARTMENT_ID used for categories.
            positionBundle.putLong("department_id", departmentId)
            positionBundle.putLong("category_id", categoryId)
            val positionIntent = Intent(context, PositionDetailActivity::class.java)
            positionIntent.putExtra(
                "PositionDetailActivity",
                positionBundle
            )
            // Request code 2 also triggers a reload on RESULT_OK.
            startActivityForResult(
                positionIntent,
                2
            )
            context.overridePendingTransition(R.anim.enter_left, R.anim.exit_left)
        }
    }

    companion object {
        lateinit var noCategoryText: String
        private val whiteColor = PlandayUtils.formatColorHex(R.color.white)
    }
}
