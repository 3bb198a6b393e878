/*
 * Lets the user create or edit a schedule category: it fills a name field and a color swatch from
 * the fragment arguments, opens a color picker for a result, and saves through PositionService.
 * onCreateView reads the edit mode, builds or loads the Category, and wires the host activity's
 * checkmark button to the add or update listener. Both listeners check the name, show progress and
 * call saveCategory. The Category object is shared state: onActivityResult writes the picked color
 * into it, and saveCategory sends it. onAttach stores the host activity before onCreateView runs,
 * and onCreateView relies on it.
 */
package com.dorvofen.ninetofiveapp.ui.fragments.schedule.positioncategory;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.dorvofen.ninetofiveapp.R;
import com.dorvofen.ninetofiveapp.core.biz.PositionService;
import com.dorvofen.ninetofiveapp.core.biz.ServiceFactory;
import com.dorvofen.ninetofiveapp.models.network.response.position.Category;
import com.dorvofen.ninetofiveapp.ui.activities.schedule.CategoryDetailActivity;
import com.dorvofen.ninetofiveapp.ui.activities.schedule.ColorSelectorActivity;
import com.dorvofen.ninetofiveapp.ui.customs.viewcomp.TimesheetTypeColorView;
import com.dorvofen.ninetofiveapp.ui.fragments.base.BaseRxFragment;
import com.dorvofen.ninetofiveapp.utils.view.PlandayUtils;
import com.dorvofen.ui.utils.view.SnackBarMessageType;
import com.dorvofen.ui.utils.view.ViewUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import kotlin.Lazy;

import org.koin.java.KoinJavaComponent;

import planday.domain.analytics.entities.AnalyticsEventEntity;
import planday.domain.analytics.usecases.LogFirebaseAnalyticsEventUseCase;

import unnamed.CategorySaveConsumer;

