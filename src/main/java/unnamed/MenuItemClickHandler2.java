package unnamed;

import android.view.MenuItem;

import com.dorvofen.ninetofiveapp.ui.fragments.people.DepartmentSelectorFragment;

import kotlin.Lazy;

import planday.domain.analytics.entities.AnalyticsEventEntity;
import planday.domain.analytics.usecases.LogFirebaseAnalyticsEventUseCase;

public final class MenuItemClickHandler2 implements MenuItem.OnMenuItemClickListener {
   public final int type;
   public final Object target;

   public MenuItemClickHandler2(Object target, int type) {
      this.type = type;
      this.target = target;
   }

   /**
    * Type 0 returns false, so the click is not consumed and normal menu handling goes on (the
    * RemoteAction type is RemoteActionMenuClickHandler).
    */
   public boolean onMenuItemClick(MenuItem item) {
      boolean handled = false;
      switch(this.type) {
      case 0:
         // target must be a DepartmentSelectorFragment; a mismatch throws ClassCastException.
         DepartmentSelectorFragment fragment = (DepartmentSelectorFragment)this.target;
         // The Lazy creates the use case on the first click and reuses it after that.
         LogFirebaseAnalyticsEventUseCase useCase = (LogFirebaseAnalyticsEventUseCase)((Lazy)fragment.analyticsUseCase).getValue();
         useCase.logEvent(AnalyticsEventEntity.Schedule.SelectDepartmentSearch.Companion.getEvent());
         break;
      }

      return handled;
   }
}
