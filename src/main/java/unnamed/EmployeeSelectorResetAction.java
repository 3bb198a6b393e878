/*
 * Clears the selector's search query by passing an empty string to onQueryChanged, then runs
 * onDone. Both kinds do exactly this, so the query reset always happens before the callback is
 * invoked.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import planday.feature.schedule.quickcreate.viewmodel.EmployeeSelectorViewModel;

public final class EmployeeSelectorResetAction implements Function0 {
   public final int kind;
   public final EmployeeSelectorViewModel viewModel;
   public final Function0 onDone;

   public EmployeeSelectorResetAction(EmployeeSelectorViewModel viewModel, Function0 onDone, int kind) {
      this.kind = kind;
      this.viewModel = viewModel;
      this.onDone = onDone;
   }

   @Override
   public final Object invoke() {
      switch(this.kind) {
      case 0:
         this.viewModel.onQueryChanged("");
         this.onDone.invoke();
         return Unit.INSTANCE;
      default:
         this.viewModel.onQueryChanged("");
         this.onDone.invoke();
         return Unit.INSTANCE;
      }
   }
}
