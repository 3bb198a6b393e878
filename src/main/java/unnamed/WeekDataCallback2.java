/*
 * Serves WeekDataFragment as an RxJava Consumer, an RxJava Function and a swipe-refresh listener,
 * and the type code given at construction picks the branch each entry point runs. Most accept
 * branches replace the adapter's data set with an emitted list. Others pass created-shift
 * responses to handleCreatedShift, log errors and then dismiss the progress dialog or show an
 * error message, or run the long-press flow that marks a shift as being copied and opens an action
 * popup over it. apply turns a ShiftItem into a create or edit call on ScheduleService, and
 * onRefresh reloads the schedule. All state read or written here lives in the fragment.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.snackbar.Snackbar;
import com.dorvofen.ninetofiveapp.core.biz.ScheduleService;
import com.dorvofen.ninetofiveapp.core.biz.ServiceFactory;
import com.dorvofen.ninetofiveapp.enums.Schedule;
import com.dorvofen.ninetofiveapp.models.network.schedule.ActionShiftData;
import com.dorvofen.ninetofiveapp.models.network.schedule.CreatedShiftResponse;
import com.dorvofen.ninetofiveapp.models.ui.schedule.HeaderItem;
import com.dorvofen.ninetofiveapp.models.ui.schedule.ShiftItem;
import com.dorvofen.ninetofiveapp.models.ui.schedule.SubHeaderItem;
import com.dorvofen.ninetofiveapp.ui.activities.PlandayActivity;
import com.dorvofen.ninetofiveapp.ui.customs.listener.ShiftLongClickListener;
import com.dorvofen.ninetofiveapp.ui.fragments.schedule.WeekDataFragment;
import com.dorvofen.ninetofiveapp.utils.view.PlandayUtils;
import com.dorvofen.ui.utils.view.SnackBarMessageType;

import eu.davidea.flexibleadapter.items.IFlexible;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.List;

import planday.util.logger.TLog;

public final class WeekDataCallback2 implements Consumer, Function, SwipeRefreshLayout.OnRefreshListener {
   public final int type;
   public final WeekDataFragment fragment;

   public WeekDataCallback2(WeekDataFragment fragment, int type) {
      this.type = type;
      this.fragment = fragment;
   }

   /**
    * Codes without their own case reach the default branch, so for them the value must be a List.
    */
   public void accept(Object value) {
      switch(this.type) {
      case 0: {
         List list = (List)value;
         this.fragment.adapter.updateDataSet(list);
         break;
      }
      case 1: {
         List list = (List)value;
         this.fragment.adapter.updateDataSet(list);
         break;
      }
      case 2: {
         List list = (List)value;
         this.fragment.adapter.updateDataSet(list);
         break;
      }
      case 3: {
         // shift carries freshly loaded details that are copied onto the selected shift further
         // down, and selected is the adapter item at the fragment's current selected position.
         ShiftItem shift = (ShiftItem)value;
         WeekDataFragment fragment = this.fragment;
         IFlexible selected = fragment.adapter.getItem(fragment.selectedPosition);
         ShiftItem copiedShift;
         // In NEXT_POSITION_BASE mode the shifts are nested one level deeper, from header to
         // sub-header to shift, so the search walks sectionItems; other modes walk groupItems,
         // whose sub-headers hold the shifts directly. Both searches stop at the first shift whose
         // non-null id equals the selected one's, and copiedShift stays null when nothing matches
         // or the selected id is null.
         if (fragment.viewMode == Schedule.ScheduleViewMode.NEXT_POSITION_BASE) {
            // selected is cast without a check, so in both search branches the item at
            // selectedPosition must be a ShiftItem.
            Long shiftId = ((ShiftItem)selected).getShiftId();
            copiedShift = null;
            int sectionIndex = 0;

            sectionLoop:
            while(sectionIndex < fragment.sectionItems.size()) {
               for(int subHeaderIndex = 0; subHeaderIndex < ((HeaderItem)fragment.sectionItems.get(sectionIndex)).getSubItems().size(); ++subHeaderIndex) {
                  List shifts = ((SubHeaderItem)((HeaderItem)fragment.sectionItems.get(sectionIndex)).getSubItems().get(subHeaderIndex)).getSubItems();

                  for(int shiftIndex = 0; shiftIndex < shifts.size(); ++shiftIndex) {
                     if (shiftId != null && ((ShiftItem)shifts.get(shiftIndex)).getShiftId() != null && shiftId.equals(((ShiftItem)shifts.get(shiftIndex)).getShiftId())) {
                        // Turn CREATE cells in the same column back into NON_ACTION cells
                        for(int columnIndex = shiftIndex; columnIndex < shifts.size(); columnIndex += fragment.columnCount) {
                           // Stepping by columnCount from the match, for example with 7 columns
                           // and a match at index 2, visits 2, 9, 16 and so on. Cells are reset
                           // only while the activity's isShiftCopyDismissing flag is set, and the
                           // status test compares getType with CREATE's getValue.
                           if (fragment.plandayActivity.isShiftCopyDismissing && ((ShiftItem)shifts.get(columnIndex)).getType() == Schedule.ShiftStatus.CREATE.getValue()) {
                              ((ShiftItem)shifts.get(columnIndex)).setType(Schedule.ShiftStatus.NON_ACTION.getValue());
                           }
                        }

                        copiedShift = (ShiftItem)shifts.get(shiftIndex);
                        // The labelled break leaves all three loops at once, so only the first
                        // match is used.
                        break sectionLoop;
                     }
                  }
               }

               ++sectionIndex;
            }
         } else {
            Long shiftId = ((ShiftItem)selected).getShiftId();
            copiedShift = null;
            int groupIndex = 0;

            groupLoop:
            while(groupIndex < fragment.groupItems.size()) {
               List shifts = ((SubHeaderItem)fragment.groupItems.get(groupIndex)).getSubItems();
               int shiftIndex = 0;

               while(true) {
                  if (shiftIndex < shifts.size()) {
                     // Same match test as the sectioned search, applied to one group's shifts at a
                     // time.
                     if (shiftId != null && ((ShiftItem)shifts.get(shiftIndex)).getShiftId() != null && shiftId.equals(((ShiftItem)shifts.get(shiftIndex)).getShiftId())) {
                        // Turn CREATE cells in the same column back into NON_ACTION cells
                        for(int columnIndex = shiftIndex; columnIndex < shifts.size(); columnIndex += fragment.columnCount) {
                           if (fragment.plandayActivity.isShiftCopyDismissing && ((ShiftItem)shifts.get(columnIndex)).getType() == Schedule.ShiftStatus.CREATE.getValue()) {
                              ((ShiftItem)shifts.get(columnIndex)).setType(Schedule.ShiftStatus.NON_ACTION.getValue());
                           }
                        }

                        copiedShift = (ShiftItem)shifts.get(shiftIndex);
                        break groupLoop;
                     }

                     ++shiftIndex;
                     continue;
                  }

                  // Reaching the end of a group's shifts without a match moves on to the next
                  // group; the inner loop ends only through this break or the labelled one.
                  ++groupIndex;
                  break;
               }
            }
         }

         // The matched shift is flagged as being copied, and notifyDataSetChanged then redraws
         // every row so that the flag and any reset cells show.
         if (copiedShift != null) {
            copiedShift.setCopying(true);
         }

         fragment.adapter.notifyDataSetChanged();
         if (fragment.canEditTimesheet && selected instanceof ShiftItem) {
            ShiftItem selectedShift = (ShiftItem)selected;
            // Only these five statuses, compared by ordinal, open the action popup; any other
            // status, or a selection that is not a ShiftItem, ends the branch after the redraw.
            if (selectedShift.getType() == Schedule.ShiftStatus.OPEN.ordinal() || selectedShift.getType() == Schedule.ShiftStatus.NORMAL.ordinal() || selectedShift.getType() == Schedule.ShiftStatus.ACCEPTED.ordinal() || selectedShift.getType() == Schedule.ShiftStatus.EXTRA.ordinal() || selectedShift.getType() == Schedule.ShiftStatus.FOR_SALE.ordinal()) {
               // The selected adapter item becomes selectedShift and takes the loaded shift's ids,
               // comment, approval and break data; case 24 later passes this object to
               // onShiftCopy.
               fragment.selectedShift = selectedShift;
               selectedShift.setDepartmentId(shift.getDepartmentId());
               fragment.selectedShift.setShiftId(shift.getShiftId());
               fragment.selectedShift.setTimeSheetTypeId(shift.getTimeSheetTypeId());
               fragment.selectedShift.setEmployeeId(shift.getEmployeeId());
               // A null employee group id from the loaded shift keeps whatever group id the
               // selected item already had.
               if (shift.getEmployeeGroupId() != null) {
                  fragment.selectedShift.setEmployeeGroupId(shift.getEmployeeGroupId());
               }

               fragment.selectedShift.setComment(shift.getComment());
               fragment.selectedShift.setApproved(shift.isApproved());
               fragment.selectedShift.setUsePause(shift.getUsePause());
               fragment.selectedShift.setManualBreaks(shift.getManualBreaks());
               fragment.selectedShift.setBreakRuleAdjustments(shift.getBreakRuleAdjustments());
               fragment.selectedShift.setSalaryLockedBreaks(shift.getSalaryLockedBreaks());
               // The long-click listener is optional; when it is absent the popup still opens.
               ShiftLongClickListener longClickListener = fragment.shiftLongClickListener;
               if (longClickListener != null) {
                  longClickListener.onShiftLongClick(fragment.selectedShift);
               }

               // The item is read again and needs a bound view holder; without one no popup is
               // shown, even though selectedShift has already been updated.
               ShiftItem popupShift = (ShiftItem)fragment.adapter.getItem(fragment.selectedPosition);
               if (popupShift != null && popupShift.getViewHolder() != null) {
                  View contentView = popupShift.getViewHolder().getContentView();
                  // While a copy is being dismissed, the cell is raised by 20 density units over
                  // the medium animation time.
                  if (fragment.plandayActivity.isShiftCopyDismissing) {
                     ViewPropertyAnimator animator = contentView.animate();
                     animator.translationZ(PlandayUtils.getDensityUnit(fragment.getContext()) * 20.0F);
                     animator.setDuration(fragment.getResources().getInteger(android.R.integer.config_mediumAnimTime));
                  }

                  fragment.popupWindow = new PopupWindow(fragment.getContext());
                  View popupView = LayoutInflater.from(fragment.getContext()).inflate(com.dorvofen.ninetofiveapp.R.layout.schedule_shift_popup, null);
                  // Measuring before display gives the popup's width and height, which the
                  // position calculation below needs.
                  popupView.measure(View.MeasureSpec.makeMeasureSpec(0, 0), View.MeasureSpec.makeMeasureSpec(0, 0));
                  popupView.findViewById(com.dorvofen.ninetofiveapp.R.id.tv_copy_shift).setOnClickListener(new ShiftActionClickListener(fragment, popupShift, 0));
                  // On a salary-locked date the move and delete entries are recoloured and their
                  // click listeners are cleared, so only copy stays active.
                  if (fragment.selectedShift.isSalaryLockedDate()) {
                     ((TextView)popupView.findViewById(com.dorvofen.ninetofiveapp.R.id.tv_move_shift)).setTextColor(Color.parseColor("#d1d0ce"));
                     ((TextView)popupView.findViewById(com.dorvofen.ninetofiveapp.R.id.tv_delete_shift)).setTextColor(Color.parseColor("#d1d0ce"));
                     popupView.findViewById(com.dorvofen.ninetofiveapp.R.id.tv_move_shift).setOnClickListener(null);
                     popupView.findViewById(com.dorvofen.ninetofiveapp.R.id.tv_delete_shift).setOnClickListener(null);
                  } else {
                     ((TextView)popupView.findViewById(com.dorvofen.ninetofiveapp.R.id.tv_move_shift)).setTextColor(Color.parseColor("#000000"));
                     ((TextView)popupView.findViewById(com.dorvofen.ninetofiveapp.R.id.tv_delete_shift)).setTextColor(Color.parseColor("#000000"));
                     // Move gets its listener only if its view is enabled, while delete always
                     // gets one in this branch.
                     if (popupView.findViewById(com.dorvofen.ninetofiveapp.R.id.tv_move_shift).isEnabled()) {
                        popupView.findViewById(com.dorvofen.ninetofiveapp.R.id.tv_move_shift).setOnClickListener(new ShiftActionClickListener(fragment, popupShift, 1));
                     }

                     popupView.findViewById(com.dorvofen.ninetofiveapp.R.id.tv_delete_shift).setOnClickListener(new WeekDataClickListener(fragment, 1));
                  }

                  fragment.popupWindow.setContentView(popupView);
                  fragment.popupWindow.setWindowLayoutMode(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                  fragment.popupWindow.setOutsideTouchable(true);
                  fragment.popupWindow.setFocusable(true);
                  fragment.popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
                  fragment.popupWindow.setElevation(PlandayUtils.getDensityUnit(fragment.getContext()) * 10.0F);
                  int[] location = new int[2];
                  contentView.getLocationInWindow(location);
                  // The x offset centres the popup over the cell, and the y offset puts it above
                  // the cell with a 30 pixel gap. For a cell 200 wide at (100, 500) and a popup of
                  // 300 by 120, x = 100 - (300 - 200) / 2 = 50 and y = 500 - 120 - 30 = 350.
                  fragment.popupWindow.showAtLocation(contentView, 8388659, location[0] - (popupView.getMeasuredWidth() - contentView.getWidth()) / 2, location[1] - popupView.getMeasuredHeight() - 30);
                  // The dismiss listener receives contentView, the same cell the popup was
                  // anchored to.
                  fragment.popupWindow.setOnDismissListener(new PopupDismissListener(fragment, contentView, 1));
               }
            }
         }
         break;
      }
      case 5: {
         // Types 5 and 18 call handleCreatedShift with true, and types 9 and 11 call it with
         // false.
         CreatedShiftResponse response = (CreatedShiftResponse)value;
         this.fragment.handleCreatedShift(response, true);
         break;
      }
      case 6: {
         // Error branches 6, 10, 12 and 19 differ only in whether logging or dismissing the
         // progress dialog comes first.
         Throwable error = (Throwable)value;
         this.fragment.activityProgressDialog.dismiss();
         TLog.logThrowable(error);
         break;
      }
      case 8: {
         List list = (List)value;
         this.fragment.adapter.updateDataSet(list);
         break;
      }
      case 9: {
         CreatedShiftResponse response = (CreatedShiftResponse)value;
         this.fragment.handleCreatedShift(response, false);
         break;
      }
      case 10: {
         Throwable error = (Throwable)value;
         this.fragment.activityProgressDialog.dismiss();
         TLog.logThrowable(error);
         break;
      }
      case 11: {
         CreatedShiftResponse response = (CreatedShiftResponse)value;
         this.fragment.handleCreatedShift(response, false);
         break;
      }
      case 12: {
         Throwable error = (Throwable)value;
         WeekDataFragment fragment = this.fragment;
         TLog.logThrowable(error);
         fragment.activityProgressDialog.dismiss();
         break;
      }
      case 14: {
         ActionShiftData data = (ActionShiftData)value;
         int categoryIndex = data.getCategoryIndex();
         WeekDataFragment fragment = this.fragment;
         // The category and guide indexes are stored on the fragment before the sub-header list is
         // pushed, so they are already set when the adapter takes the new data.
         fragment.firstVisibleColumn = categoryIndex;
         fragment.itemOffset = data.getShiftGuideIndex();
         this.fragment.adapter.updateDataSet((List) data.getListSubHeaderItems());
         break;
      }
      case 15: {
         ActionShiftData data = (ActionShiftData)value;
         this.fragment.adapter.updateDataSet((List) data.getListHeaderItems());
         break;
      }
      case 16: {
         List list = (List)value;
         this.fragment.adapter.updateDataSet(list);
         break;
      }
      case 17: {
         List list = (List)value;
         this.fragment.adapter.updateDataSet(list);
         break;
      }
      case 18: {
         CreatedShiftResponse response = (CreatedShiftResponse)value;
         this.fragment.handleCreatedShift(response, true);
         break;
      }
      case 19: {
         Throwable error = (Throwable)value;
         WeekDataFragment fragment = this.fragment;
         TLog.logThrowable(error);
         fragment.activityProgressDialog.dismiss();
         break;
      }
      case 20: {
         Throwable error = (Throwable)value;
         TLog.logThrowable(error);
         // Unlike the other error branches, this one leaves the progress dialog alone and reports
         // through a short Snackbar on the fragment's root view.
         Snackbar snackbar = Snackbar.make(this.fragment.rootView, this.fragment.getString(com.dorvofen.openid.R.string.Error), Snackbar.LENGTH_SHORT);
         snackbar.show();
         break;
      }
      case 21: {
         List list = (List)value;
         this.fragment.adapter.updateDataSet(list);
         break;
      }
      case 22: {
         List list = (List)value;
         this.fragment.adapter.updateDataSet(list);
         break;
      }
      case 23: {
         List list = (List)value;
         this.fragment.adapter.updateDataSet(list);
         break;
      }
      case 24: {
         Boolean success = (Boolean)value;
         WeekDataFragment fragment = this.fragment;
         fragment.getClass();
         // A null Boolean would throw on unboxing here. On true, the code passed to onShiftCopy is
         // 997 in NEXT_POSITION_BASE and EMPLOYEE_SECTIONS modes and 97 in every other mode; on
         // false, a general error snackbar is shown.
         if (success) {
            if (fragment.viewMode != Schedule.ScheduleViewMode.NEXT_POSITION_BASE && fragment.viewMode != Schedule.ScheduleViewMode.EMPLOYEE_SECTIONS) {
               fragment.onShiftCopy(97, fragment.selectedShift);
            } else {
               fragment.onShiftCopy(997, fragment.selectedShift);
            }
         } else {
            PlandayActivity activity = fragment.plandayActivity;
            activity.showSnackBar(activity.getResources().getString(planday.feature.more.R.string.GeneralErrorDetails), SnackBarMessageType.ERROR);
         }
         break;
      }
      case 25: {
         // Logs the error and shows the same general error snackbar as the false case of type 24.
         Throwable error = (Throwable)value;
         WeekDataFragment fragment = this.fragment;
         fragment.getClass();
         TLog.logThrowable(error);
         PlandayActivity activity = this.fragment.plandayActivity;
         activity.showSnackBar(activity.getResources().getString(planday.feature.more.R.string.GeneralErrorDetails), SnackBarMessageType.ERROR);
         break;
      }
      case 26: {
         WeekDataFragment fragment = this.fragment;
         SubHeaderItem item = (SubHeaderItem)value;
         // The item goes to adapter.updateItem first. The whole backing list follows: groupItems for 26,
         // sectionItems for 27.
         fragment.adapter.updateItem(item);
         fragment.adapter.updateDataSet((List) fragment.groupItems);
         break;
      }
      case 27: {
         WeekDataFragment fragment = this.fragment;
         SubHeaderItem item = (SubHeaderItem)value;
         fragment.adapter.updateItem(item);
         fragment.adapter.updateDataSet((List) fragment.sectionItems);
         break;
      }
      default: {
         List list = (List)value;
         this.fragment.adapter.updateDataSet(list);
         break;
      }
      }
   }

   /**
    * Type 4 builds a create request and any other type builds an edit request; whatever
    * ScheduleService returns is passed on unchanged.
    */
   public Object apply(Object value) {
      switch(this.type) {
      case 4: {
         ShiftItem shift = (ShiftItem)value;
         WeekDataFragment fragment = this.fragment;
         fragment.getClass();
         // Breaks are stripped only when the shift has a type id and that type does not allow
         // breaks; a shift with no type id keeps its break data.
         if (shift.getTimeSheetTypeId() != null && !fragment.weekScheduleFragment.findShiftType(shift.getTimeSheetTypeId()).getAllowsBreaks()) {
            shift.setManualBreaks(null);
            shift.setBreakRuleAdjustments(null);
         }

         // Both requests use the week schedule fragment's department id and this fragment's tag.
         return ((ScheduleService)ServiceFactory.getInstance(ScheduleService.class)).createShift(fragment.weekScheduleFragment.department.getId(), shift, fragment.getTag());
      }
      default: {
         ShiftItem shift = (ShiftItem)value;
         WeekDataFragment fragment = this.fragment;
         fragment.getClass();
         // Edits go out without the break clean-up done for new shifts.
         return ((ScheduleService)ServiceFactory.getInstance(ScheduleService.class)).editShift(fragment.weekScheduleFragment.department.getId(), shift, fragment.getTag());
      }
      }
   }

   public void onRefresh() {
      WeekDataFragment fragment = this.fragment;
      SwipeRefreshLayout layout = fragment.swipeRefreshLayout;
      // The refresh runs in a fixed order: the indicator is made visible, then the week schedule's
      // current page is refreshed, then this fragment's data is reloaded with the flags true and
      // false.
      if (!layout.isRefreshing()) {
         layout.setRefreshing(true);
      }

      fragment.weekScheduleFragment.refreshCurrentPage();
      this.fragment.loadScheduleData(true, false);
   }
}
