/*
 * Screen for naming a new schedule template for one department. onCreate reads the department,
 * object data and navigation path from the arguments. onCreateView builds the view once, with a
 * toolbar whose check action stays hidden until the name field holds a non-blank name. Menu taps
 * go to CreateTemplateMenuListener and the close icon to CreateTemplateBackClickListener, each
 * given this fragment so it can read these public fields.
 */
package com.dorvofen.ninetofiveapp.ui.fragments.schedule.template;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import com.dorvofen.ninetofiveapp.R;
import com.dorvofen.ninetofiveapp.models.ui.schedule.ScheduleObjectData;
import com.dorvofen.ninetofiveapp.ui.activities.schedule.ManageTemplateActivity;
import com.dorvofen.ninetofiveapp.ui.fragments.base.BaseRxFragment;
import com.dorvofen.ui.custom.CustomOutline;

import java.util.ArrayList;

import org.koin.java.KoinJavaComponent;

import planday.domain.analytics.usecases.LogFirebaseAnalyticsEventUseCase;

import unnamed.CreateTemplateBackClickListener;
import unnamed.CreateTemplateMenuListener;

public class CreateTemplateFragment extends BaseRxFragment {
    public View rootView;
    public ManageTemplateActivity activity;
    public EditText nameEditText;

    public long departmentId;
    public String departmentName;
    public ArrayList navigationPath;

    public ProgressDialog progressDialog;
    public Toolbar toolbar;

    public ScheduleObjectData objectData;

    public final Object logFirebaseUseCase = KoinJavaComponent.inject(LogFirebaseAnalyticsEventUseCase.class);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The host must be a ManageTemplateActivity, or this cast throws ClassCastException.
        activity = (ManageTemplateActivity) getActivity();
        Bundle bundle = getArguments();

        // Without arguments every field keeps its default: id 0, and a null name, object data and
        // path.
        if (bundle != null) {
            departmentId = bundle.getLong("KEY_DEPARTMENT_ID");
            departmentName = bundle.getString("KEY_DEPARTMENT_NAME");
            objectData = (ScheduleObjectData) bundle.getSerializable("KEY_OBJECT_DATA");
            navigationPath = (ArrayList) bundle.getSerializable("KEY_NAVIGATION_PATH");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is cached in rootView, so a recreated view returns the same tree
        // without registering nameWatcher or the toolbar listeners a second time.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.layout_create_template_fragment, container, false);

            Bundle bundle = getArguments();
            if (bundle != null) {
                departmentId = bundle.getLong("KEY_DEPARTMENT_ID");
            }

            nameEditText = rootView.findViewById(R.id.edt_template_name);
            nameEditText.addTextChangedListener(nameWatcher);

            toolbar = rootView.findViewById(R.id.toolbar);
            toolbar.setOutlineProvider(new CustomOutline(0.3F));
            toolbar.inflateMenu(R.menu.menu_single_picker);
            // Both actions start hidden; nameWatcher later toggles only the check item.
            toolbar.getMenu().findItem(R.id.menu_search).setVisible(false);
            toolbar.getMenu().findItem(R.id.menu_check).setVisible(false);

            toolbar.setOnMenuItemClickListener(new CreateTemplateMenuListener(this));

            toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.close));
            toolbar.setNavigationOnClickListener(new CreateTemplateBackClickListener(this));
        }

        return rootView;
    }

    /**
     * Built with the fragment, so it already exists when onCreateView registers it. The check
     * action follows the trimmed length: "   " trims to length 0 and hides it, " A " trims to
     * length 1 and shows it.
     */
    public final TextWatcher nameWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            int trimmedLength = s.toString().trim().length();
            if (trimmedLength > 0) {
                toolbar.getMenu().findItem(R.id.menu_check).setVisible(true);
            } else {
                toolbar.getMenu().findItem(R.id.menu_check).setVisible(false);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

}
