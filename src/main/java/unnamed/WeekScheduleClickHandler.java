/*
 * Acts on the captured WeekScheduleFragment when a schedule control is tapped. The template branch
 * packs the department id and name, the schedule data, request command 1 and a two-step navigation
 * path into one bundle, records a tracking event, starts ManageTemplateActivity for a result and
 * closes the menu. The selector branch makes the fragment itself the selector's listener and a new
 * kind 3 handler its navigation listener, so navigating from the selector pops the back stack.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;

import com.dorvofen.ninetofiveapp.ui.activities.PlandayActivity;
import android.view.View;

import com.dorvofen.ninetofiveapp.ui.activities.schedule.ManageTemplateActivity;
import com.dorvofen.ninetofiveapp.ui.fragments.people.DepartmentSelectorFragment;
import com.dorvofen.ninetofiveapp.ui.fragments.schedule.WeekScheduleFragment;
import com.dorvofen.openid.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Lazy;

import planday.domain.analytics.entities.AnalyticsEventEntity;
import planday.domain.analytics.usecases.LogFirebaseAnalyticsEventUseCase;
import planday.shared.shared.tracking.domain.entity.NavigationPath;
import planday.shared.shared.tracking.domain.entity.ScheduleEvents;
import planday.shared.shared.tracking.domain.usecase.TrackActivityEventUseCase;

/**
 * One click listener for four week-schedule actions, chosen by kind: 0 opens template editing, 1
 * opens the department selector, 2 dismisses the menu, and any other value calls popBackStack on the
 * activity's support fragment manager.
 */
public final class WeekScheduleClickHandler implements View.OnClickListener {
    /**
     * Values 0 to 2 pick fixed actions; 3, as created for the selector, and every other value pop
     * the back stack.
     */
    public final int kind;
    public final com.dorvofen.ninetofiveapp.ui.fragments.schedule.WeekScheduleFragment fragment;

    public WeekScheduleClickHandler(com.dorvofen.ninetofiveapp.ui.fragments.schedule.WeekScheduleFragment weekScheduleFragment, int kind) {
        this.kind = kind;
        this.fragment = weekScheduleFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        WeekScheduleFragment weekScheduleFragment = this.fragment;
        switch (i) {
            case 0: {
                i = WeekScheduleFragment.$stable;
                NavigationPath[] navigationPaths = new NavigationPath[2];
                navigationPaths[0] = NavigationPath.Schedule;
                navigationPaths[1] = NavigationPath.ScheduleSettings;
                // The two-entry path is copied into separate ArrayLists for the bundle and the
                // tracking event, so neither keeps the fixed-size list from Arrays.asList.
                List<NavigationPath> list = Arrays.asList(navigationPaths);
                Bundle bundle = new Bundle();
                bundle.putLong("KEY_DEPARTMENT_ID", weekScheduleFragment.department.getId());
                bundle.putString("KEY_DEPARTMENT_NAME", weekScheduleFragment.department.getName());
                bundle.putSerializable("KEY_OBJECT_DATA", weekScheduleFragment.scheduleData);
                bundle.putInt("KeyRequestCmd", 1);
                ArrayList<NavigationPath> navigationPathList = new ArrayList(list);
                bundle.putSerializable("KEY_NAVIGATION_PATH", navigationPathList);
                Intent intent = new Intent(weekScheduleFragment.activity, ManageTemplateActivity.class);
                // The whole bundle travels as one extra under the key ManageTemplateActivity, so
                // the receiver must read it back by that key.
                intent.putExtra("ManageTemplateActivity", bundle);
                ((TrackActivityEventUseCase)((Lazy) weekScheduleFragment.trackActivityLazy).getValue()).trackEvent(new ScheduleEvents.ScheduleTemplateEditOpened(new ArrayList(list)));
                // Request code 200 identifies this launch when the result returns to the activity.
                weekScheduleFragment.getActivity().startActivityForResult(intent, 200);
                // overridePendingTransition applies to the activity just started only because it
                // follows startActivityForResult.
                weekScheduleFragment.getActivity().overridePendingTransition(R.anim.enter_left, R.anim.exit_left);
                weekScheduleFragment.dismissMenu();
                return;
            }
            case 1: {
                // getActivity() must return a PlandayActivity, or the check below throws
                // ClassCastException.
                i = WeekScheduleFragment.$stable;
                // Taps are ignored while the host activity has a shift copy or move in progress, so
                // no second selector is stacked.
                if (!((PlandayActivity) weekScheduleFragment.getActivity()).isShiftCopyInProgress) {
                    long departmentId = weekScheduleFragment.department.getId();
                    Bundle bundle = new Bundle();
                    bundle.putLong("KEY_DEPARTMENT_ID", departmentId);
                    DepartmentSelectorFragment departmentSelectorFragment = new DepartmentSelectorFragment();
                    departmentSelectorFragment.setArguments(bundle);
                    // WeekScheduleFragment itself receives the chosen department, so it must
                    // implement the selector's listener type.
                    departmentSelectorFragment.departmentSelectListener = weekScheduleFragment;
                    departmentSelectorFragment.navigationClickListener = new WeekScheduleClickHandler(weekScheduleFragment, 3);
                    ((LogFirebaseAnalyticsEventUseCase)((Lazy) weekScheduleFragment.logAnalyticsLazy).getValue()).logEvent(AnalyticsEventEntity.Schedule.SelectDepartmentOpen.Companion.getEvent());
                    weekScheduleFragment.showFragment(departmentSelectorFragment, true, "DepartmentSelectorFragment");
                }
                return;
            }
            case 2:
                i = WeekScheduleFragment.$stable;
                weekScheduleFragment.dismissMenu();
                return;
            default:
                i = WeekScheduleFragment.$stable;
                // Pops the activity's fragment back stack, not a child stack; with nothing on it,
                // popBackStack leaves things as they are.
                weekScheduleFragment.getActivity().getSupportFragmentManager().popBackStack();
                return;
        }
    }
}
