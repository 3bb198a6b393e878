/*
 * Reactive callbacks for the employee details screen, all acting on the activity captured at
 * construction. accept() does one of six things, chosen by the variant: report fetch errors,
 * compare a received employee with the activity's current one, store phone prefixes, or switch the
 * screen into edit mode. apply() combines two boolean streams into the activity's pending-changes
 * flag. The comparison normalizes both employees first, then either shows the discard-changes
 * dialog or restores the default view.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.dorvofen.biz.utils.Optional;
import com.dorvofen.ninetofiveapp.PlandayApplication;
import com.dorvofen.ninetofiveapp.models.ui.employee.Employee;
import com.dorvofen.ninetofiveapp.ui.activities.people.BPEmployeeDetailsActivity;

import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public final class BPEmployeeDetailsCallback implements Consumer, BiFunction {
    // Selects which callback accept() performs
    public final int variant;
    public final BPEmployeeDetailsActivity activity;

    public BPEmployeeDetailsCallback(BPEmployeeDetailsActivity bPEmployeeDetailsActivity, int variant) {
        this.variant = variant;
        this.activity = bPEmployeeDetailsActivity;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        switch (this.variant) {
            case 0:
                Throwable th = (Throwable) obj;
                // Variant 0 ignores the throwable, shows an error message, clears the keep-shown
                // flag and only then dismisses the progress dialog.
                this.activity.showError("FAIL TO FETCH EMPLOYEE INFORMATION");
                this.activity.setKeepDialogShown(false);
                this.activity.dismissProgressDialog();
                return;
            case 1:
                Optional optional = (Optional) obj;
                this.activity.getClass();
                Employee employee = (Employee) optional.value;
                // The comparison runs only when the back stack holds fewer than two entries. With
                // two or more, control goes straight to resetting the title and default view.
                if (this.activity.backStackCount < 2) {
                    Employee employee2 = this.activity.getEmployee();
                    // Dates are cut at the first 'T', so '1990-05-12T00:00:00' becomes
                    // '1990-05-12' and a date-only value compares equal to a timestamp.
                    if (employee.getBirthday() != null && employee.getBirthday().contains("T")) {
                        employee.setBirthday(employee.getBirthday().substring(0, employee.getBirthday().indexOf("T")));
                    }
                    if (employee.getHired_date() != null && employee.getHired_date().contains("T")) {
                        employee.setHired_date(employee.getHired_date().substring(0, employee.getHired_date().indexOf("T")));
                    }
                    if (employee.getGender() != null) {
                        // Gender is capitalized on its first character, so 'female' becomes
                        // 'Female'. An empty string throws at substring(0, 1).
                        employee.setGender(employee.getGender().substring(0, 1).toUpperCase() + employee.getGender().substring(1));
                    }
                    // The same normalization is applied to the activity's own employee, so both
                    // sides are in one form before they are compared.
                    if (employee2.getBirthday() != null && employee2.getBirthday().contains("T")) {
                        employee2.setBirthday(employee2.getBirthday().substring(0, employee2.getBirthday().indexOf("T")));
                    }
                    if (employee2.getHired_date() != null && employee2.getHired_date().contains("T")) {
                        employee2.setHired_date(employee2.getHired_date().substring(0, employee2.getHired_date().indexOf("T")));
                    }
                    if (employee2.getGender() != null) {
                        employee2.setGender(employee2.getGender().substring(0, 1).toUpperCase() + employee2.getGender().substring(1));
                    }
                    // When the current phone is empty and the received one is null, the received
                    // one is set to empty, so the serialized forms do not differ on that field
                    // alone.
                    if (employee2.getPhone() != null && employee2.getPhone().equalsIgnoreCase("") && employee.getPhone() == null) {
                        employee.setPhone("");
                    }
                    // Copying the user name from the current employee keeps that field from ever
                    // counting as a difference.
                    if (employee2.getUser_name() != null) {
                        employee.setUser_name(employee2.getUser_name());
                    }
                    // An id of 0 shows the discard dialog at once, skipping the rest of the
                    // comparison and the view reset.
                    if (employee2.getId() == 0) {
                        this.activity.showDiscardChangesDialog();
                        return;
                    }
                    // Empty descriptions become null on both sides, so an empty description and a
                    // missing one are treated alike.
                    if (TextUtils.isEmpty(employee.getDescription())) {
                        employee.setDescription(null);
                    }
                    if (TextUtils.isEmpty(employee2.getDescription())) {
                        employee2.setDescription(null);
                    }
                    // Permission and online flags are copied from the current employee, so they
                    // can never cause a mismatch.
                    employee.setIsDeletable(employee2.isDeletable());
                    employee.setIsEditable(employee2.isEditable());
                    employee.setIsReadable(employee2.isReadable());
                    employee.setHasBeenOnline(employee2.isHasBeenOnline());
                    if (employee.getGender() == null) {
                        employee.setGender(employee2.getGender());
                    }
                    // Both standard lists are sorted so that entry order does not change the JSON.
                    employee2.sortStandardList();
                    employee.sortStandardList();
                    // Only fields marked with Gson's @Expose are serialized, and the two JSON
                    // strings are compared ignoring case. Any remaining difference shows the
                    // discard dialog and leaves the view as it is.
                    Gson gsonCreate = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
                    if (!gsonCreate.toJson(employee).equalsIgnoreCase(gsonCreate.toJson(employee2))) {
                        this.activity.showDiscardChangesDialog();
                        return;
                    }
                }
                // Reached when no difference was found or when the back stack check skipped the
                // comparison.
                this.activity.resetTitleForState();
                this.activity.restoreDefaultView();
                return;
            case 2:
                Throwable th2 = (Throwable) obj;
                // Variant 2 ignores the error and restores the view the same way a matching
                // comparison does.
                this.activity.resetTitleForState();
                this.activity.restoreDefaultView();
                return;
            case 3:
                // Variant 3 passes the received list straight to the activity.
                this.activity.setPhonePrefixes((List) obj);
                return;
            case 4:
                Optional optional2 = (Optional) obj;
                // Variant 4 stores the loaded employee and pushes the employee id from the
                // activity's basic info into the shared common service. It then puts the screen
                // into edit mode: edit title, back icon, 'Employee_edit' state, checkmark shown
                // and edit button hidden.
                this.activity.setEmployee((Employee) optional2.value);
                long employeeId = this.activity.getBasicInfo().getEmployeeId();
                PlandayApplication application = PlandayApplication.instance;
                PlandayApplication.Companion.getInstance().getClass();
                PlandayApplication.Companion.getCommonService().setEmployeeId(employeeId);
                // A null pay rate list is replaced with an empty one, and the employee pay rates
                // are reset to an empty list.
                if (this.activity.getPayRateList() == null) {
                    this.activity.setPayRateList(new ArrayList<>());
                }
                this.activity.setPayRateList(this.activity.getPayRateList());
                this.activity.setEmployeePayRates(new ArrayList<>());
                this.activity.setTitleBar(this.activity.getString(com.dorvofen.openid.R.string.EditEmployee), true, false, false);
                this.activity.backButton.setImageResource(planday.feature.more.R.drawable.ic_back_blue);
                this.activity.setScreenState("Employee_edit");
                this.activity.checkmarkButton.setVisibility(View.VISIBLE);
                this.activity.editButton.setVisibility(View.GONE);
                return;
            default:
                Optional optional3 = (Optional) obj;
                // The default variant stores the employee it receives, then reports the same fetch
                // error as variant 0.
                this.activity.setEmployee((Employee) optional3.value);
                this.activity.showError("FAIL TO FETCH EMPLOYEE INFORMATION");
                this.activity.setKeepDialogShown(false);
                this.activity.dismissProgressDialog();
                return;
        }
    }

    @Override // io.reactivex.functions.BiFunction
    public final Object apply(Object obj, Object obj2) {
        Boolean bool = (Boolean) obj;
        Boolean bool2 = (Boolean) obj2;
        BPEmployeeDetailsActivity bPEmployeeDetailsActivity = this.activity;
        bPEmployeeDetailsActivity.getClass();
        // The result is true only when both inputs are false: (false, false) gives true, while
        // (true, false) or (false, true) gives false. The value is stored on the activity and also
        // returned.
        boolean hasPendingChanges = (bool.booleanValue() || bool2.booleanValue()) ? false : true;
        bPEmployeeDetailsActivity.setHasPendingChanges(hasPendingChanges);
        return Boolean.valueOf(hasPendingChanges);
    }
}
