/*
 * Hosts the schedule template screens in one container and runs the copy/move shift panel over
 * them. onCreate reads the launch bundle and moves the template date back to the week start. It
 * then picks one of four fragments from KeyRequestCmd, first syncing stored role flags with the
 * schedule data for the manage and create screens. Fragments call showCopyShiftPanel and
 * finishCopyMode, which queue ShowCopyShiftPanelTask and FinishCopyModeTask on handler4. Those
 * tasks read and write copyMode, moveMode and fullScreenStub here. A back press pops the fragment
 * back stack, handing a chosen template to an ApplyTemplateFragment target, or finishes the
 * activity.
 */
package com.dorvofen.ninetofiveapp.ui.activities.schedule;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.ViewStub;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvofen.ninetofiveapp.R;
import com.dorvofen.ninetofiveapp.core.database.DatabaseManager;
import com.dorvofen.ninetofiveapp.core.database.repository.RoleRepository;
import com.dorvofen.ninetofiveapp.models.model.BasicInfo;
import com.dorvofen.ninetofiveapp.models.network.schedule.RoleInShift;
import com.dorvofen.ninetofiveapp.models.ui.role.Role;
import com.dorvofen.ninetofiveapp.models.ui.schedule.ScheduleObjectData;
import com.dorvofen.ninetofiveapp.models.ui.template.TemplateShiftItem;
import com.dorvofen.ninetofiveapp.ui.activities.BasePlandayFragmentActivity;
import com.dorvofen.ninetofiveapp.ui.adapter.BPScheduleAdapter;
import com.dorvofen.ninetofiveapp.ui.fragments.base.BaseRxFragment;
import com.dorvofen.ninetofiveapp.ui.fragments.schedule.template.ApplyTemplateFragment;
import com.dorvofen.ninetofiveapp.ui.fragments.schedule.template.CreateTemplateFragment;
import com.dorvofen.ninetofiveapp.ui.fragments.schedule.template.ManageTemplateFragment;
import com.dorvofen.ninetofiveapp.ui.fragments.schedule.template.SaveAsTemplateFragment;
import com.dorvofen.ui.utils.view.SnackBarMessageType;
import com.dorvofen.ui.utils.view.ViewUtils;

