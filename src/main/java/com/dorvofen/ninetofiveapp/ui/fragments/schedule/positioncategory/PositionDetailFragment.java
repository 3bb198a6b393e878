/*
 * Creates or edits one schedule position. The "view_mode" argument picks the mode: 0 builds a new
 * Position for the department and category in the arguments, and 1 edits a serialized position,
 * refetches it and enables delete. The activity's checkmark button gets either the add or the save
 * listener, and both reach savePosition, which logs analytics and sends createOrUpdatePosition on
 * the io scheduler. The category, employee group and colour pickers return through
 * onActivityResult and only change the shared position field, so nothing is stored until the
 * checkmark is tapped. onAttach must run before onCreateView, because the host activity's buttons
 * are used there.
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

import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.dorvofen.ninetofiveapp.R;
import com.dorvofen.ninetofiveapp.core.biz.PositionService;
import com.dorvofen.ninetofiveapp.core.biz.RoleService;
import com.dorvofen.ninetofiveapp.core.biz.ServiceFactory;
import com.dorvofen.ninetofiveapp.models.network.response.position.Position;
import com.dorvofen.ninetofiveapp.ui.activities.schedule.ColorSelectorActivity;
import com.dorvofen.ninetofiveapp.ui.activities.schedule.PositionDetailActivity;
import com.dorvofen.ninetofiveapp.ui.customs.viewcomp.TimesheetTypeColorView;
import com.dorvofen.ninetofiveapp.ui.customs.viewcomp.position.PositionDetailMenuItem;
import com.dorvofen.ninetofiveapp.ui.fragments.base.BaseRxFragment;
import com.dorvofen.ninetofiveapp.utils.anim.ScreenAnim;
import com.dorvofen.ninetofiveapp.utils.view.PlandayUtils;
import com.dorvofen.ui.utils.CalendarUtils;

import io.reactivex.Maybe;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.operators.maybe.MaybeObserveOn;
import io.reactivex.internal.operators.maybe.MaybeSubscribeOn;
import io.reactivex.schedulers.Schedulers;

import kotlin.Lazy;

import org.koin.java.KoinJavaComponent;

import planday.domain.analytics.entities.AnalyticsEventEntity;
import planday.domain.analytics.usecases.LogFirebaseAnalyticsEventUseCase;
import planday.util.logger.TLog;

import unnamed.DismissOnlyDialogListener;
import unnamed.PositionResultConsumer;
import unnamed.NoCategoryDetailAction;
import unnamed.DispatchingCallback2;
import unnamed.DialogDeleteClickListener;
import unnamed.ThrowableLogConsumer;

public class PositionDetailFragment extends BaseRxFragment implements View.OnClickListener {
    /**
     * Request code set as the category selector's target and matched again in onActivityResult;
     * 101 is the employee group and 102 the colour.
     */
    private static final int REQUEST_CATEGORY = 103;
    /**
     * Set in onAttach by a cast, so the host must be a PositionDetailActivity; its buttons,
     * progress display and fragment methods are used throughout.
     */
    public PositionDetailActivity activity;
    public TimesheetTypeColorView colorView;
    /**
     * Read from the arguments in create mode and copied from the position in edit mode.
     */
    public long departmentId;
    /**
     * Only set in edit mode; the delete listener compares it with the position's last shift date.
     */
    public String departmentDate;
    public LinearLayout detailLayout;
    public PositionDetailMenuItem employeeGroupItem;
    public EditText nameEditText;
    public ImageView emptyColorImage;
    /**
     * The single object every input writes into: the name field, the selectors and the add and
     * save listeners all change it, and savePosition sends it.
     */
    public Position position;
    public PositionDetailMenuItem categoryItem;
    /**
     * 0 means create and 1 means edit; without arguments it stays at the int default of 0.
     */
    public int viewMode;
    public boolean fromSchedule;

    /**
     * Koin's inject returns a kotlin Lazy, stored as Object and cast back in savePosition, so the
     * use case is resolved on the first save.
     */
    public final Object analyticsUseCase = KoinJavaComponent.inject(LogFirebaseAnalyticsEventUseCase.class);

    /**
     * Reset in onCreate; onCreateView fetches the position only while this is false and the mode
     * is 1.
     */
    public boolean positionLoaded;
    public final View.OnClickListener deleteClickListener = new View.OnClickListener() {

        @Override
        public final void onClick(View v) {
            // The last shift date decides between the delete screen and a plain confirmation.
            String positionDate = position.getLast_shift_date();
            String date = departmentDate;
            // A position with shifts after the department date goes to the delete screen instead of a plain confirmation
            if (!TextUtils.isEmpty(positionDate)) {
                // Both default to 0 so a parse failure has a defined result. If the position date
                // fails, both stay 0 and the dialog is shown; if only the department date fails,
                // departmentTime stays 0 and the delete screen opens.
                long departmentTime = 0;
                long positionTime = 0;
                try {
                    positionTime = CalendarUtils.parseDayToMillis(positionDate);
                    departmentTime = CalendarUtils.parseDayToMillis(date);
                } catch (Exception e) {
                    TLog.printWarning("Parser last shift date failed");
                }
                if (departmentTime < positionTime) {
                    PositionDetailFragment.this.openDeleteFragment(PositionDetailFragment.this.position);
                    return;
                }
            }
            // Confirming hands off to the delete click listener created with this fragment; Cancel
            // only dismisses.
            new MaterialAlertDialogBuilder(activity, 0).setTitle(R.string.Confirm).setMessage(R.string.DoYouWantToRemoveThisPosition).setPositiveButton(R.string.Ok, new DialogDeleteClickListener(PositionDetailFragment.this, 9)).setNegativeButton(R.string.Cancel, new DismissOnlyDialogListener(3)).show();
        }
    };
    public final View.OnClickListener saveClickListener = new View.OnClickListener() {
        @Override
        public final void onClick(View v) {
            // The name is read from the text field only at save time; colour, group and category
            // were already written into position by the selectors.
            PositionDetailFragment.this.position.setName(nameEditText.getText().toString());
            activity.showProgress("Updating position...");
            PositionDetailFragment.savePosition(PositionDetailFragment.this, PositionDetailFragment.this.position);
        }
    };
    public final View.OnClickListener addClickListener = new View.OnClickListener() {
        @Override
        public final void onClick(View v) {
            // Resets the id to 0L and sets the department before saving, then sends the same
            // createOrUpdatePosition call as the edit path.
            PositionDetailFragment.this.position.setId(0L);
            PositionDetailFragment.this.position.setDepartment_id(departmentId);
            PositionDetailFragment.this.position.setName(nameEditText.getText().toString());
            activity.showProgress("Adding position...");
            PositionDetailFragment.savePosition(PositionDetailFragment.this, PositionDetailFragment.this.position);
        }
    };

    /**
     * Picks the analytics event: mode 0 opened from the schedule logs
     * Schedule.CreatePositionSaved, mode 0 otherwise logs EditPositionCreated, and any other mode
     * logs EditPositionSaved. The event is logged before the request is made, so it is recorded
     * whatever the result. The subscription is added to the fragment's disposables, and success
     * and error go to separate handlers on the main thread.
     */
    public static void savePosition(PositionDetailFragment positionDetailFragment, Position position) {
        planday.domain.analytics.entities.AnalyticsEventEntity analyticsEvent = positionDetailFragment.viewMode == 0 ? (positionDetailFragment.fromSchedule ? AnalyticsEventEntity.Schedule.CreatePositionSaved.Companion.getEvent() : AnalyticsEventEntity.ScheduleSettings.EditPositionCreated.Companion.getEvent()) : AnalyticsEventEntity.ScheduleSettings.EditPositionSaved.Companion.getEvent();
        ((LogFirebaseAnalyticsEventUseCase) ((Lazy) positionDetailFragment.analyticsUseCase).getValue()).logEvent(analyticsEvent);
        positionDetailFragment.addDisposable(((PositionService) ServiceFactory.getInstance(PositionService.class)).createOrUpdatePosition(position).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new PositionResultConsumer(positionDetailFragment, 8), new PositionResultConsumer(positionDetailFragment, 1)));
    }

    /**
     * Reads the category from the local database as a Maybe. Building MaybeSubscribeOn and
     * MaybeObserveOn by hand works the same as subscribeOn(io) then observeOn(mainThread). The
     * third callback runs when the Maybe completes with no value, which is the case where no
     * category is found.
     */
    public final void loadCategory(long categoryId) {
        Maybe categoryById = ((PositionService) ServiceFactory.getInstance(PositionService.class)).getCategoryInDb(categoryId);
        Scheduler ioScheduler = Schedulers.io();
        ObjectHelper.requireNonNull(ioScheduler, "scheduler is null");
        MaybeSubscribeOn maybeSubscribeOn = new MaybeSubscribeOn(categoryById, ioScheduler);
        Scheduler uiScheduler = AndroidSchedulers.mainThread();
        addDisposable(new MaybeObserveOn(maybeSubscribeOn, uiScheduler).subscribe(new PositionResultConsumer(this, 7), new DispatchingCallback2(29), new NoCategoryDetailAction(this)));
    }

    public final void showPositionColor(int color) {
        // 0 means no colour. For example, "#00000000" parses to 0 and shows the empty image, while
        // opaque black "#000000" parses to 0xFF000000 and is drawn.
        if (color != 0) {
            // Exactly one of the two views is shown at a time.
            this.emptyColorImage.setVisibility(View.GONE);
            this.colorView.setVisibility(View.VISIBLE);
            this.colorView.setColor(color);
            return;
        }
        this.emptyColorImage.setVisibility(View.VISIBLE);
        this.colorView.setVisibility(View.GONE);
    }

    public final void openDeleteFragment(Position position) {
        PositionDeleteFragment positionDeleteFragment = new PositionDeleteFragment();
        Bundle arguments = new Bundle();
        // A null position still opens the delete screen, just without the "tag_position" argument.
        if (position != null) {
            arguments.putSerializable("tag_position", position);
        }
        positionDeleteFragment.setArguments(arguments);
        // The activity's delete button is hidden before the delete fragment replaces this one.
        this.activity.deleteButton.setVisibility(View.GONE);
        this.activity.replaceFragment(positionDeleteFragment, true);
    }

    public final void populateFields(Position position) {
        this.nameEditText.setText(position.getName());
        // The employee group name comes from an async role lookup by id, while the name field is
        // filled straight away.
        addDisposable(((RoleService) ServiceFactory.getInstance(RoleService.class)).getRoleById(position.getEmployee_group_id()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new PositionResultConsumer(this, 6), new ThrowableLogConsumer()));
        // Colour is only drawn when present; Color.parseColor throws IllegalArgumentException for
        // a string it cannot parse.
        if (position.getColor() != null) {
            showPositionColor(Color.parseColor(position.getColor()));
        }
        // Reads the category from the field rather than the parameter; onCreateView passes the
        // same object, so both match there.
        if (this.position != null && this.position.getCategory_id() != null) {
            loadCategory(this.position.getCategory_id());
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results leave the position untouched.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 101:
                    // getLongExtra returns the default 0 when the extra is missing, and 0 is
                    // treated as nothing selected, so the group is left as it was.
                    long id = data.getLongExtra("KEY_SELECTED_ID", 0);
                    if (id != 0) {
                        this.position.setEmployee_group_id(id);
                        addDisposable(((RoleService) ServiceFactory.getInstance(RoleService.class)).getRoleById(id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new PositionResultConsumer(this, 0), new ThrowableLogConsumer()));
                        break;
                    }
                    break;
                case 102:
                    // The colour string is stored exactly as returned and parsed only to draw it.
                    String color = data.getStringExtra("ColorSelectorActivity");
                    this.position.setColor(color);
                    showPositionColor(Color.parseColor(color));
                    break;
                case REQUEST_CATEGORY /* 103 */:
                    // Same rule as the group case: an id of 0 keeps the current category, and the
                    // returned name is shown without a database lookup.
                    long categoryId = data.getLongExtra("KEY_SELECTED_ID", 0);
                    String categoryName = data.getStringExtra("KEY_SELECTED_NAME");
                    if (categoryId != 0) {
                        this.position.setCategory_id(categoryId);
                        this.categoryItem.setDetail(categoryName);
                        break;
                    }
                    break;
            }
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // A host that is not a PositionDetailActivity fails here with ClassCastException.
        this.activity = (PositionDetailActivity) context;
    }

    @Override
    public final void onClick(View v) {
        // Hides the keyboard for the clicked view first; each branch then hides it for the name
        // field too when a context exists.
        PlandayUtils.hideKeyboard(this.activity, v);
        switch (v.getId()) {
            case R.id.item_category:
                if (getContext() != null) {
                    PlandayUtils.hideKeyboard(getContext(), this.nameEditText);
                }
                // Opens the category selector with the department and any current category
                // preselected. It replaces the full-screen container and is added to the back
                // stack, so Back returns to this form.
                Bundle categoryArguments = new PositionSelectorFragment.Builder(102).args;
                categoryArguments.putLong("KEY_DEPARTMENT_ID", departmentId);
                if (this.position != null && this.position.getCategory_id() != null) {
                    categoryArguments.putLong("KEY_SELECTED_ID", this.position.getCategory_id());
                }
                PositionSelectorFragment positionSelectorFragment = new PositionSelectorFragment();
                positionSelectorFragment.setArguments(categoryArguments);
                positionSelectorFragment.setTargetFragment(this, REQUEST_CATEGORY);
                FragmentTransaction transaction = this.activity.getSupportFragmentManager().beginTransaction();
                transaction.setCustomAnimations(R.anim.enter_left_fade, R.anim.exit_fade, R.anim.enter_fade, R.anim.exit_right_fade);
                transaction.replace(R.id.ts_full_screen_main_fragment, positionSelectorFragment, null);
                transaction.addToBackStack(PositionSelectorFragment.class.toString());
                transaction.commit();
                break;
            case R.id.item_employee_group:
                // setOnClickListener in onCreateView makes the row clickable again after
                // setClickable(false), so this mode check is what stops the group selector from
                // opening in edit mode.
                if (this.viewMode == 0) {
                    if (getContext() != null) {
                        PlandayUtils.hideKeyboard(getContext(), this.nameEditText);
                    }
                    Bundle groupArguments = new PositionSelectorFragment.Builder(101).args;
                    groupArguments.putLong("KEY_DEPARTMENT_ID", departmentId);
                    groupArguments.putLong("KEY_SELECTED_ID", this.position.getEmployee_group_id());
                    PositionSelectorFragment positionSelectorFragment2 = new PositionSelectorFragment();
                    positionSelectorFragment2.setArguments(groupArguments);
                    positionSelectorFragment2.setTargetFragment(this, 101);
                    this.activity.addPositionFragment(positionSelectorFragment2, "PositionDetailActivity");
                }
                break;
            case R.id.item_position_color:
                if (getContext() != null) {
                    PlandayUtils.hideKeyboard(getContext(), this.nameEditText);
                }
                // The view mode and current colour travel inside a bundle under the extra key
                // "ColorSelectorActivity", and the result's colour string comes back under the
                // same key name.
                Bundle bundle = new Bundle();
                bundle.putInt("KEY_VIEW_MODE", 1);
                bundle.putString("KEY_SELECTED_COLOR", this.position.getColor());
                Intent positionColorDialog = new Intent(this.activity, (Class<?>) ColorSelectorActivity.class);
                positionColorDialog.putExtra("ColorSelectorActivity", bundle);
                ScreenAnim.AnimType animType = ScreenAnim.AnimType.SLIDE_IN;
                startActivityForResult(positionColorDialog, 102);
                // The slide-in transition is applied after startActivityForResult so that it
                // animates the new activity.
                ScreenAnim.applyTransition(getActivity(), animType);
                break;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each new fragment instance starts unloaded, so edit mode fetches the position again.
        positionLoaded = false;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent, so the root's layout params are not taken from the container.
        View view = inflater.inflate(R.layout.fragment_position_detail, (ViewGroup) null, false);
        this.detailLayout = (LinearLayout) view.findViewById(R.id.layout_position_detail);
        this.nameEditText = (EditText) view.findViewById(R.id.edt_position_name);
        this.employeeGroupItem = (PositionDetailMenuItem) view.findViewById(R.id.item_employee_group);
        RelativeLayout positionColorItem = (RelativeLayout) view.findViewById(R.id.item_position_color);
        this.colorView = (TimesheetTypeColorView) view.findViewById(R.id.color_view_position_color);
        this.emptyColorImage = (ImageView) view.findViewById(R.id.imv_empty_position_color);
        this.categoryItem = (PositionDetailMenuItem) view.findViewById(R.id.item_category);
        // Without arguments the mode stays 0, position stays null, and neither checkmark listener
        // is set.
        if (getArguments() != null) {
            this.viewMode = getArguments().getInt("view_mode");
            this.fromSchedule = getArguments().getBoolean("KEY_FROM_SCHEDULE");
            switch (this.viewMode) {
                case 0:
                    this.departmentId = getArguments().getLong("department_id");
                    // getLong returns 0 when "category_id" is absent, and loadCategory is still
                    // called with that 0.
                    long categoryId = getArguments().getLong("category_id");
                    this.position = new Position();
                    this.position.setCategory_id(categoryId);
                    loadCategory(categoryId);
                    this.activity.checkmarkButton.setOnClickListener(this.addClickListener);
                    break;
                case 1:
                    this.departmentDate = getArguments().getString("department_date");
                    this.position = (Position) getArguments().getSerializable("position");
                    if (this.position != null) {
                        this.departmentId = this.position.getDepartment_id();
                        populateFields(this.position);
                        // Places the cursor after the last character of the name.
                        this.nameEditText.setSelection(this.position.getName().length());
                        this.activity.checkmarkButton.setOnClickListener(this.saveClickListener);
                    }
                    this.activity.deleteButton.setVisibility(View.VISIBLE);
                    this.activity.deleteButton.setOnClickListener(this.deleteClickListener);
                    this.employeeGroupItem.setClickable(false);
                    break;
            }
        }
        // Refetches the stored position by department and id while progress is shown; success and
        // error go to separate handlers on the main thread.
        if (!this.positionLoaded && this.viewMode == 1) {
            this.activity.showProgress(getString(R.string.Loading));
            addDisposable(((PositionService) ServiceFactory.getInstance(PositionService.class)).getPositionById(this.position.getDepartment_id(), this.position.getId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new PositionResultConsumer(this, 4), new PositionResultConsumer(this, 5)));
        }
        // All three rows share this fragment's onClick, which branches on the view id.
        this.employeeGroupItem.setOnClickListener(this);
        positionColorItem.setOnClickListener(this);
        this.categoryItem.setOnClickListener(this);
        return view;
    }
}
