/*
 * Runnable that, when run, reads the adapter field of a SelectPrimaryDepartmentsFragment and calls
 * o() on it if it is set. Every mode value, including ones other than 0 and 1, leads to the same
 * call.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvofen.ninetofiveapp.ui.fragments.people.employee.SelectPrimaryDepartmentsFragment;

public final class AdapterNotifier implements Runnable {
   public final int mode;
   public final SelectPrimaryDepartmentsFragment fragment;

   public AdapterNotifier(SelectPrimaryDepartmentsFragment fragment, int mode) {
      this.mode = mode;
      this.fragment = fragment;
   }

   @Override
   public final void run() {
      switch (this.mode) {
         case 0: {
            // The field is read when run, not at construction, so an adapter that is still null at
            // that moment just skips the call.
            RecyclerView.Adapter adapter = this.fragment.adapter;
            if (adapter != null) {
               adapter.o();
            }
            return;
         }
         case 1: {
            RecyclerView.Adapter adapter = this.fragment.adapter;
            if (adapter != null) {
               adapter.o();
            }
            return;
         }
         default: {
            RecyclerView.Adapter adapter = this.fragment.adapter;
            if (adapter != null) {
               adapter.o();
            }
            return;
         }
      }
   }
}
