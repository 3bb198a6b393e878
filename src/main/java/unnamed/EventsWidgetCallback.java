/*
 * Passes an event item's id to a two-argument callback. With switching_field 0 the second argument
 * is null, and otherwise it is the RSVP state taken from the item's RSVP info. Both paths read the
 * EventsWidgetViewState at invoke time and return Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import planday.domain.dashboard.model.EventRSVPStateEntity;
import planday.feature.overview.view.widgets.events.viewmodel.EventsWidgetViewState;

public final class EventsWidgetCallback implements Function0 {
   public final Function2 callback;
   public final EventsWidgetViewState state;
   public final int switching_field;

   public EventsWidgetCallback(Function2 callback, EventsWidgetViewState state, int switchingField) {
      super();
      this.switching_field = switchingField;
      this.callback = callback;
      this.state = state;
   }

   @Override
   public final Object invoke() {
      switch (this.switching_field) {
         case 0: {
            Long id = this.state.getEventItem().getId();
            // The second argument is null here, while the default branch passes the item's current
            // RSVP state entity.
            this.callback.invoke(id, null);
            return Unit.INSTANCE;
         }
         default: {
            EventsWidgetViewState state = this.state;
            Long id = state.getEventItem().getId();
            // The getEventItem, getRsvpInfo, getRsvpStateEntity chain has no null checks, so a
            // missing link throws instead of passing null.
            EventRSVPStateEntity rsvpState = state.getEventItem().getRsvpInfo().getRsvpStateEntity();
            this.callback.invoke(id, rsvpState);
            return Unit.INSTANCE;
         }
      }
   }
}
