/*
 * Routes RxJava callback values to an EmployeeDetailFragment. kind decides what the value is taken
 * to be and which fragment method handles it.
 */
package unnamed;

import com.dorvofen.ninetofiveapp.models.ui.employee.Employee;
import com.dorvofen.ninetofiveapp.ui.fragments.people.EmployeeDetailFragment;
import com.dorvofen.openid.R;

import io.reactivex.functions.Consumer;

import java.util.List;

import retrofit2.Response;

public final class EmployeeDetailConsumer implements Consumer {
   public final int kind;
   public final EmployeeDetailFragment fragment;

   public EmployeeDetailConsumer(EmployeeDetailFragment fragment, int kind) {
      this.kind = kind;
      this.fragment = fragment;
   }

   @Override
   public final void accept(Object value) {
      EmployeeDetailFragment fragment = this.fragment;
      switch(this.kind) {
      case 0:
         // The value is unused here; only the loading dialog is closed.
         fragment.getLoadingDialog().dismiss();
         return;
      case 1:
         {
            List list = (List) value;
            // When the fragment has no employee yet, the department list is dropped instead of
            // being stored.
            Employee employee = fragment.getEmployee();
            if (employee != null) {
               employee.setDepartmentsData(list);
            }
            return;
         }
      case 2:
         {
            Response response = (Response) value;
            // On success, the employee and its JSON rendered as a string go to onSaveSuccess.
            // Otherwise the dialog is closed before the error message is shown.
            if (response.isSuccessful()) {
               fragment.onSaveSuccess(fragment.getEmployee(), fragment.getEmployeeJson().toString());
            } else {
               fragment.getLoadingDialog().dismiss();
               fragment.detailsActivity.showError(fragment.getString(R.string.UsernameSaveFailed));
            }
            return;
         }
      case 3:
         fragment.detailsActivity.showError(fragment.getString(R.string.Fail));
         return;
      case 4:
         fragment.setContractRules((List) value);
         return;
      default:
         // Every kind outside 0 to 4 ends here, and the value is ignored.
         fragment.onLoadFailed();
         return;
      }
   }
}
