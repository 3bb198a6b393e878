/*
 * Shows a list of departments handed in through intent extras and returns the one the user taps to
 * the calling screen. onCreate reads the current selection id and a selector type from the extras,
 * where the type is an ordinal into DayViewSelectorType, then binds the "DEPARTMENTS" list to an
 * adapter. On a tap, the click listener either cancels, when the current department is tapped
 * again, or saves the new department in the shared BasicInfo instance and returns it as a
 * Department extra. Only the DEPARTMENT type does any work, both in setting up the list and in
 * handling taps.
 */
package com.dorvofen.ninetofiveapp.ui.activities.schedule;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.dorvofen.ninetofiveapp.PlandayApplication;
import com.dorvofen.ninetofiveapp.R;
import com.dorvofen.ninetofiveapp.core.BasicPlandayJobController;
import com.dorvofen.ninetofiveapp.models.model.BasicInfo;
import com.dorvofen.ninetofiveapp.models.ui.department.Department;
import com.dorvofen.ninetofiveapp.ui.activities.BasePlandayFragmentActivity;
import com.dorvofen.ninetofiveapp.ui.customs.viewcomp.DayViewEmployeeGroupAdapter;

import de.greenrobot.event.EventBus;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import unnamed.JobRunnable2;

/**
 * This activity will be used for :
 * - Select Department
 * - Select Employee Group
 */
public class DayViewSelectorActivity extends BasePlandayFragmentActivity {
    /**
     * Serializable so that a whole list of these can travel inside an intent extra under
     * "DEPARTMENTS".
     */
    public static class EmployeeGroupItem implements Serializable {
        private long Id;
        private String Name;
        private boolean IsDeleted;

        public EmployeeGroupItem(long id,String name, boolean isDeleted){
            Id = id;
            Name = name;
            IsDeleted = isDeleted;
        };

        public long getId() { return Id; }

        public void setId(long id) { this.Id = id; }

        public String getName() { return Name; }

        public void setName(String name) { this.Name = name; }

        public boolean isDeleted() { return IsDeleted; }
    }

    public enum DayViewSelectorType {
        DEPARTMENT,
        EMPLOYEE_GROUP
    }

    public DayViewSelectorActivity activity;
    public DayViewEmployeeGroupAdapter adapter;
    public ProgressDialog progressDialog;
    /**
     * Id of the entry already chosen by the caller, read from "SELECTED_ITEM_ID" (Bundle.getLong
     * gives 0 when the key is absent); tapping this same id returns RESULT_CANCELED.
     */
    public Long selectedItemId;
    /**
     * Ordinal of DayViewSelectorType: 0 means DEPARTMENT and 1 means EMPLOYEE_GROUP; any other
     * value makes the values() lookups throw ArrayIndexOutOfBoundsException.
     */
    public int selectorType;

    public final AdapterView.OnItemClickListener onItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {
            int code = Activity.RESULT_OK;
            Intent returnIntent = new Intent();

            switch (DayViewSelectorType.values()[selectorType]) {
                case DEPARTMENT:
                    final EmployeeGroupItem employeeGroup = (EmployeeGroupItem) parent.getItemAtPosition(position);
                    Department department = new Department();

                    // selectedItemId is unboxed here, so values are compared, not references.
                    // Example: the caller passed 12 and the user taps id 12, so the result is
                    // canceled and the caller keeps its department.
                    if (employeeGroup.getId() == selectedItemId) {
                        code = Activity.RESULT_CANCELED;
                    } else {
                        // The new choice is written to the shared BasicInfo instance and saved, so
                        // it outlives this screen and does not rely only on the returned intent.
                        BasicInfo basicInfo = BasicInfo.getInstance();
                        basicInfo.setSelectedDepartmentId(employeeGroup.getId());
                        basicInfo.setSelectedDepartmentName(employeeGroup.getName());

                        department.setId(employeeGroup.getId());
                        department.setName(employeeGroup.getName());

                        basicInfo.save();

                        // The caller reads the chosen department under this key; on cancel the
                        // intent carries no extra.
                        returnIntent.putExtra("BasicPlandayDepartment", department);
                    }
                    break;

                case EMPLOYEE_GROUP:
                    break;
            }

            view.setSelected(true);
            // The result has to be set before finish() so that the calling activity receives it.
            setResult(code, returnIntent);
            overridePendingTransition(R.anim.slide_out_to_bottom, R.anim.hold);
            finish();
        }
    };

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        setResult(Activity.RESULT_CANCELED);
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        PlandayApplication.Companion.getInstance();
        // Queue a background job on the application's job controller
        BasicPlandayJobController jobController = PlandayApplication.Companion.getCommonService().getJobController();
        jobController.executeTask(new JobRunnable2(jobController, 1));
        setContentView(R.layout.activity_select_timesheet_type);

        ListView listView = (ListView) findViewById(R.id.listview);
        activity = this;

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getResources().getString(R.string.Loading) + "...");
        progressDialog.setCanceledOnTouchOutside(false);

        // The caller must supply extras; getExtras() returns null when there are none, and this
        // line would then throw.
        selectedItemId = getIntent().getExtras().getLong("SELECTED_ITEM_ID");
        selectorType = getIntent().getExtras().getInt("SELECTOR_TYPE");

        switch (DayViewSelectorType.values()[selectorType]) {
            case DEPARTMENT:
                // Raw cast: the serialized list must hold EmployeeGroupItem objects and must
                // actually be an ArrayList, because the adapter call below casts it to one.
                List<EmployeeGroupItem> departments = (List) getIntent().getExtras().getSerializable("DEPARTMENTS");

                adapter = new DayViewEmployeeGroupAdapter(activity, (ArrayList<EmployeeGroupItem>) departments, selectedItemId, selectorType);
                listView.setOnItemClickListener(onItemClickListener);
                listView.setAdapter(adapter);

                // The dialog is only dismissed if something has shown it; onCreate itself never
                // calls show().
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                break;

            case EMPLOYEE_GROUP:
                break;
        }
    }
}
