/*
 * Receives the outcome of an RxJava employee lookup and hands it to
 * WeekScheduleFragment.checkEmployeeConflicts, along with the shift context captured at
 * construction. Both branches pass the same five context values in the same order, so only the
 * final employee argument differs.
 */
package unnamed;

import com.dorvofen.ninetofiveapp.models.network.shift.TimeSheetObjectValidate;
import com.dorvofen.ninetofiveapp.models.ui.employee.Employee;
import com.dorvofen.ninetofiveapp.models.ui.schedule.ShiftItem;
import com.dorvofen.ninetofiveapp.ui.fragments.base.BaseRxFragment;
import com.dorvofen.ninetofiveapp.ui.fragments.schedule.WeekScheduleFragment;

import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * Kind 0 receives a resolved Employee. Any other kind ignores its value and passes null, so
 * checkEmployeeConflicts must accept a missing employee.
 */
public final class WeekScheduleEmployeeConsumer implements Consumer {
   public final int kind;
   public final WeekScheduleFragment fragment;
   public final List employees;
   public final List teams;
   public final ShiftItem shiftItem;
   public final BaseRxFragment baseFragment;
   public final TimeSheetObjectValidate tsov;

   /**
    * Keeps the passed references as they are. The lists are not copied, so changes made to them
    * before accept runs are visible to the check.
    */
   public WeekScheduleEmployeeConsumer(WeekScheduleFragment fragment, List employees, List teams, ShiftItem shiftItem, BaseRxFragment baseFragment, TimeSheetObjectValidate tsov, int kind) {
      this.kind = kind;
      this.fragment = fragment;
      this.employees = employees;
      this.teams = teams;
      this.shiftItem = shiftItem;
      this.baseFragment = baseFragment;
      this.tsov = tsov;
   }

   @Override
   public final void accept(Object value) {
      switch(this.kind) {
      case 0:
         // The cast lets null through, but any value that is not an Employee throws
         // ClassCastException before the check runs.
         this.fragment.checkEmployeeConflicts(this.employees, this.teams, this.shiftItem, this.baseFragment, this.tsov, (Employee) value);
         return;
      default:
         // Lookup failed: continue without an employee
         this.fragment.checkEmployeeConflicts(this.employees, this.teams, this.shiftItem, this.baseFragment, this.tsov, null);
         return;
      }
   }
}