import de.greenrobot.event.EventBus;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class ManageTemplateActivity extends BasePlandayFragmentActivity
{
	/**
	 * Set in onCreate for the save-as and apply screens; TemplateDatePickerCallback forwards a
	 * picked date to it after navigating back.
	 */
	public interface DateSelectedListener {
		void onDateSelected(Calendar currentDate);
	}

	public static final int DEFAULT_INDEX = 0;

	public String departmentName;

	public ScheduleObjectData scheduleData;
	public ApplyTemplateFragment applyTemplateFragment;
	public ArrayList navigationPath;
	public Calendar templateDate;
	/**
	 * Set by ShowCopyShiftPanelTask and cleared by FinishCopyModeTask; at most one of the two is
	 * set by a single panel show.
	 */
	public boolean moveMode = false;
	public boolean copyMode = false;

	/**
	 * Created in onCreate on the calling thread's looper, so the panel tasks posted to it run
	 * later on that thread in the order they were posted.
	 */
	public Handler handler4;
	/**
	 * Inflated lazily by ShowCopyShiftPanelTask on first use, shown again on later uses and hidden
	 * by CopyShiftPanelHideListener.
	 */
	public ViewStub fullScreenStub;
	public CoordinatorLayout coordinatorLayout;

	public DateSelectedListener dateSelectedListener;
	public SaveAsTemplateFragment saveAsTemplateFragment;

	/**
	 * Every launch must carry a bundle under the "ManageTemplateActivity" extra. Without one this
	 * throws, both here in onCreate and inside TemplateShiftTypeIdsCallable.
	 */
	public final Bundle requireBundle() {
		Bundle bundle = getIntent().getBundleExtra("ManageTemplateActivity");
		if (bundle == null) {
			throw new IllegalArgumentException("Not enough department information");
		}
		return bundle;
	}

	/**
	 * Reading runs only when the Observable is subscribed, so a missing bundle reaches the
	 * subscriber as an error instead of throwing here.
	 */
	public final Observable getTemplateShiftTypeIds() {
		return Observable.fromCallable(new TemplateShiftTypeIdsCallable(this));
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.template_activity_layout);

		fullScreenStub = findViewById(R.id.view_stub_full_screen);
		coordinatorLayout = findViewById(R.id.layout_coordinator);
		handler4 = new Handler();

		Bundle bundle = requireBundle();
		navigationPath = (ArrayList)bundle.getSerializable("KEY_NAVIGATION_PATH");
		// A missing command defaults to 1, the manage-template list. Any value outside 1 to 4
		// shows no fragment.
		int actionCommand = bundle.getInt("KeyRequestCmd", 1);
		int actualWeekStarts = BasicInfo.getInstance().getFirstDayOfWeek();
		long departmentId = bundle.getLong("KEY_DEPARTMENT_ID");

		// Without this key templateDate stays null, and the save-as and apply fragments receive
		// null.
		if (bundle.getSerializable("KEY_TEMPLATE_DATE") != null) {
			templateDate = (Calendar) bundle.getSerializable("KEY_TEMPLATE_DATE");
			// Move the template date back to the first day of its week
			if (templateDate != null && templateDate.get(Calendar.DAY_OF_WEEK) != actualWeekStarts) {
				// Example: with a week starting Monday (2), a Thursday date (5) moves back 3 days.
				// A date whose day number is below the week start moves back into the previous
				// week. templateDate itself is shifted, not a copy.
				templateDate.add(Calendar.DAY_OF_MONTH, -((templateDate.get(Calendar.DAY_OF_WEEK) - actualWeekStarts + 7) % 7));
			}
		}

		// Each case replaces the container without adding to the back stack, so a back press on
		// this first screen finishes the activity.
		switch (actionCommand) {
			case 1: {
				departmentName = bundle.getString("KEY_DEPARTMENT_NAME");
				scheduleData = (ScheduleObjectData)bundle.getSerializable("KEY_OBJECT_DATA");
				// Role sync needs schedule data; when the key is absent, the fragment also gets no
				// KEY_OBJECT_DATA argument.
				if (scheduleData != null) {
					syncRoleVisibility();
				}
				Bundle args = new Bundle();
				args.putLong("KEY_DEPARTMENT_ID", departmentId);
				args.putString("KEY_DEPARTMENT_NAME", departmentName);
				args.putSerializable("KEY_NAVIGATION_PATH", navigationPath);
				if (scheduleData != null) {
					args.putSerializable("KEY_OBJECT_DATA", scheduleData);
				}
				Fragment fragment = new ManageTemplateFragment();
				fragment.setArguments(args);
				showFragment(fragment, false, "ManageTemplateFragment");
				break;
			}

			case 2: {
				Bundle args = new Bundle();
				args.putLong("KEY_DEPARTMENT_ID", departmentId);
				saveAsTemplateFragment = new SaveAsTemplateFragment();
				saveAsTemplateFragment.setArguments(args);
				// The save-as fragment gets the already shifted week-start date and a click
				// listener that reports back to this activity.
				saveAsTemplateFragment.selectedDate = templateDate;
				saveAsTemplateFragment.startDateClickListener = new ApplyTemplateClickListener(this);
				dateSelectedListener = new TemplateDateSelectedListener(this, 1);
				showFragment(saveAsTemplateFragment, false, "SaveAsTemplateFragment");
				break;
			}

			case 3: {
				departmentName = bundle.getString("KEY_DEPARTMENT_NAME");
				Bundle args = new Bundle();
				args.putLong("KEY_DEPARTMENT_ID", departmentId);
				args.putString("KEY_DEPARTMENT_NAME", departmentName);
				// The navigation path is copied into a new list here, while cases 1 and 4 pass the
				// same list object.
				args.putSerializable("KEY_NAVIGATION_PATH", new ArrayList<>(navigationPath));
				applyTemplateFragment = new ApplyTemplateFragment();
				applyTemplateFragment.setArguments(args);
				applyTemplateFragment.templateDate = templateDate;
				dateSelectedListener = new TemplateDateSelectedListener(this, 0);
				showFragment(applyTemplateFragment, false, "ApplyTemplateFragment");
				break;
			}

			case 4: {
				departmentName = bundle.getString("KEY_DEPARTMENT_NAME");
				scheduleData = (ScheduleObjectData)bundle.getSerializable("KEY_OBJECT_DATA");
				// Here KEY_OBJECT_DATA must be present, since syncRoleVisibility reads
				// scheduleData's role list directly.
				syncRoleVisibility();
				Bundle args = new Bundle();
				args.putLong("KEY_DEPARTMENT_ID", departmentId);
				args.putString("KEY_DEPARTMENT_NAME", departmentName);
				args.putSerializable("KEY_OBJECT_DATA", scheduleData);
				args.putSerializable("KEY_NAVIGATION_PATH", navigationPath);
				Fragment fragment = new CreateTemplateFragment();
				fragment.setArguments(args);
				showFragment(fragment, false, "CreateTemplateFragment");
				break;
			}
		}
	}

	/**
	 * Makes the stored roles match the schedule's role list. Matched roles take the schedule's
	 * deleted and visible flags; roles absent from the schedule become invisible and not deleted.
	 * Example: schedule roles {5} and stored roles {5, 7} leave role 5 with the schedule's flags
	 * and role 7 hidden. The whole list is then saved in one call.
	 */
	public final void syncRoleVisibility() {
		RoleRepository roleRepository = DatabaseManager.getRepository(RoleRepository.class);
		List<Role> roleList = roleRepository.getListRoles(0, -1);
		List<Long> ids = new ArrayList<>();
		for (RoleInShift model : scheduleData.getListRoles()) {
			ids.add(model.getId());
			for (Role role : roleList) {
				if (model.getId() == role.getId()) {
					role.setIsDeleted(model.is_deleted());
					role.setIsVisible(model.is_visible());
				}
			}
		}
		// ids is filled in the loop above, so this pass runs only after every schedule role has
		// been seen.
		for (int i = 0; i < roleList.size(); i++) {
			if (!ids.contains(roleList.get(i).getId())) {
				roleList.get(i).setIsVisible(false);
				roleList.get(i).setIsDeleted(false);
			}
		}
		roleRepository.saveModels(roleList);
	}

	@Override
	public final void onBackPressed() {
		navigateBack();
	}

	@Override
	public final void finish() {
		super.finish();
		overridePendingTransition(0, R.anim.smooth_out_to_right);
	}

	/**
	 * Posted rather than run directly, so the reset happens after the current message, including
	 * any pending show task.
	 */
	public final void finishCopyMode(final Fragment fragment, final BPScheduleAdapter adapter, final List subItems, final List mItems, final RecyclerView mRecyclerView) {
		handler4.post(new FinishCopyModeTask(this, fragment, adapter, subItems, mItems, mRecyclerView));
	}

	/**
	 * Only a ManageTemplateFragment whose target is an ApplyTemplateFragment hands a result back.
	 * The result goes straight to the target's onActivityResult with RESULT_OK.
	 */
	public final void navigateBack() {
		if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
			Fragment homeFragment = getSupportFragmentManager().findFragmentById(R.id.container);

			if (homeFragment instanceof ManageTemplateFragment) {
				// Hand the selected template back to the ApplyTemplateFragment that opened this list
				Fragment fragment = homeFragment.getTargetFragment();

				if (fragment instanceof ApplyTemplateFragment) {
					Intent intent = new Intent(this, ApplyTemplateFragment.class);

					long selectedTemplateId = ((ManageTemplateFragment) homeFragment).adapter.selectedId;
					// -1 means nothing was selected; then the target gets no callback, but the
					// back stack is still popped.
					if (selectedTemplateId != -1) {
						intent.putExtra("KEY_SELECTED_TEMPLATE_ID", selectedTemplateId);
						intent.putExtra("KEY_SELECTED_TEMPLATE_NAME", ((ManageTemplateFragment) homeFragment).adapter.selectedTemplateName);
						intent.putExtra("KEY_SELECTED_TEMPLATE", ((ManageTemplateFragment) homeFragment).selectedTemplate);
						fragment.onActivityResult(homeFragment.getTargetRequestCode(), Activity.RESULT_OK, intent);
					}
				}
			}
			// The pop happens in every back-stack case, after any result has been delivered.
			getSupportFragmentManager().popBackStack();
		} else {
			finish();
		}
	}

	/**
	 * The four animations are enter, exit, pop-enter and pop-exit. The back stack entry, when
	 * added, is named after the fragment's class.
	 */
	public final void showFragment(Fragment fragment, boolean addToBackStack, String fragmentTag) {
		FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
		transaction.setCustomAnimations(R.anim.enter_to_left,R.anim.exit_left, R.anim.enter_to_right,R.anim.exit_right);
		transaction.replace(R.id.container, fragment, fragmentTag);
		if (addToBackStack) {
			transaction.addToBackStack(fragment.getClass().getName());
		}
		transaction.commit();
	}


	public final void showSnackBar(String mess, SnackBarMessageType type)
	{
		// Snackbars are anchored to the coordinator layout found in onCreate.
		ViewUtils.Companion.showViewSnackBar(this, coordinatorLayout, mess, type);
	}

	@Override
	public final void onDestroy() {
		EventBus.getDefault().unregister(this);
		super.onDestroy();
	}

	@Override
	public final void onSaveInstanceState(Bundle outState) {
		// Nothing is saved and the super call is skipped
	}

	/**
	 * The tapped shift and its list state are captured in the posted task and reused when the
	 * panel's close button is pressed.
	 */
	public final void showCopyShiftPanel(int copyStatus, TemplateShiftItem shiftItem, BaseRxFragment fragment, BPScheduleAdapter adapter,
	    List subItems, List mItems, RecyclerView mRecyclerView) {
		handler4.post(new ShowCopyShiftPanelTask(this, fragment, adapter, subItems, mItems, mRecyclerView, copyStatus, shiftItem));
	}

}
