/*
 * Edits a multi-week shift template for one department. The working set of ShiftTemplate records
 * lives in `templates`, and each change redraws a seven-column grid in three child tabs hosted by
 * a pager: employee, role (group) and position. Taps on grid cells arrive through saveShiftChange.
 * In the activity's copy or move mode the draft shift is written straight into `templates`;
 * otherwise CreateShiftTemplateFragment is opened with this fragment as target, and
 * onActivityResult adds, replaces or flags records by result code. Every path ends in
 * loadWeek(currentWeek), which needs the views built in onCreateView, so it must not run earlier.
 */
package com.dorvofen.ninetofiveapp.ui.fragments.schedule.template;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvofen.biz.utils.Optional;
import com.dorvofen.ninetofiveapp.R;
import com.dorvofen.ninetofiveapp.core.biz.EmployeeService;
import com.dorvofen.ninetofiveapp.core.biz.PositionService;
import com.dorvofen.ninetofiveapp.core.biz.RoleService;
import com.dorvofen.ninetofiveapp.core.biz.ServiceFactory;
import com.dorvofen.ninetofiveapp.core.biz.TemplateService;
import com.dorvofen.ninetofiveapp.enums.Schedule;
import com.dorvofen.ninetofiveapp.models.network.response.position.Position;
import com.dorvofen.ninetofiveapp.models.network.response.template.ShiftTemplate;
import com.dorvofen.ninetofiveapp.models.network.response.template.Template;
import com.dorvofen.ninetofiveapp.models.network.schedule.EmployeeInShift;
import com.dorvofen.ninetofiveapp.models.network.schedule.RoleInShift;
import com.dorvofen.ninetofiveapp.models.ui.employee.Employee;
import com.dorvofen.ninetofiveapp.models.ui.schedule.ScheduleObjectData;
import com.dorvofen.ninetofiveapp.models.ui.template.TemplateHeaderItem;
import com.dorvofen.ninetofiveapp.models.ui.template.TemplateShiftItem;
import com.dorvofen.ninetofiveapp.models.ui.template.TemplateSubHeaderItem;
import com.dorvofen.ninetofiveapp.ui.activities.schedule.ManageTemplateActivity;
import com.dorvofen.ninetofiveapp.ui.adapter.BPScheduleAdapter;
import com.dorvofen.ninetofiveapp.ui.adapter.TemplatePagerAdapter;
import com.dorvofen.ninetofiveapp.ui.adapter.TemplateWeekAdapter;
import com.dorvofen.ninetofiveapp.ui.customs.viewcomp.PlandayViewPager;
import com.dorvofen.ninetofiveapp.ui.fragments.base.BaseRxFragment;
import com.dorvofen.ninetofiveapp.utils.view.PlandayUtils;
import com.dorvofen.ui.custom.fastscrollindex.layout.PagerSlidingTabStrip;
import com.dorvofen.ui.utils.CalendarUtils;

import eu.davidea.flexibleadapter.items.IFlexible;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;

import org.koin.java.KoinJavaComponent;

import planday.repositories.mobile_schedule.network.model.ScheduleShiftType;
import planday.shared.shared.tracking.domain.usecase.TrackActivityEventUseCase;
import planday.util.logger.TLog;

import unnamed.TemplateShiftDeleteClickListener;
import unnamed.MultiTypeHandler;
import unnamed.TemplateSaveClickListener;
import unnamed.TemplateDetailConsumer;
import unnamed.ThrowableLogConsumer;
import unnamed.ShiftEmployeeFunction;
import unnamed.TemplateAssignmentConsumer;
import unnamed.TemplateShiftCopyClickListener;
import unnamed.PopupDismissListener;

/**
 * Public fields are shared with the pager tabs, the week adapter and the click and Rx listener
 * classes, which receive this fragment and read or write its state directly.
 */
public class TemplateDetailFragment extends BaseRxFragment {

    /**
     * Holds whatever KoinJavaComponent.inject returns, which is Koin's lazy holder rather than a
     * resolved TrackActivityEventUseCase, typed as a plain Object.
     */
    public final Object trackingUseCase;
    public PlandayViewPager pager;
    public TextView departmentText;
    public TemplateWeekAdapter weekAdapter;
    public PagerSlidingTabStrip tabStrip;

    public ProgressDialog progressDialog;
    public ProgressBar loadingProgress;
    public RecyclerView weekRecyclerView;

    public String departmentName;
    public View rootView;

    /**
     * Created in onCreate on the main thread; used only to postpone the first data load until
     * after the view exists.
     */
    public Handler handler;
    public TemplatePagerAdapter pagerAdapter;

    /**
     * Department id comes from the arguments and is stamped onto every draft shift made in copy or
     * move mode.
     */
    public long departmentId;
    /**
     * Must be non-null in both modes: onCreateView calls template.generateWeekData even when
     * creating a new template, and edit mode also reads its id and name.
     */
    public Template template;

    /**
     * Default used when no arguments are set; onCreate replaces it with the mode stored in the
     * bundle.
     */
    public TemplateEditMode editMode = TemplateEditMode.TEMPLATE_MODE_CREATE;
    /**
     * Working copy of every shift across all weeks of the template. Removals are never done here;
     * deletes set is_deleted, edits replace the entry with the same id and set is_edited,
     * additions append with is_added, and getTemplatesForWeek hides the deleted ones.
     */
    public final ArrayList<ShiftTemplate> templates = new ArrayList<>();
    /**
     * Ids of every role in scheduleObjectData, appended once in onCreate in list order.
     */
    public final ArrayList<Long> roleIds = new ArrayList<>();
    public ScheduleObjectData scheduleObjectData;

    /**
     * Week index last passed to loadWeek, counted from 1; every edit path reloads this same week
     * so the visible tab stays in place.
     */
    public int currentWeek;
    public PopupWindow popupWindow;
    /**
     * Independent clone of the tapped cell taken in showShiftPopup; it keeps the pre-edit position
     * id and is the fallback when the drop target has none.
     */
    public TemplateShiftItem originalShift;
    /**
     * Second independent clone of the tapped cell that copy and move modes overwrite with the
     * target cell's placement before it is turned into a ShiftTemplate.
     */
    public TemplateShiftItem shiftDraft;
    /**
     * The live grid cell that was tapped, kept as the source both clones were made from.
     */
    public TemplateShiftItem clickedItem;
    public ManageTemplateActivity activity;
    /**
     * Static, so one flag is shared by every instance; newInstance and showViews reset it to
     * false, hideViews sets it.
     */
    public static boolean viewsHidden = false;

    /**
     * Raw set rebuilt in onCreate from the argument list, dropping repeated entries while keeping
     * first-seen order.
     */
    public LinkedHashSet navigationPath = new LinkedHashSet<>();

    /**
     * Receives this fragment, so the toolbar checkmark can reach the template and `templates`.
     */
    public final TemplateSaveClickListener checkmarkListener = new TemplateSaveClickListener(this);

    public final View.OnClickListener backClickListener = new View.OnClickListener() {
        @Override
        public final void onClick(View view) {
            // `activity` is assigned in onCreate, which always runs before the view and this
            // button exist.
            activity.navigateBack();
        }
    };

    /**
     * Maps each mode to an int so it can be stored in and read back from a Bundle.
     */
    public enum TemplateEditMode {
        TEMPLATE_MODE_EDIT(1),
        TEMPLATE_MODE_CREATE(2);

        private int editMode;

        TemplateEditMode(int editMode) {
            this.editMode = editMode;
        }

