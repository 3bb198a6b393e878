/*
 * Sends a payload-free Unit event through a flow owned by a DepartmentsFragment. When
 * switching_field is 0 it goes to the fragment's uiEvents flow, and any other value sends it to
 * searchEvents; the flow is fetched on each call.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.MutableSharedFlow;

import planday.feature.people.departments.view.DepartmentsFragment;

public final class DepartmentsFragmentEmitter implements Function0 {
   public final DepartmentsFragment fragment;
   public final int switching_field;

   public DepartmentsFragmentEmitter(DepartmentsFragment fragment, int switchingField) {
      super();
      this.switching_field = switchingField;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      switch (this.switching_field) {
         case 0: {
            MutableSharedFlow uiEvents = this.fragment.getUiEvents();
            Unit unit = Unit.INSTANCE;
            // tryEmit never suspends. Its boolean result is not checked, so an event the flow
            // cannot take at once is not delivered, and Unit is still returned.
            uiEvents.tryEmit(unit);
            return unit;
         }
         default: {
            MutableSharedFlow searchEvents = this.fragment.getSearchEvents();
            Unit unit = Unit.INSTANCE;
            searchEvents.tryEmit(unit);
            return unit;
         }
      }
   }
}
