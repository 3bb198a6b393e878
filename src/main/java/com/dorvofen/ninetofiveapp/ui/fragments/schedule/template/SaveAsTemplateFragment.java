/*
 * Collects the inputs for saving schedule weeks as a template: a name, a start date and a week
 * count from 1 to 14. The view is inflated once and cached in rootView, and the department id is
 * read from the arguments during that first inflation. nameWatcher shows the toolbar's check item
 * only while the name is non-blank. Toolbar menu and navigation clicks go to handlers that are
 * given this fragment. Clicks on the two rows hide the keyboard first, then open either the week
 * picker dialog or the start-date listener.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.dorvofen.ninetofiveapp.R;
import com.dorvofen.ninetofiveapp.ui.activities.schedule.ApplyTemplateClickListener;
import com.dorvofen.ninetofiveapp.ui.activities.schedule.ManageTemplateActivity;
import com.dorvofen.ninetofiveapp.ui.fragments.base.BaseRxFragment;
import com.dorvofen.ninetofiveapp.utils.view.PlandayUtils;
import com.dorvofen.ui.custom.CustomOutline;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import org.koin.java.KoinJavaComponent;

import planday.shared.shared.tracking.domain.usecase.TrackActivityEventUseCase;

import unnamed.DialogDeleteClickListener;
import unnamed.SaveTemplateClickHandler;
import unnamed.SaveAsTemplateBackClickListener;

public class SaveAsTemplateFragment extends BaseRxFragment implements View.OnClickListener {

  public long departmentId;
  public TextView startDateText;
  public TextView amountOfWeeksText;
  public EditText nameInput;
  public ProgressDialog progressDialog;
  /**
   * Week count shown on screen. It starts at 1, and the picker dialog preselects index
   * amountOfWeeks minus one.
   */
  public int amountOfWeeks = 1;
  /**
   * Starts at the current date and time, and is shown through dateFormat when the view is first
   * built.
   */
  public Calendar selectedDate = Calendar.getInstance();
  /**
   * Weekday and month names follow the device locale, followed by a two-digit day and a four-digit
   * year.
   */
  public final SimpleDateFormat dateFormat = new SimpleDateFormat("EEE. MMM dd, yyyy", Locale.getDefault());
  public View rootView;
  public Toolbar toolbar;
  public ApplyTemplateClickListener startDateClickListener;
  public ManageTemplateActivity templateActivity;
  public final Object trackActivityUseCase = KoinJavaComponent.inject(TrackActivityEventUseCase.class);


  public final TextWatcher nameWatcher = new TextWatcher() {

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
      // The save action is only offered once a non-blank name is entered
      if (s.toString().trim().length() > 0) {
        toolbar.getMenu().findItem(R.id.menu_check).setVisible(true);
      } else {
        toolbar.getMenu().findItem(R.id.menu_check).setVisible(false);
      }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
  };

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The cast throws ClassCastException if any other activity hosts this fragment. The result is
    // later used to hide the keyboard.
    templateActivity = (ManageTemplateActivity) getActivity();
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

    // Setup runs only on the first call. Later calls return the cached view with its listeners and
    // entered values still in place.
    if (rootView == null) {
      rootView = inflater.inflate(R.layout.layout_save_as_template_fragment, container, false);
      Bundle bundle = getArguments();
      if (bundle != null) {
        // getLong returns 0 when the key is missing, and without arguments departmentId keeps its
        // default of 0.
        departmentId = bundle.getLong("KEY_DEPARTMENT_ID");
      }
      startDateText = rootView.findViewById(R.id.tv_select_start_date);
      amountOfWeeksText = rootView.findViewById(R.id.tv_amount_of_weeks);
      nameInput = rootView.findViewById(R.id.edt_template_name);
      final RelativeLayout amountOfWeeksLayout = rootView.findViewById(R.id.layout_amount_of_weeks);
      final RelativeLayout startDateLayout = rootView.findViewById(R.id.layout_select_start_date);

      startDateText.setText(dateFormat.format(selectedDate.getTime()));

      amountOfWeeksLayout.setOnClickListener(this);
      startDateLayout.setOnClickListener(this);

      toolbar = rootView.findViewById(R.id.toolbar);
      toolbar.setOutlineProvider(new CustomOutline(.3f));
      toolbar.inflateMenu(R.menu.menu_single_picker);
      // The shared picker menu's search item is not offered here. The check item starts hidden
      // because the name is still empty.
      toolbar.getMenu().findItem(R.id.menu_search).setVisible(false);
      toolbar.getMenu().findItem(R.id.menu_check).setVisible(false);

      // Menu clicks, including the check item that nameWatcher reveals, are routed to this
      // handler, which is given this fragment.
      toolbar.setOnMenuItemClickListener(new SaveTemplateClickHandler(this));
      toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.close));
      toolbar.setNavigationOnClickListener(new SaveAsTemplateBackClickListener(this));

      amountOfWeeksText.setText(String.valueOf(amountOfWeeks));
      // The watcher is attached after the check item is hidden, so the empty starting name leaves
      // the item hidden.
      nameInput.addTextChangedListener(nameWatcher);
    }
    return rootView;
  }

  @Override
  public final void onClick(View v) {
    switch (v.getId()) {
      case R.id.layout_amount_of_weeks:
        PlandayUtils.hideKeyboard(templateActivity, nameInput);
        // The labels run from "1" to "14", with index i holding i+1. For example, with
        // amountOfWeeks at 3, index 2 is preselected.
        String[] weeks = new String[14];
        for (int i = 0; i < weeks.length; i++) {
          weeks[i] = String.valueOf(i+1);
        }
        new MaterialAlertDialogBuilder(getContext(), 0)
            .setTitle(getString(R.string.Template_AmountOfWeek))
            .setSingleChoiceItems(weeks, amountOfWeeks -1, new DialogDeleteClickListener(this, 11))
            .create().show();
        break;
      case R.id.layout_select_start_date:
        // The keyboard is hidden before the date picker opens. The clicked row view is passed on
        // to the start-date listener.
        PlandayUtils.hideKeyboard(templateActivity, nameInput);
        startDateClickListener.onClick(v);
        break;
    }
  }
}
