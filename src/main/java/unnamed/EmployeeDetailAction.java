/*
 * Runs one of two follow-up steps for an employee detail screen as an RxJava Action, picked by
 * variant. Variant 0 reloads the fragment's current employee through its common service. Any other
 * variant branches on the fragment's mode: a personal-settings view queues a job on the job
 * controller. Create mode seeds the employee JSON from the Android contact named by the ContactId
 * argument and refreshes the screen. Otherwise it loads the employee types.
 */
package unnamed;

import android.database.Cursor;
import android.provider.ContactsContract;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.dorvofen.ninetofiveapp.core.BasicPlandayJobController;
import com.dorvofen.ninetofiveapp.ui.fragments.people.EmployeeDetailFragment;
import com.dorvofen.ninetofiveapp.utils.view.PlandayUtils;

import io.reactivex.functions.Action;

public final class EmployeeDetailAction implements Action {
    public final int variant;
    public final EmployeeDetailFragment fragment;

    public EmployeeDetailAction(EmployeeDetailFragment employeeDetailFragment, int variant) {
        this.variant = variant;
        this.fragment = employeeDetailFragment;
    }

    @Override
    public final void run() {
        EmployeeDetailFragment employeeDetailFragment = this.fragment;
        switch (this.variant) {
            case 0:
                // The id is read from getEmployee() at run time, so this reloads whichever
                // employee the fragment holds when the action fires.
                employeeDetailFragment.commonService.loadEmployee(employeeDetailFragment.getEmployee().getId());
                return;
            default:
                Cursor query;
                String[] strArr = EmployeeDetailFragment.DATE_FORMATS;
                BasicPlandayJobController basicPlandayJobController;
                String contactId;
                String str2;
                JsonNode jsonNode;
                if (EmployeeDetailFragment.Mode.VIEW.equals(employeeDetailFragment.mode) && employeeDetailFragment.schemaType.equals(EmployeeDetailFragment.SchemaType.PERSONAL_SETTING)) {
                    basicPlandayJobController = employeeDetailFragment.commonService.getJobController();
                    // getClass() makes a null controller fail here with NullPointerException
                    // before the task is built.
                    basicPlandayJobController.getClass();
                    basicPlandayJobController.executeTask(new JobRunnable2(basicPlandayJobController, 2));
                } else if (employeeDetailFragment.mode.equals(EmployeeDetailFragment.Mode.CREATE)) {
                    // Create mode may start with no JSON; an empty ObjectNode is set first so
                    // every later put has a target.
                    if (employeeDetailFragment.getEmployeeJson() == null) {
                        employeeDetailFragment.setEmployeeJson(new ObjectMapper().createObjectNode());
                    }
                    int phoneType;
                    contactId = (String) employeeDetailFragment.getArguments().getSerializable("ContactId");
                    // Without a ContactId nothing is imported and importedEmployee is left as it
                    // was, but the views are still refreshed and the dialog dismissed.
                    if (contactId != null) {
                        // A field is copied only when the schema's properties object lists the
                        // same key; path returns a missing node rather than null, so an absent
                        // properties object skips every field.
                        jsonNode = employeeDetailFragment.schemaNode.path("properties");
                        try {
                            String[] projection = new String[]{"data3", "data2"};
                            String[] selectionArgs = new String[]{contactId, "vnd.android.cursor.item/name"};
                            query = employeeDetailFragment.getActivity().getContentResolver().query(ContactsContract.Data.CONTENT_URI, projection, "contact_id = ? AND mimetype = ?", selectionArgs, null);
                            // Only the first structured-name row is read; data2 holds the given
                            // name and data3 the family name, and each is written only if
                            // isNonEmptyText accepts it.
                            if (query != null && query.moveToFirst()) {
                                str2 = query.getString(query.getColumnIndex("data2"));
                                String familyName = query.getString(query.getColumnIndex("data3"));
                                query.close();
                                if (!(jsonNode.path("first_name").isMissingNode() || !PlandayUtils.isNonEmptyText(str2))) {
                                    employeeDetailFragment.getEmployeeJson().put("first_name", str2);
                                }
                                if (!(jsonNode.path("last_name").isMissingNode() || !PlandayUtils.isNonEmptyText(familyName))) {
                                    employeeDetailFragment.getEmployeeJson().put("last_name", familyName);
                                }
                            } else if (query != null) {
                                query.close();
                            }
                            // A null projection returns all phone columns, from which data2 (the
                            // phone type) and data1 (the number) are read.
                            query = employeeDetailFragment.getActivity().getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, "contact_id = ?", new String[]{contactId}, null);
                            if (query != null) {
                                // Every phone row is visited, so for a contact with two mobile
                                // numbers the later row overwrites the earlier one in cell_phone;
                                // types other than home and mobile are ignored.
                                while (query.moveToNext()) {
                                    phoneType = query.getInt(query.getColumnIndex("data2"));
                                    str2 = query.getString(query.getColumnIndex("data1"));
                                    if (phoneType != ContactsContract.CommonDataKinds.Phone.TYPE_HOME) {
                                        if (phoneType == ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE && !(jsonNode.path("cell_phone").isMissingNode() || !PlandayUtils.isNonEmptyText(str2))) {
                                            employeeDetailFragment.getEmployeeJson().put("cell_phone", str2);
                                        }
                                    } else if (!(jsonNode.path("phone").isMissingNode() || !PlandayUtils.isNonEmptyText(str2))) {
                                        employeeDetailFragment.getEmployeeJson().put("phone", str2);
                                    }
                                }
                                query.close();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        query = employeeDetailFragment.getActivity().getContentResolver().query(ContactsContract.CommonDataKinds.Email.CONTENT_URI, null, "contact_id = ?", new String[]{contactId}, null);
                        if (query != null && query.moveToFirst()) {
                            String email = query.getString(query.getColumnIndex("data1"));
                            query.close();
                            // Only the first email row is used, and unlike the other fields there
                            // is no non-empty check: the value is put whenever the schema lists
                            // email.
                            if (!jsonNode.path("email").isMissingNode()) {
                                employeeDetailFragment.getEmployeeJson().put("email", email);
                            }
                        } else if (query != null) {
                            query.close();
                        }
                        // Set whenever a ContactId was present, even if every query returned no
                        // rows.
                        employeeDetailFragment.importedEmployee = Boolean.valueOf(true);
                    }
                    employeeDetailFragment.refreshViews();
                    employeeDetailFragment.refreshInviteVisibility();
                    employeeDetailFragment.getLoadingDialog().dismiss();
                } else {
                    // Reached for view mode outside personal settings and for any mode other than
                    // view or create.
                    employeeDetailFragment.loadEmployeeTypes();
                }
                return;
        }
    }
}