        /**
         * Reverse of getEditMode. Any value other than 1 or 2 logs a warning and falls back to
         * create; for example 0 yields TEMPLATE_MODE_CREATE.
         */
        public static TemplateEditMode initByValue(int value) {
            switch (value) {
                case 1: {
                    return TEMPLATE_MODE_EDIT;
                }
                case 2: {
                    return TEMPLATE_MODE_CREATE;
                }
                default: {
                    TLog.printWarning("Does not support this mode");
                    return TEMPLATE_MODE_CREATE;
                }
            }
        }

        public int getEditMode() {
            return editMode;
        }
    }

    /**
     * Create new instance of TemplateDetailFragment
     */
    public static TemplateDetailFragment newInstance(long departmentId, String departmentName, ScheduleObjectData scheduleObjectData, Template template, TemplateEditMode editMode, ArrayList navigationPath) {
        // Each key written here is read back in onCreate. The schedule data and template travel as
        // Serializable, the mode as its int value, and the navigation list as a serializable list.
        Bundle args = new Bundle();
        args.putLong("KEY_DEPARTMENT_ID", departmentId);
        args.putString("KEY_DEPARTMENT_NAME", departmentName);
        args.putSerializable("KEY_OBJECT_DATA", scheduleObjectData);
        args.putSerializable("KEY_TEMPLATE_ITEM", template);
        args.putInt("KEY_TEMPLATE_VIEW_MODE", editMode.getEditMode());
        args.putSerializable("KEY_TEMPLATE_NAVIGATION_PATH", navigationPath);
        // Clears the static flag a previous instance may have left set, so the new screen starts
        // with its header views marked as shown.
        viewsHidden = false;

        TemplateDetailFragment fragment = new TemplateDetailFragment();
        fragment.setArguments(args);

        return fragment;
    }

    public TemplateDetailFragment() {
        // The public no-argument constructor lets the framework recreate the fragment; arguments,
        // not constructor parameters, carry its data.
        trackingUseCase = KoinJavaComponent.inject(TrackActivityEventUseCase.class);
    }

    /**
     * Shows the tab strip, department label and week list together and records that in the static
     * flag; the three views are null until onCreateView has run.
     */
    public final void showViews() {
        TemplateDetailFragment.viewsHidden = false;
        tabStrip.setVisibility(View.VISIBLE);
        departmentText.setVisibility(View.VISIBLE);
        weekRecyclerView.setVisibility(View.VISIBLE);
    }

    /**
     * Inverse of showViews: hides the same three views with GONE so the pager can take their
     * space, and sets the shared flag.
     */
    public final void hideViews() {
        TemplateDetailFragment.viewsHidden = true;
        tabStrip.setVisibility(View.GONE);
        departmentText.setVisibility(View.GONE);
        weekRecyclerView.setVisibility(View.GONE);
    }

    /**
     * Handles a tap on a grid cell. In copy or move mode only a CREATE cell (an empty slot) is a
     * valid drop target, and other taps are ignored; the draft takes the target's row, column,
     * week and header, plus tab-specific ids, then is stored and the activity leaves copy mode.
     * Outside those modes the tap opens the shift editor.
     */
    public final void saveShiftChange(TemplateShiftItem newStatus, BPScheduleAdapter adapter, ArrayList itemList, ArrayList register, RecyclerView rvNavigation) {
        if (activity.copyMode) {
            if (newStatus.getType() == Schedule.ShiftStatus.CREATE.getValue()) {
                // handle drawing new Shift:
                shiftDraft.setId(0L);
                // Zeroing both ids makes the copy a new record that cannot match any existing
                // entry in `templates`.
                shiftDraft.setShiftId(0L);
                shiftDraft.setIsInRow(newStatus.getIsInRow());
                shiftDraft.setIsLastRow(newStatus.getIsLastRow());
                shiftDraft.setPositionInCategory(newStatus.getPositionInCategory());
                shiftDraft.setPositionInRow(newStatus.getPositionInRow());
                shiftDraft.setDepartmentId(departmentId);
                shiftDraft.setHeader(newStatus.getHeader());
                shiftDraft.setScheduleDayIndex(newStatus.getScheduleDayIndex());
                shiftDraft.setWeekIndex(newStatus.getWeekIndex());
                shiftDraft.setDrawingIndex(newStatus.getDrawingIndex());

                // Which ids the copy inherits depends on which tab it was dropped in, as returned
                // by getCurrentFragment.
                if (getCurrentFragment() instanceof TemplatePositionFragment) {
                    // 999 is the position id loadWeek gives shifts without a position; on that row
                    // the draft keeps its own group id, and any other row supplies the target's
                    // group id.
                    if (newStatus.getPositionId() != 999) {
                        shiftDraft.setEmployeeGroupId(newStatus.getEmployeeGroupId());
                    }
                    shiftDraft.setPositionId(newStatus.getPositionId());

                } else if (getCurrentFragment() instanceof TemplateEmployeeFragment) {
                    // A target with no position id leaves the copy with the original shift's
                    // position, so the copy never ends up with a null position.
                    shiftDraft.setPositionId(newStatus.getPositionId() != null ?
                            newStatus.getPositionId() : originalShift.getPositionId());

                    shiftDraft.setEmployeeId(newStatus.getEmployeeId());
                    // Dropping onto the open-shift row, which loadWeek builds with category id 0,
                    // turns the draft into an open shift.
                    if (((TemplateSubHeaderItem) newStatus.getHeader()).getCategoryType() == Schedule.RowType.OPEN_FOR_BOOKING) {
                        shiftDraft.setType(Schedule.ShiftStatus.OPEN.getValue());
                    }
                } else if (getCurrentFragment() instanceof TemplateGroupFragment) {
                    shiftDraft.setPositionId(newStatus.getPositionId() != null ?
                            newStatus.getPositionId() : originalShift.getPositionId());
                    shiftDraft.setEmployeeGroupId(newStatus.getEmployeeGroupId());
                }
                // The new record gets is_added and is appended, then the week is redrawn before
                // the activity leaves copy mode with the same adapter and lists.
                ShiftTemplate shiftTemplate = new ShiftTemplate().clone(shiftDraft, true);
                shiftTemplate.setIs_added(true);
                templates.add(shiftTemplate);
                loadWeek(currentWeek);
                activity.finishCopyMode(getCurrentFragment(), adapter, itemList, register, rvNavigation);

            }
        } else if (activity.moveMode) {
            if (newStatus.getType() == Schedule.ShiftStatus.CREATE.getValue()) {
                // Unlike copy, a move keeps the draft's ids so it replaces the existing record,
                // and it also takes the target's date, day and row category.
                shiftDraft.setDate(newStatus.getDate());
                shiftDraft.setDay(newStatus.getDay());
                shiftDraft.setIsInRow(newStatus.getIsInRow());
                shiftDraft.setIsLastRow(newStatus.getIsLastRow());
                shiftDraft.setPositionInCategory(newStatus.getPositionInCategory());
                shiftDraft.setPositionInRow(newStatus.getPositionInRow());
                shiftDraft.setDepartmentId(departmentId);
                shiftDraft.setHeader(newStatus.getHeader());
                shiftDraft.setCategoryId(((TemplateSubHeaderItem) newStatus.getHeader()).getCategoryId());
                shiftDraft.setScheduleDayIndex(newStatus.getScheduleDayIndex());
                shiftDraft.setWeekIndex(newStatus.getWeekIndex());
                shiftDraft.setDrawingIndex(newStatus.getDrawingIndex());

                if (getCurrentFragment() instanceof TemplatePositionFragment) {
                    if (newStatus.getPositionId() != 999) {
                        shiftDraft.setEmployeeGroupId(newStatus.getEmployeeGroupId());
                    }
                    shiftDraft.setPositionId(newStatus.getPositionId());

                } else if (getCurrentFragment() instanceof TemplateEmployeeFragment) {
                    shiftDraft.setPositionId(newStatus.getPositionId() != null ?
                            newStatus.getPositionId() : originalShift.getPositionId());
                    shiftDraft.setEmployeeId(newStatus.getEmployeeId());
                    if (((TemplateSubHeaderItem) newStatus.getHeader()).getCategoryType() == Schedule.RowType.OPEN_FOR_BOOKING) {
                        shiftDraft.setType(Schedule.ShiftStatus.OPEN.getValue());
                    }
                } else if (getCurrentFragment() instanceof TemplateGroupFragment) {
                    shiftDraft.setPositionId(newStatus.getPositionId() != null ?
                            newStatus.getPositionId() : originalShift.getPositionId());
                    shiftDraft.setEmployeeGroupId(newStatus.getEmployeeGroupId());
                }

                // Every entry whose id equals the moved shift's id is replaced and marked edited;
                // if none matches, `templates` is left unchanged and the redraw shows the shift
                // where it was.
                ShiftTemplate shiftTemplate = new ShiftTemplate().clone(shiftDraft, false);
                for (int i = 0; i < templates.size(); i++) {
                    if (templates.get(i).getId().longValue() == shiftTemplate.getId().longValue()) {
                        // mark as edited
                        shiftTemplate.setIs_edited(true);
                        templates.set(i, shiftTemplate);
                    }
                }
                loadWeek(currentWeek);
                activity.finishCopyMode(getCurrentFragment(), adapter, itemList, register, rvNavigation);

            }
        } else {
            // CREATE cells open the editor for a new shift, OPEN and NORMAL cells open it to edit
            // that shift, and any other cell type such as FAKE_SHIFT padding is ignored.
            if (newStatus.getType() == Schedule.ShiftStatus.CREATE.getValue()) {
                // create shift item
                openShiftEditor(newStatus, false);

            } else if (newStatus.getType() == Schedule.ShiftStatus.OPEN.getValue() ||
                    newStatus.getType() == Schedule.ShiftStatus.NORMAL.getValue()) {
                openShiftEditor(newStatus, true);
            }
        }
    }

