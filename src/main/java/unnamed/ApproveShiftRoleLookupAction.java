/*
 * Runs a deferred lookup of the role for one time sheet item's employee group and routes the
 * outcome into a text view. Success goes to ShiftSubtitleConsumer and errors go to
 * TimeSheetErrorHandler, both built with kind 1 and the same item and view.
 */
package unnamed;

import android.widget.TextView;

import com.dorvofen.ninetofiveapp.core.biz.RoleService;
import com.dorvofen.ninetofiveapp.core.biz.ServiceFactory;
import com.dorvofen.ninetofiveapp.models.network.shift.TimeSheetItem;
import com.dorvofen.ninetofiveapp.ui.fragments.overview.ApproveShiftAlertFragment;

import io.reactivex.functions.Action;

public final class ApproveShiftRoleLookupAction implements Action {

	public final ApproveShiftAlertFragment fragment;
	public final TimeSheetItem timeSheetItem;
	public final TextView textView;

	public ApproveShiftRoleLookupAction(ApproveShiftAlertFragment approveShiftAlertFragment, TimeSheetItem timeSheetItem, TextView textView) {
		this.fragment = approveShiftAlertFragment;
		this.timeSheetItem = timeSheetItem;
		this.textView = textView;
	}

	/**
	 * Each run starts a new request and registers its subscription with the fragment via
	 * addDisposable, so running it twice gives two subscriptions.
	 */
	@Override
    public final void run() {
		// Load the role of the given time sheet item's employee group
		fragment.addDisposable(((RoleService) ServiceFactory.getInstance(RoleService.class))
				.getRoleById(timeSheetItem.getEmployeeGroupId())
				.subscribe(new ShiftSubtitleConsumer(fragment, timeSheetItem, textView, 1), 
						new TimeSheetErrorHandler(textView, timeSheetItem, 1)));
	}
}