public class CategoryDetailFragment extends BaseRxFragment
        implements View.OnClickListener {

    /**
     * Koin's inject returns a kotlin Lazy, kept here as Object and cast back in saveCategory, so
     * the use case is resolved only on the first getValue call.
     */
    public final Object analyticsUseCase = KoinJavaComponent.inject(LogFirebaseAnalyticsEventUseCase.class);

    public CategoryDetailActivity activity;
    public LinearLayout detailLayout;
    public EditText editName;
    public TimesheetTypeColorView colorView;
    public ImageView emptyColorImage;
    public Category category;

    /**
     * 0 adds a new category and 1 edits the one passed in the arguments; any other value leaves
     * category null and the checkmark button without a listener.
     */
    public int editMode;
    /**
     * Only changes which analytics event an add logs.
     */
    public boolean fromSchedule;

    public CategoryDetailFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent, so the layout params on the XML root are not applied.
        View view = inflater.inflate(R.layout.fragment_category_detail, null, false);
        initViews(view);

        Bundle arg = getArguments();
        if (arg != null) {
            // Missing keys read as 0 and false, so arguments without KEY_EDIT_MODE fall into add
            // mode.
            editMode = arg.getInt("KEY_EDIT_MODE");
            fromSchedule = arg.getBoolean("KEY_FROM_SCHEDULE");
            switch (editMode) {
                case 0:
                    // Until the add listener sets the name, the new Category carries only the
                    // department id.
                    category = new Category();
                    long departmentId = arg.getLong("KEY_DEPARTMENT_ID");
                    category.setDepartment_id(departmentId);
                    activity.checkmarkButton.setOnClickListener(addClickListener);
                    break;
                case 1:
                    category = (Category) arg.getSerializable("KEY_CATEGORY_OBJ");
                    if (category != null) {
                        editName.setText(category.getName());
                        if (category.getColor() != null) {
                            String selectedColor = category.getColor();
                            // Color.parseColor throws IllegalArgumentException on a string it
                            // cannot parse; a fully transparent "#00000000" parses to 0, which
                            // showColor treats as no color.
                            showColor(Color.parseColor(selectedColor));
                        }
                        // Moves the cursor to the end of the existing name.
                        editName.setSelection(category.getName().length());

                        activity.checkmarkButton.setOnClickListener(updateClickListener);
                    }
                    break;
            }
        }
        return view;
    }

    private void initViews(View view) {
        detailLayout = view.findViewById(R.id.layout_category_detail);
        editName = view.findViewById(R.id.edt_category_name);
        RelativeLayout menuColorground = view.findViewById(R.id.menu_item_category_color);
        colorView = view.findViewById(R.id.color_view_category_color);
        emptyColorImage = view.findViewById(R.id.imv_empty_category_color);
        menuColorground.setOnClickListener(this);
    }

    /**
     * Shows either the swatch or the empty placeholder; 0 counts as no color chosen.
     */
    public void showColor(int color) {
        if (color != 0) {
            emptyColorImage.setVisibility(View.GONE);
            colorView.setVisibility(View.VISIBLE);
            colorView.setColor(color);
        } else {
            emptyColorImage.setVisibility(View.VISIBLE);
            colorView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            // 102 is the request code onClick passes to startActivityForResult, and the extra key
            // matches the one ColorPickerFragment's done listener writes.
            if (requestCode == 102) {
                String colorString = data.getStringExtra("ColorSelectorActivity");
                // The color is kept on the shared category so the next save sends it.
                category.setColor(colorString);
                int colorInt = Color.parseColor(colorString);
                showColor(colorInt);
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException under any other host; its checkmarkButton,
        // coordinatorLayout and showProgress are used throughout.
        activity = (CategoryDetailActivity) context;
    }

    @Override
    public void onClick(View v) {
        // Hides the keyboard before the picker is opened.
        PlandayUtils.hideKeyboard(activity, v);
        switch (v.getId()) {
            case R.id.menu_item_category_color:
                Bundle bundle = new Bundle();
                // KEY_VIEW_MODE and KEY_SELECTED_COLOR are the argument names ColorPickerFragment
                // reads; mode 2 loads category colors there, and the current color preselects a
                // cell (null for a new category).
                bundle.putInt("KEY_VIEW_MODE", 2);
                String color = category.getColor();
                bundle.putString("KEY_SELECTED_COLOR", color);

                Intent intent = new Intent(activity, ColorSelectorActivity.class);
                intent.putExtra("ColorSelectorActivity", bundle);
                startActivityForResult(intent, 102);

                // Called right after the start, so these animations apply to this transition.
                activity.overridePendingTransition(R.anim.enter_left, R.anim.exit_left);
                break;
        }
    }

    /**
     * Add path: an empty name shows a warning and skips the save. TextUtils.isEmpty is true only
     * for "", so a name made of spaces still passes.
     */
    public final View.OnClickListener addClickListener
            = v -> {
        String categoryName = editName.getText().toString();
        if (!TextUtils.isEmpty(categoryName)) {
            category.setName(categoryName);

            activity.showProgress(getString(R.string.AddingCategory));

            saveCategory(category);
        } else {
            ViewUtils.Companion.showViewSnackBar(activity, activity.coordinatorLayout,
                    getString(R.string.PleaseInputAllFields),
                    SnackBarMessageType.WARNING);
        }
    };

    /**
     * Same check as the add path with different progress text; saveCategory tells the two apart by
     * editMode.
     */
    public final View.OnClickListener updateClickListener
            = v -> {
        String categoryName = editName.getText().toString();
        if (!TextUtils.isEmpty(categoryName)) {
            category.setName(categoryName);
            activity.showProgress(getString(R.string.UpdateSection));

            saveCategory(category);
        } else {
            ViewUtils.Companion.showViewSnackBar(activity, activity.coordinatorLayout,
                    getString(R.string.PleaseInputAllFields),
                    SnackBarMessageType.WARNING);
        }
    };

    private void saveCategory(Category category) {
        AnalyticsEventEntity event;

        // Add mode logs Schedule.CreateSectionSaved when opened from the schedule and
        // ScheduleSettings.EditSectionCreated otherwise; edit mode logs EditSectionSaved.
        if (editMode == 0) {
            event = fromSchedule ?
                    AnalyticsEventEntity.Schedule.CreateSectionSaved.Companion.getEvent() :
                    AnalyticsEventEntity.ScheduleSettings.EditSectionCreated.Companion.getEvent();
        } else {
            event = AnalyticsEventEntity.ScheduleSettings.EditSectionSaved.Companion.getEvent();
        }

        LogFirebaseAnalyticsEventUseCase logAnalytics =
                (LogFirebaseAnalyticsEventUseCase) ((Lazy) analyticsUseCase).getValue();
        // The event is logged before the request, so it is recorded even when the save fails.
        logAnalytics.logEvent(event);

        PositionService service = ServiceFactory.getInstance(PositionService.class);
        // The request runs on the io scheduler and results arrive on the main thread; the first
        // CategorySaveConsumer gets the result and the second any error, each built with this
        // fragment and a tag of 0 or 1.
        Disposable disposable = service.createOrUpdateCategory(category)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CategorySaveConsumer(this, 0), new CategorySaveConsumer(this, 1));
        // Passed to the base class's addDisposable.
        addDisposable(disposable);
    }
}