    public final BaseRxFragment getCurrentFragment() {
        // The pager index selects the tab; loadWeek treats index 0 as the employee tab, 1 as the
        // role tab and 2 as the position tab.
        return (BaseRxFragment) pagerAdapter.getItem(pager.getCurrentItem());
    }

    /**
     * Searches row by row for the first cell whose shiftId equals the given one and returns that
     * live cell, not a copy; null shiftId or no match yields null. Each element of list must be a
     * TemplateSubHeaderItem.
     */
    public final TemplateShiftItem findShiftItemByShiftId(Long shiftId, List list) {
        for (int i = 0; i < list.size(); i++) {
            List<TemplateShiftItem> sub = ((TemplateSubHeaderItem) list.get(i)).getSubItems();
            for (int j = 0; j < sub.size(); j++) {
                if (shiftId != null) {
                    if ((sub.get(j).getShiftId()) != null) {
                        if (shiftId.equals(sub.get(j).getShiftId())) {
                            // Cells are stored row-major with seven per row, so stepping by 7
                            // stays in the same day column. For a match at index 9 (row 1, column
                            // 2) it visits 9, 16, 23 and so on, and in move mode turns any CREATE
                            // cell there into NON_ACTION.
                            for (int z = j; z < sub.size(); z = z + 7) {
                                if (activity.moveMode) {
                                    if (sub.get(z).getType() == Schedule.ShiftStatus.CREATE.getValue()) {
                                        sub.get(z).setType(Schedule.ShiftStatus.NON_ACTION.getValue());
                                    }

                                }
                            }

                            return sub.get(j);
                        }
                    }
                }

            }
        }

        return null;
    }

    /**
     * Builds a new list on each call, keeping records whose week_index equals the given week and
     * that are not flagged deleted. Weeks count from 1, so a record with week_index 2 appears only
     * when position is 2.
     */
    public final ArrayList<ShiftTemplate> getTemplatesForWeek(int position) {
        ArrayList<ShiftTemplate> week = new ArrayList<>();
        for (ShiftTemplate t : templates) {
            if (t.getWeek_index() == position) {
                if (!t.is_deleted()) {
                    week.add(t);
                }
            }
        }

        return week;
    }

