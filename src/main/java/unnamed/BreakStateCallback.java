/*
 * Turns a TimesheetDetailsBreakViewState and a one-argument callback into a no-argument function,
 * with switching_field choosing which part of the state reaches the callback. Cases 0 and 3 pass
 * the start time, cases 1 and 4 pass the end time, and case 2 passes the whole state. Case 5 and
 * every other number pass the break id. The getters run on each invoke call, not when the object
 * is built.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import planday.feature.timesheetapproval.viewmodel.viewstate.TimesheetDetailsBreakViewState;

public final class BreakStateCallback implements Function0 {
   public final Function1 callback;
   public final TimesheetDetailsBreakViewState state;
   /**
    * Set once in the constructor. Any value outside 0 to 5 takes the default branch, which does
    * the same as case 5; for example, 7 passes the break id.
    */
   public final int switching_field;

   public BreakStateCallback(Function1 callback, TimesheetDetailsBreakViewState state, int switchingField) {
      super();
      this.switching_field = switchingField;
      this.callback = callback;
      this.state = state;
   }

   @Override
   public final Object invoke() {
      // Every branch returns Unit.INSTANCE and drops whatever the callback returns, so callers
      // only see the side effect.
      switch (this.switching_field) {
         case 0: {
            String startTime = this.state.getStartTime();
            this.callback.invoke(startTime);
            return Unit.INSTANCE;
         }
         case 1: {
            String endTime = this.state.getEndTime();
            this.callback.invoke(endTime);
            return Unit.INSTANCE;
         }
         case 2: {
            this.callback.invoke(this.state);
            return Unit.INSTANCE;
         }
         case 3: {
            String startTime = this.state.getStartTime();
            this.callback.invoke(startTime);
            return Unit.INSTANCE;
         }
         case 4: {
            String endTime = this.state.getEndTime();
            this.callback.invoke(endTime);
            return Unit.INSTANCE;
         }
         case 5: {
            String breakId = this.state.getBreakId();
            this.callback.invoke(breakId);
            return Unit.INSTANCE;
         }
         default: {
            String breakId = this.state.getBreakId();
            this.callback.invoke(breakId);
            return Unit.INSTANCE;
         }
      }
   }
}