    /**
     * Receives the editor's result via request code 195, set in openShiftEditor. The edited cell
     * comes back under "SELECTED_ITEM". Codes 969, 996 and 997 are handled exactly like 69, 96 and
     * 97. Each branch ends with a redraw of the current week.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result with no Intent leaves `templates` untouched.
        if (data != null) {
            if (requestCode == 195) {
                Bundle bundle = data.getExtras();
                // An Intent without extras throws here instead of failing later on the cast.
                Objects.requireNonNull(bundle);
                TemplateShiftItem templateShiftItem = (TemplateShiftItem) bundle.getSerializable("SELECTED_ITEM");
                switch (resultCode) {
                    case 69: {
                        // 69 == Create Shift
                        ShiftTemplate t = new ShiftTemplate().clone(templateShiftItem, true);
                        t.setIs_added(true);
                        templates.add(t);
                        loadWeek(currentWeek);
                        break;
                    }
                    case 96: {
                        // 96 == Save Shift
                        ShiftTemplate t = new ShiftTemplate().clone(templateShiftItem, false);
                        // mark as edited
                        for (int i = 0; i < templates.size(); i++) {
                            // Replaces every entry with the returned shift's id and marks it
                            // edited; an id with no match changes nothing.
                            if (templates.get(i).getId().longValue() == t.getId().longValue()) {
                                t.setIs_edited(true);
                                templates.set(i, t);
                            }
                        }
                        loadWeek(currentWeek);
                        break;
                    }
                    case 969: {
                        ShiftTemplate t = new ShiftTemplate().clone(templateShiftItem, true);
                        t.setIs_added(true);
                        templates.add(t);
                        loadWeek(currentWeek);
                        break;
                    }
                    case 97: {
                        // 97 == delete
                        for (ShiftTemplate t : templates) {
                            // Deletes match on shiftId when set, otherwise on the cell id.
                            // Matching entries are only flagged, so they stay in `templates` but
                            // getTemplatesForWeek no longer returns them.
                            if (t.getId().longValue() == (templateShiftItem.getShiftId() != null ?
                                    templateShiftItem.getShiftId() : templateShiftItem.getId())) {
                                t.setIs_deleted(true);
                            }
                        }
                        loadWeek(currentWeek);
                        break;
                    }
                    case 996: {
                        ShiftTemplate t = new ShiftTemplate().clone(templateShiftItem, false);
                        for (int i = 0; i < templates.size(); i++) {
                            if (templates.get(i).getId().longValue() == t.getId().longValue()) {
                                t.setIs_edited(true);
                                templates.set(i, t);
                            }
                        }
                        loadWeek(currentWeek);
                        break;
                    }
                    case 997:{
                        for (ShiftTemplate t : templates) {
                            if (t.getId().longValue() == (templateShiftItem.getShiftId() != null ?
                                    templateShiftItem.getShiftId() : templateShiftItem.getId())) {
                                t.setIs_deleted(true);
                            }
                        }
                        loadWeek(currentWeek);
                        break;
                    }
                }

            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The host must be a ManageTemplateActivity; the copy and move flags and navigation are
        // read from it throughout.
        activity = (ManageTemplateActivity) getActivity();
        handler = new Handler();

        Bundle bundle = this.getArguments();
        if (bundle != null) {
            ArrayList path = (ArrayList) bundle.getSerializable("KEY_TEMPLATE_NAVIGATION_PATH");
            // Assumes the argument list is present; newInstance always stores one.
            navigationPath = new LinkedHashSet(path);
            this.departmentId = bundle.getLong("KEY_DEPARTMENT_ID");
            this.departmentName = bundle.getString("KEY_DEPARTMENT_NAME");
            this.scheduleObjectData = (ScheduleObjectData) bundle.getSerializable("KEY_OBJECT_DATA");
            this.template = (Template) bundle.getSerializable("KEY_TEMPLATE_ITEM");
            // A bundle without a stored mode falls back to create.
            this.editMode = TemplateEditMode.initByValue(bundle.getInt("KEY_TEMPLATE_VIEW_MODE", TemplateEditMode.TEMPLATE_MODE_CREATE.getEditMode()));
        }
        // scheduleObjectData must be non-null here, so the fragment has to be created with
        // arguments.
        for (RoleInShift role : scheduleObjectData.getListRoles()) {

            roleIds.add(role.getId());

        }
        if (editMode == TemplateEditMode.TEMPLATE_MODE_EDIT) {

            // Edit mode fetches the full template after 200 ms on the io scheduler and hands it to
            // TemplateDetailConsumer on the main thread; the disposable is tracked by the base
            // fragment. The return skips the create branch.
            this.handler.postDelayed(() -> addDisposable(ServiceFactory.getInstance(TemplateService.class).getTemplateById(departmentId, template.getId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new TemplateDetailConsumer(this, 2), new ThrowableLogConsumer())), 200L);
            return;
        }

        if (this.editMode == TemplateEditMode.TEMPLATE_MODE_CREATE) {

            // loadWeek touches views that onCreateView has not built yet at this point, so the
            // first load of week 1 is posted instead of run directly.
            this.handler.postDelayed(() -> loadWeek(1), 500L);
        }

    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The inflated view is cached, so a later onCreateView, for example after returning from
        // the shift editor, reuses the same views and adapters instead of rebuilding them.
        if (this.rootView == null) {

            rootView = inflater.inflate(R.layout.template_detail_fragment, container, false);
            final RelativeLayout contentLayout = rootView.findViewById(R.id.content_layout);
            // The layout must declare a layout transition, since getLayoutTransition returns null
            // otherwise.
            contentLayout.getLayoutTransition().setDuration(350L);

            TextView tvTitle = rootView.findViewById(R.id.toolbar_title);
            if (editMode == TemplateEditMode.TEMPLATE_MODE_EDIT) {
                tvTitle.setText(template.getName());
            } else {
                tvTitle.setText(R.string.DutySchedule_Template_CreateNew);
            }

            ImageView btnBack = rootView.findViewById(R.id.toolbar_button_back);
            btnBack.setOnClickListener(this.backClickListener);

            ImageView btnSave = rootView.findViewById(R.id.toolbar_button_checkmark);
            btnSave.setOnClickListener(this.checkmarkListener);

            departmentText = rootView.findViewById(R.id.department_tv);
            departmentText.setText(departmentName);

            weekRecyclerView = rootView.findViewById(R.id.week_recycler_view);
            // Horizontal list of the template's weeks built from template.generateWeekData; the
            // adapter holds a reference back to this fragment.
            weekRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
            FragmentActivity weekActivity = getActivity();
            weekAdapter = new TemplateWeekAdapter();
            weekAdapter.activity = weekActivity;
            weekAdapter.items = template.generateWeekData(weekActivity);
            weekAdapter.detailFragment = this;
            weekRecyclerView.setAdapter(weekAdapter);

            loadingProgress = rootView.findViewById(R.id.loading_template);
            pager = rootView.findViewById(R.id.pager);
            FragmentManager childFragmentManager = getChildFragmentManager();
            FragmentActivity pagerActivity = getActivity();
            // Tabs are child fragments, so they live in this fragment's child fragment manager.
            pagerAdapter = new TemplatePagerAdapter(childFragmentManager);
            pagerAdapter.activity = pagerActivity;

            pager.setAdapter(pagerAdapter);
            // Keeps up to three pages on each side alive; with three tabs none is destroyed, and
            // loadWeek writes into all of them on every call.
            pager.setOffscreenPageLimit(3);
            pager.setCurrentItem(0);
            pager.setPagingEnabled(false);

            tabStrip = rootView.findViewById(R.id.tabs);
            tabStrip.setShouldExpand(true);
            tabStrip.setDividerColor(activity.getColor(R.color.black));
            tabStrip.setIndicatorColorResource(R.color.blue_50);
            tabStrip.setIndicatorHeight(7);
            tabStrip.setUnderlineHeight(0);
            tabStrip.setUnderlineColorResource(R.color.black);
            tabStrip.setTabPaddingLeftRight(10);
            // Binding the strip to the pager last lets it read the adapter that was just attached.
            tabStrip.setViewPager(pager);
        }
        return rootView;
    }

    /**
     * Starts an async lookup about originalShift for the given tab and returns, at once, the list
     * that the TemplateAssignmentConsumer will work on with the adapter. The employee tab looks up
     * the shift's role, the role tab its employee, and the position tab the employee for a normal
     * shift or the position for an open shift. It returns null, without starting a lookup, when
     * the employee or role tab finds nothing to look up or the shift is open.
     */
    public final List fetchItemsForFragment(final BaseRxFragment tabType, final BPScheduleAdapter adapter,
                                            final List days, final List shift) {
        if (tabType instanceof TemplateEmployeeFragment) {
            if (originalShift.getGroupId() != null && originalShift.getType() != Schedule.ShiftStatus.OPEN.getValue()) {
                addDisposable(((RoleService) ServiceFactory.getInstance(RoleService.class))
                        .getRoleById(originalShift.getGroupId())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new TemplateAssignmentConsumer(this, days,
                                adapter, 3), new MultiTypeHandler(21)));
                return days;
            }
        } else if (tabType instanceof TemplateGroupFragment) {
            if (originalShift.getEmployeeId() != null && originalShift.getType() != Schedule.ShiftStatus.OPEN.getValue()) {
                addDisposable(((EmployeeService) ServiceFactory.getInstance(EmployeeService.class))
                        .getEmployeeById(originalShift.getEmployeeId())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new TemplateAssignmentConsumer(this, days,
                                adapter, 0), new MultiTypeHandler(22)));
                return days;
            }
        } else if (originalShift.getType() != Schedule.ShiftStatus.OPEN.getValue()) {
            Observable<Optional<Employee>> optional = ((EmployeeService) ServiceFactory.getInstance(EmployeeService.class))
                    .getEmployeeById(originalShift.getEmployeeId());
            Scheduler scheduler = Schedulers.io();

            // Both map steps and the flatMap run on the io scheduler; only the final consumer is
            // moved to the main thread.
            addDisposable(optional.subscribeOn(scheduler).observeOn(scheduler)
                    .map(new ShiftEmployeeFunction(0)).map(new MultiTypeHandler(23))
                    .flatMap(new MultiTypeHandler(24))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new TemplateAssignmentConsumer(this, shift,
                            adapter, 1), new MultiTypeHandler(25)));
            return shift;

            // get the position for the current shift's employee group
        } else {
            addDisposable(((PositionService) ServiceFactory.getInstance(PositionService.class))
                    .getPositionByEmployeeGroup(((((TemplateSubHeaderItem) originalShift.getHeader()).getEmployeeGroupId() != null)
                            && (((TemplateSubHeaderItem) originalShift.getHeader()).getPositionId() != 999) ?
                            ((TemplateSubHeaderItem) originalShift.getHeader()).getEmployeeGroupId() :
                            originalShift.getEmployeeGroupId()))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new TemplateAssignmentConsumer(this, shift,
                            adapter, 2), new MultiTypeHandler(26)));
            return shift;
        }
        return null;
    }

    /**
     * Shows the copy / move / delete popup above the tapped shift.
     */
    public final void showShiftPopup(IFlexible tabType, BPScheduleAdapter adapter,
                                     int resultOneIndex, ArrayList days,
                                     ArrayList shift, RecyclerView resultOne) {
        // Only OPEN and NORMAL shift cells get the popup; other types and non-shift items return
        // without changing state.
        if (tabType instanceof TemplateShiftItem) {
            TemplateShiftItem temp = (TemplateShiftItem) tabType;
            if (temp.getType() == Schedule.ShiftStatus.OPEN.ordinal() ||
                    temp.getType() == Schedule.ShiftStatus.NORMAL.ordinal()) {
                clickedItem = temp;
                // Two separate clones let copy or move mode rewrite shiftDraft while originalShift
                // keeps the values the fallbacks in saveShiftChange read.
                originalShift = new TemplateShiftItem(0L).cloneShift(clickedItem, false);
                shiftDraft = new TemplateShiftItem(0L).cloneShift(clickedItem, false);
            } else {
                return;
            }
            // The cell is re-read from the adapter by index, and the popup is shown only while
            // that cell is bound to a view holder.
            TemplateShiftItem resultTwo = (TemplateShiftItem) adapter.getItem(resultOneIndex);
            if (resultTwo != null && resultTwo.getViewHolder() != null) {
                final View view = resultTwo.getViewHolder().getContentView();
                final ViewPropertyAnimator animator = view.animate();
                // Lifts the tapped cell by 15 density units over the medium animation time.
                animator.translationZ(PlandayUtils.getDensityUnit(getContext()) * 15);
                PopupWindow views;
                animator.setDuration(getResources().getInteger(android.R.integer.config_mediumAnimTime));
                LayoutInflater inflater;
                // The field always refers to the latest popup; each call creates a new
                // PopupWindow.
                views = popupWindow = new PopupWindow(getContext());
                inflater = LayoutInflater.from(getContext());
                views.setContentView(inflater.inflate(R.layout.schedule_shift_popup, null));
                // Measuring with UNSPECIFIED gives the popup's natural size before it is shown,
                // which the placement below needs.
                views.getContentView().measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

                // Copy and move share one listener class and differ only in the trailing argument;
                // delete has its own listener on the same cell.
                views.getContentView().findViewById(R.id.tv_copy_shift).setOnClickListener(new TemplateShiftCopyClickListener(this, adapter, days, shift, resultTwo, resultOne, 0));
                ((TextView) views.getContentView().findViewById(R.id.tv_move_shift)).setTextColor(Color.BLACK);
                ((TextView) views.getContentView().findViewById(R.id.tv_delete_shift)).setTextColor(Color.BLACK);

                views.getContentView().findViewById(R.id.tv_move_shift).setOnClickListener(new TemplateShiftCopyClickListener(this, adapter, days, shift, resultTwo, resultOne, 1));
                views.getContentView().findViewById(R.id.tv_delete_shift).setOnClickListener(new TemplateShiftDeleteClickListener(this, resultTwo));
                views.setContentView(views.getContentView());

                views.setWindowLayoutMode(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // Outside-touchable plus focusable lets a tap elsewhere dismiss the popup, which
                // fires the dismiss listener.
                views.setOutsideTouchable(true);
                views.setFocusable(true);
                views.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
                views.setElevation(PlandayUtils.getDensityUnit(getContext()) * 10);
                int[] position = new int[2];
                view.getLocationInWindow(position);
                // The popup is centred horizontally over the cell and placed 30 pixels above it. A
                // cell at x 200, 100 wide, with a 300-wide popup gives x = 200 - (300 - 100) / 2 =
                // 100.
                popupWindow.showAtLocation(view, Gravity.START | Gravity.TOP,
                        position[0] - (views.getContentView().getMeasuredWidth() - view.getWidth()) / 2,
                        position[1] - views.getContentView().getMeasuredHeight() - 30);
                // The dismiss listener gets the lifted cell's view.
                views.setOnDismissListener(new PopupDismissListener(this, view, 0));
            }
        }
    }

    /**
     * Show template shift dialog
     */
    public final void openShiftEditor(TemplateShiftItem selectedItem, boolean editMode) {
        // Opens the editor in the activity under the tag "CreateShiftFragment", passing the cell
        // and whether an existing shift is being edited.
        Fragment fragment = new CreateShiftTemplateFragment();

        Bundle bundle = new Bundle();
        bundle.putSerializable("SELECTED_ITEM", selectedItem);
        bundle.putBoolean("EDIT_MODE", editMode);
        fragment.setArguments(bundle);
        // Registers this fragment as target with request code 195, the code onActivityResult
        // filters on.
        fragment.setTargetFragment(this, 195);
        activity.showFragment(fragment, true, "CreateShiftFragment");
    }

    /**
     * Given the allowed positions, enables or disables actions on each row of each header and
     * blocks new shifts on disallowed rows. It does nothing, not even a redraw, when the list is
     * empty. Example: allowed ids 3 and 5, a row with position 7 is disabled and its CREATE cells
     * become NON_ACTION.
     */
    public final void updateAllowedActions(List allowedPositions, List headers, BPScheduleAdapter adapter) {
        ArrayList<Long> allowedPositionIds = new ArrayList<>();
        for (Position position : (List<Position>) allowedPositions) {
            // Position ids are widened to long so contains compares like values with the rows'
            // position ids.
            allowedPositionIds.add((long) position.getId());
        }

        if (!allowedPositions.isEmpty()) {
            for (Object item : headers) {
                for (TemplateSubHeaderItem row : ((TemplateHeaderItem) item).getSubItems()) {
                    // An open shift may go to any row, so every row is enabled without checks.
                    if (originalShift.getType() == Schedule.ShiftStatus.OPEN.getValue()) {
                        row.setAllowToDoAction(true);
                    } else if (!allowedPositionIds.contains(row.getPositionId())) {
                        row.setAllowToDoAction(false);
                        for (TemplateShiftItem shift : row.getSubItems()) {
                            // Rows in the 999 no-position group keep their CREATE cells even when
                            // disallowed.
                            if (shift.getType() == Schedule.ShiftStatus.CREATE.getValue()) {
                                // do not allow create
                                if (((TemplateSubHeaderItem) shift.getHeader()).getPositionId() != 999) {
                                    shift.setType(Schedule.ShiftStatus.NON_ACTION.getValue());
                                }
                            }

                            // A disallowed row is enabled again if any of its cells belongs to the
                            // 999 row.
                            if (((TemplateSubHeaderItem) shift.getHeader()).getPositionId() == 999) {
                                // except for "no roles"
                                row.setAllowToDoAction(true);
                            }
                        }
                    } else {
                        row.setAllowToDoAction(true);
                    }
                }
            }

            // find the selected shift across all rows of all headers
            Long shiftId = originalShift.getShiftId();
            TemplateShiftItem selected = null;
            // Labelled so the search stops at the first matching cell across all headers, rows and
            // columns.
            search:
            for (int i = 0; i < headers.size(); i++) {
                for (int j = 0; j < ((TemplateHeaderItem) headers.get(i)).getSubItems().size(); j++) {
                    List<TemplateShiftItem> sub = ((TemplateSubHeaderItem) ((TemplateHeaderItem) headers.get(i))
                            .getSubItems().get(j)).getSubItems();
                    for (int k = 0; k < sub.size(); k++) {
                        if (shiftId != null && sub.get(k).getShiftId() != null
                                && shiftId.equals(sub.get(k).getShiftId())) {
                            // Same column walk as findShiftItemByShiftId: steps of 7 stay in the
                            // shift's day column, and in move mode CREATE cells there become
                            // NON_ACTION.
                            for (int z = k; z < sub.size(); z = z + 7) {
                                if (activity.moveMode && sub.get(z).getType() == Schedule.ShiftStatus.CREATE.getValue()) {
                                    sub.get(z).setType(Schedule.ShiftStatus.NON_ACTION.getValue());
                                }
                            }
                            selected = sub.get(k);
                            break search;
                        }
                    }
                }
            }
            // In move mode the selected cell is drawn with a dash.
            if (selected != null && this.activity.moveMode) {
                selected.setShowingDash(true);
            }

            // One full refresh after all rows and cells have been changed.
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Load the week data
     */
    public final void loadWeek(int position) {

        // mark loaded data
        loadingProgress.setVisibility(View.GONE);

        // Stored first so every later edit path reloads this same week.
        currentWeek = position;
        // Pager index 0 is the employee tab, 1 the role tab and 2 the position tab.
        for (int j = 0; j < 3; j++) {
            if (j == 0) {
                TemplateEmployeeFragment employeeFragment = ((TemplateEmployeeFragment) pagerAdapter.getItem(j));
                // Each call hands the tab a freshly filtered list for the week.
                employeeFragment.templates = getTemplatesForWeek(position);
                employeeFragment.selectedPosition = position;
                TemplateEmployeeFragment tabType = ((TemplateEmployeeFragment) pagerAdapter.getItem(j));
                tabType.scheduleData = scheduleObjectData;
                ArrayList intent = tabType.items;
                // Cleared in place because the same list object is later passed to replaceItems.
                intent.clear();
                ArrayList<String> result = tabType.dayLabels;
                LinkedHashMap<Long, TemplateSubHeaderItem> categories = new LinkedHashMap<Long, TemplateSubHeaderItem>();
                // One row per employee, keyed by employee id; the LinkedHashMap keeps the employee
                // list order.
                for (int i = 0; i < tabType.scheduleData.getListEmployees().size(); i++) {
                    EmployeeInShift role = (EmployeeInShift) tabType.scheduleData.getListEmployees().get(i);
                    // Schedule.RowType.EMPLOYEE, employeeId for categoryId
                    TemplateSubHeaderItem section = new TemplateSubHeaderItem(
                            role.getId().longValue());
                    section.setEmployeeBased(true);
                    section.setName(role.getName());
                    section.setCategoryType(Schedule.RowType.EMPLOYEE);
                    section.setCategoryId(role.getId());
                    section.setRoleVisible(true);
                    section.setRoleDeleted(false);
                    section.setDrawingAvatar(role.isHas_avatar());
                    section.setContext(tabType.getActivity());
                    categories.put(role.getId(), section);
                }

                List<TemplateSubHeaderItem> itemList = new ArrayList<>();
                // add item open here;
                TemplateSubHeaderItem sectionItem = new TemplateSubHeaderItem(0L);
                sectionItem.setCategoryType(Schedule.RowType.OPEN_FOR_BOOKING);
                sectionItem.setName(tabType.getResources().getString(R.string.OpenShift));
                sectionItem.setCategoryId(0L);
                sectionItem.setRoleVisible(true);
                sectionItem.setRoleDeleted(false);
                sectionItem.setContext(tabType.getActivity());
                sectionItem.setPositionMode(false);
                categories.put(0L, sectionItem);

                // Build and allocation of shift templates to employee columns
                if (tabType.templates != null) {
                    if (tabType.templates.size() > 0) {
                        for (int k = 0; k < tabType.templates.size(); k++) {
                            ShiftTemplate shift = (ShiftTemplate) tabType.templates.get(k);
                            TemplateShiftItem mShift = new TemplateShiftItem(shift.getId() != null
                                    ? shift.getId().longValue() : 0L);
                            mShift.setScheduleDayIndex(shift.getSchedule_day_index());
                            mShift.setDrawingIndex(shift.getDrawing_index());
                            mShift.setShiftStatus(shift.getShift_status());
                            mShift.setStatus(shift.getStatus());
                            mShift.setWeekIndex(shift.getWeek_index());

                            // The row is the employee, so the category id is the employee id, or 0
                            // for the open-shift row.
                            if (shift.getEmployee_id() != null) {
                                mShift.setCategoryId(shift.getEmployee_id().longValue());
                            } else {
                                mShift.setCategoryId(0L);
                            }

                            mShift.setShiftId(shift.getId());

                            if (shift.getEmployee_id() != null) {
                                mShift.setEmployeeId(shift.getEmployee_id().longValue());
                            } else {
                                mShift.setEmployeeId(0L);
                            }

                            // The shift type, if found in the schedule data, supplies the cell
                            // colour; a missing or blank colour gives 0. A non-empty colour must
                            // be a string Color.parseColor accepts, or it throws.
                            if (shift.getShift_type_id() != null) {
                                ScheduleShiftType mType = null;
                                Long typeId = shift.getShift_type_id();
                                for (ScheduleShiftType type : tabType.scheduleData.getListScheduleShiftType()) {
                                    if (type.getId() == typeId.longValue()) {
                                        mType = type;
                                        break;
                                    }
                                }
                                if (mType != null) {
                                    int color = (mType.getColor() != null && mType.getColor().trim().length() != 0) ? Color.parseColor(mType.getColor()) : 0;
                                    mShift.setTimeSheetTypeColor(color);
                                    if (shift.getShift_type_id() != null) {
                                        mShift.setShiftTypeId(shift.getShift_type_id().longValue());
                                    } else {
                                        mShift.setShiftTypeId(0L);
                                    }
                                }
                            } else {
                                mShift.setTimeSheetTypeColor(0);
                            }

                            // Missing times are shown as "?" in the text, while the minute values
                            // below stay null.
                            if (shift.getStart_time() != null) {
                                mShift.setStartTime(shift.getStart_time());
                            } else {
                                mShift.setStartTime("?");
                            }

                            if (shift.getEnd_time() != null) {
                                mShift.setEndTime(shift.getEnd_time());
                            } else {
                                mShift.setEndTime("?");
                            }

                            mShift.setShiftTime(mShift.getStartTime() + " - " + mShift.getEndTime());

                            mShift.setStart(shift.getStart_time() != null ? CalendarUtils.parseTimeToMinutes(shift.getStart_time()) : null);

                            mShift.setEnd(shift.getEnd_time() != null ? CalendarUtils.parseTimeToMinutes(shift.getEnd_time()) : null);

                            if (shift.getPosition_id() != null) {
                                mShift.setPositionId(shift.getPosition_id().longValue());
                            } else {
                                // 999 marks a shift with no position; updateAllowedActions and
                                // saveShiftChange treat that value specially.
                                mShift.setPositionId(999L);
                            }

                            Long roleId = shift.getEmployee_group_id();
                            RoleInShift item = null;
                            for (RoleInShift role : tabType.scheduleData.getListRoles()) {
                                if (role.getId() == roleId.longValue()) {
                                    item = role;
                                    break;
                                }
                            }

                            if (item != null) {
                                mShift.setName(item.getName());
                                mShift.setEmployeeGroupId(item.getId());
                            } else {
                                mShift.setType(Schedule.ShiftStatus.CREATE.getValue());
                                mShift.setHidden(false);
                            }

                            // A shift_status of "open", in any letter case, becomes an OPEN cell;
                            // any other status becomes NORMAL.
                            if (shift.getShift_status().equalsIgnoreCase("open")) {
                                mShift.setType(Schedule.ShiftStatus.OPEN.getValue());
                            } else {
                                mShift.setType(Schedule.ShiftStatus.NORMAL.getValue());
                            }

                            // Shifts whose employee is not in the employee list have no row and
                            // are not shown.
                            if (categories.get(mShift.getCategoryId()) != null) {
                                if (mShift.getType() != Schedule.ShiftStatus.CREATE.getValue()) {
                                    categories.get(mShift.getCategoryId()).addSubItem(mShift);
                                }
                            }
                        }
                    }
                }

                // move the open-shift row to the front of the key order
                TemplateSubHeaderItem m_active = categories.get(0L);
                categories.remove(0L);
                ArrayList<Long> keys = new ArrayList<Long>(categories.keySet());
                keys.add(0, 0L);
                categories.put(0L, m_active);

                // category -> shift -> create-shift
                for (int k = 0; k < keys.size(); k++) {
                    TemplateSubHeaderItem headerItem = categories.get(keys.get(k));
                    List<TemplateShiftItem> morningShift = headerItem.getDays();
                    List<List<TemplateShiftItem>> _temparr = new ArrayList<List<TemplateShiftItem>>();
                    int count = 0;
                    for (int i = 0; i < 7; i++) {
                        // i = datecolumn index [0-6]
                        List<TemplateShiftItem> _temp = new ArrayList<TemplateShiftItem>();
                        for (int l = 0; l < morningShift.size(); l++) {
                            morningShift.get(l).setHeader(headerItem);
                            morningShift.get(l).setContext(tabType.getActivity());
                            morningShift.get(l).setDay(result.get(i));
                            // Employee rows use the stored drawing index (0 to 6) to pick the
                            // column.
                            if (morningShift.get(l).getDrawingIndex() == i) {
                                _temp.add(morningShift.get(l));
                            }
                        }
                        // count tracks the tallest column's number of shifts.
                        if (_temp.size() > count) {
                            count = _temp.size();
                        }

                        TemplateShiftItem createNewItem = new TemplateShiftItem(0L);
                        createNewItem.setType(Schedule.ShiftStatus.CREATE.getValue());
                        createNewItem.setHidden(false);
                        createNewItem.setHeader(headerItem);
                        createNewItem.setEmployeeId(headerItem.getCategoryId());
                        createNewItem.setName(headerItem.getName());
                        createNewItem.setContext(tabType.getActivity());
                        createNewItem.setDrawingIndex(i);
                        // Day index across the whole template: week 2, column 3 gives (2 - 1) * 7
                        // + 3 = 10.
                        createNewItem.setScheduleDayIndex((tabType.selectedPosition - 1) * 7 + i);
                        createNewItem.setWeekIndex(tabType.selectedPosition);
                        if (result.size() > i) {
                            createNewItem.setDay(result.get(i));
                        }
                        _temp.add(createNewItem);
                        _temparr.add(_temp);
                    }
                    // Adds one for the CREATE cell every column carries.
                    count = count + 1;
                    // last element adjust for same size
                    for (int i = 0; i < _temparr.size(); i++) {
                        int temp = (count - _temparr.get(i).size());
                        if (temp > 0) {
                            // fake [shift] padding for the row
                            for (int v = 0; v < temp; v++) {
                                TemplateShiftItem fakeItem = new TemplateShiftItem(0L);
                                fakeItem.setType(Schedule.ShiftStatus.FAKE_SHIFT.getValue());
                                fakeItem.setHeader(headerItem);
                                fakeItem.setContext(tabType.getActivity());
                                _temparr.get(i).add(fakeItem);
                            }
                        }
                    }
                    // REARRANGE count = number of rows[max], _temparr.size = number of
                    // columns[7 dayofweek]
                    ArrayList<TemplateShiftItem> _temp1 = new ArrayList<TemplateShiftItem>();
                    // Turns column lists into row-major order: the cell in row i, column l sits at
                    // i * 7 + l, and its row is that position divided by 7. Row 2, column 3 is at
                    // 17, row 17 / 7 = 2. This layout is what the steps of 7 in
                    // findShiftItemByShiftId rely on.
                    for (int i = 0; i < count; i++) {
                        for (int l = 0; l < _temparr.size(); l++) {
                            _temparr.get(l).get(i).setIsLastRow((i == count - 1));
                            _temparr.get(l).get(i).setPositionInCategory((i * _temparr.size()) + l);
                            _temparr.get(l).get(i).setIsInRow((_temparr.get(l).get(i).getPositionInCategory() / _temparr.size()));
                            if (result.size() > l) {
                                _temparr.get(l).get(i).setDay(result.get(l));
                            }
                            _temp1.add(_temparr.get(l).get(i));
                        }
                    }
                    // REARRANGE END
                    headerItem.setDays(_temp1);
                    headerItem.setContext(tabType.getActivity());
                    headerItem.setPositionMode(false);
                    // Seven cells or fewer means the row holds only its CREATE cells, so it has no
                    // shifts.
                    if (_temp1.size() <= 7) {
                        headerItem.setHasShifts(false);
                    } else {
                        headerItem.setHasShifts(true);
                    }
                    itemList.add(headerItem);
                }

                intent.addAll(itemList);

                // The first load creates the tab's adapter; later loads refill the existing one
                // with the same list.
                if (tabType.adapter == null) {
                    tabType.createAdapter();
                } else {
                    tabType.adapter.replaceItems(intent);
                }
            } else if (j == 1) {
                TemplateGroupFragment groupfragment = ((TemplateGroupFragment) pagerAdapter.getItem(j));
                // Role tab: same per-week filtering, with rows built from the roles instead of
                // employees.
                groupfragment.shifts = getTemplatesForWeek(position);
                groupfragment.lastPosition = position;
                TemplateGroupFragment tabType = ((TemplateGroupFragment) pagerAdapter.getItem(j));
                tabType.scheduleData = scheduleObjectData;
                ArrayList intent = tabType.items;
                intent.clear();
                ArrayList<String> result = tabType.dayLabels;
                // One row per role, keyed by role id, with no separate open-shift row.
                LinkedHashMap<Long, TemplateSubHeaderItem> groups = new LinkedHashMap<Long, TemplateSubHeaderItem>();
                // Build columns from roles
                for (int i = 0; i < tabType.scheduleData.getListRoles().size(); i++) {
                    RoleInShift role = (RoleInShift) tabType.scheduleData.getListRoles().get(i);

                    TemplateSubHeaderItem section = new TemplateSubHeaderItem(
                            role.getId());
                    section.setEmployeeBased(false);
                    section.setName(role.getName());
                    section.setCategoryType(Schedule.RowType.FUNCTION);
                    section.setCategoryId(role.getId());
                    section.setRoleVisible(true);
                    section.setRoleDeleted(false);
                    section.setDrawingAvatar(false);
                    section.setContext(tabType.getActivity());
                    section.setPositionMode(false);
                    groups.put(role.getId(), section);
                }

                List<TemplateSubHeaderItem> itemList = new ArrayList<>();

                if (tabType.shifts != null) {
                    if (tabType.shifts.size() > 0) {
                        for (int k = 0; k < tabType.shifts.size(); k++) {
                            ShiftTemplate shift = (ShiftTemplate) tabType.shifts.get(k);
                            TemplateShiftItem mShift = new TemplateShiftItem(shift.getId() != null
                                    ? shift.getId().longValue() : 0L);

                            // The cell shows the employee's name; no employee, or one missing from
                            // the employee list, shows the open-shift label.
                            if (shift.getEmployee_id() != null) {
                                Long employeeId = shift.getEmployee_id();

                                EmployeeInShift item = null;
                                for (EmployeeInShift employee : tabType.scheduleData.getListEmployees()) {

                                    if (employee.getId().longValue() == employeeId.longValue()) {
                                        item = employee;
                                        break;
                                    }
                                }

                                String employeeName = item != null ? item.getName() : tabType.getResources().getString(R.string.OpenShift);
                                mShift.setName(employeeName);
                            } else {
                                mShift.setName(tabType.getResources().getString(R.string.OpenShift));
                            }

                            mShift.setEmployeeGroupId(shift.getEmployee_group_id());
                            // In this tab the row is the role, so the category id is the shift's
                            // group id.
                            mShift.setCategoryId(shift.getEmployee_group_id());

                            mShift.setScheduleDayIndex(shift.getSchedule_day_index());
                            mShift.setShiftStatus(shift.getShift_status());
                            mShift.setStatus(shift.getStatus());
                            // Integer division of the template length. Only templates of 14 days
                            // or more derive the week from the day index (day 10 gives week 10 / 7
                            // + 1 = 2); a template of 7 to 13 days puts every shift in week 1.
                            int weeknumber = shift.getNumber_of_days() / 7;
                            if (weeknumber > 1) {
                                mShift.setWeekIndex(
                                        shift.getSchedule_day_index() / 7 + 1);
                            } else {
                                mShift.setWeekIndex(1);
                            }

                            mShift.setShiftId(shift.getId());

                            if (shift.getEmployee_id() != null) {
                                mShift.setEmployeeId(shift.getEmployee_id().longValue());
                            } else {
                                mShift.setEmployeeId(0L);
                            }

                            if (shift.getShift_type_id() != null) {
                                Long typeId = shift.getShift_type_id();

                                ScheduleShiftType mType = null;
                                for (ScheduleShiftType type : tabType.scheduleData.getListScheduleShiftType()) {
                                    if (type.getId() == typeId.longValue()) {
                                        mType = type;
                                        break;
                                    }
                                }

                                if (mType != null) {
                                    int color = (mType.getColor() != null && mType.getColor().trim().length() != 0) ? Color.parseColor(mType.getColor()) : 0;
                                    mShift.setTimeSheetTypeColor(color);

                                    mShift.setShiftTypeId(mType.getId());
                                }
                            } else {
                                mShift.setTimeSheetTypeColor(0);
                            }

                            if (shift.getStart_time() != null) {
                                mShift.setStartTime(shift.getStart_time());
                            } else {
                                mShift.setStartTime("?");
                            }

                            if (shift.getEnd_time() != null) {
                                mShift.setEndTime(shift.getEnd_time());
                            } else {
                                mShift.setEndTime("?");
                            }

                            mShift.setShiftTime(mShift.getStartTime() + " - " + mShift.getEndTime());
                            if (shift.getShift_status().equalsIgnoreCase("open")) {
                                mShift.setType(Schedule.ShiftStatus.OPEN.getValue());
                            } else {
                                mShift.setType(Schedule.ShiftStatus.NORMAL.getValue());

                            }
                            if (shift.getPosition_id() != null) {
                                mShift.setPositionId(shift.getPosition_id().longValue());
                            } else {
                                mShift.setPositionId(999L);
                            }

                            // Shifts whose group id is not among the roles are not shown.
                            if (groups.get(mShift.getCategoryId()) != null) {
                                if (mShift.getType() != Schedule.ShiftStatus.CREATE.getValue()) {
                                    groups.get(mShift.getCategoryId()).addSubItem(mShift);
                                }
                            }
                        }
                    }
                }

                ArrayList<Long> keys = new ArrayList<Long>(groups.keySet());
                for (int k = 0; k < keys.size(); k++) {
                    TemplateSubHeaderItem headerItem = groups.get(keys.get(k));

                    List<TemplateShiftItem> morningShift = headerItem.getDays();
                    List<List<TemplateShiftItem>> _temparr = new ArrayList<List<TemplateShiftItem>>();

                    int count = 0;
                    for (int i = 0; i < 7; i++) {

                        List<TemplateShiftItem> _temp = new ArrayList<TemplateShiftItem>();
                        for (int l = 0; l < morningShift.size(); l++) {
                            morningShift.get(l).setHeader(headerItem);
                            morningShift.get(l).setContext(tabType.getActivity());
                            morningShift.get(l).setDay(result.get(i));
                            // The column is the day index minus seven days per earlier week: day
                            // 10 in week 2 gives 10 - 7 = 3. Week 1 uses the day index directly.
                            if (morningShift.get(l).getWeekIndex() > 1) {
                                int weekIndex = morningShift.get(l).getWeekIndex() - 1;
                                if (morningShift.get(l).getScheduleDayIndex() -
                                        7 * weekIndex == i) {
                                    _temp.add(morningShift.get(l));
                                }
                            } else if (morningShift.get(l).getScheduleDayIndex() == i) {
                                _temp.add(morningShift.get(l));
                            }
                        }
                        if (_temp.size() > count) {
                            count = _temp.size();
                        }

                        TemplateShiftItem createNewItem = new TemplateShiftItem(0L);
                        createNewItem.setType(Schedule.ShiftStatus.CREATE.getValue());
                        createNewItem.setHidden(false);
                        createNewItem.setHeader(headerItem);
                        createNewItem.setEmployeeGroupId(headerItem.getCategoryId());
                        // New shifts from a role row start without an employee.
                        createNewItem.setEmployeeId(0L);
                        createNewItem.setName(headerItem.getName());
                        createNewItem.setContext(tabType.getActivity());
                        createNewItem.setDrawingIndex(i);
                        createNewItem.setScheduleDayIndex((tabType.lastPosition - 1) * 7 + i);
                        createNewItem.setWeekIndex(tabType.lastPosition);
                        if (result.size() > i) {
                            createNewItem.setDay(result.get(i));
                        }
                        _temp.add(createNewItem);
                        _temparr.add(_temp);
                    }
                    count = count + 1;
                    // last element adjust for same size
                    for (int i = 0; i < _temparr.size(); i++) {
                        int temp = (count - _temparr.get(i).size());
                        if (temp > 0) {
                            for (int v = 0; v < temp; v++) {
                                TemplateShiftItem fakeItem = new TemplateShiftItem(0L);
                                fakeItem.setType(Schedule.ShiftStatus.FAKE_SHIFT.getValue());
                                fakeItem.setHeader(headerItem);
                                fakeItem.setContext(tabType.getActivity());
                                _temparr.get(i).add(fakeItem);
                            }
                        }
                    }
                    // REARRANGE count = rowitems, _temparr = 7 dayofweek
                    ArrayList<TemplateShiftItem> _temp1 = new ArrayList<TemplateShiftItem>();
                    for (int i = 0; i < count; i++) {
                        for (int l = 0; l < _temparr.size(); l++) {
                            _temparr.get(l).get(i).setIsLastRow((i == count - 1));
                            _temparr.get(l).get(i).setPositionInCategory((i * _temparr.size()) + l);
                            // Uses a literal 7, which equals the column count built above.
                            _temparr.get(l).get(i).setIsInRow((_temparr.get(l).get(i).getPositionInCategory() / 7));
                            if (result.size() > l) {
                                _temparr.get(l).get(i).setDay(result.get(l));
                            }

                            _temp1.add(_temparr.get(l).get(i));
                        }
                    }

                    headerItem.setDays(_temp1);
                    headerItem.setContext(tabType.getActivity());
                    headerItem.setPositionMode(false);
                    if (_temp1.size() <= 7) {
                        headerItem.setHasShifts(false);
                    } else {
                        headerItem.setHasShifts(true);
                    }
                    itemList.add(headerItem);
                }

                intent.addAll(itemList);
                if (tabType.adapter == null) {
                    // This tab uses initAdapter for its first adapter rather than createAdapter.
                    tabType.initAdapter();
                } else {
                    tabType.adapter.replaceItems(intent);
                }
            } else {
                // The position tab's grid is not built here; it receives the week's templates, the
                // week number and the schedule data via setScheduleData.
                TemplatePositionFragment positionfragment = ((TemplatePositionFragment) pagerAdapter.getItem(j));
                positionfragment.templates = getTemplatesForWeek(position);
                positionfragment.weekNumber = position;
                ((TemplatePositionFragment) pagerAdapter.getItem(j)).setScheduleData(scheduleObjectData);
            }
        }
    }
}
