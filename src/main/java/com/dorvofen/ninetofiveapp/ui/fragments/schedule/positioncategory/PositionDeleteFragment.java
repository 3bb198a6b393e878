/*
 * Presents the screen for deleting a position and choosing what happens to its shifts: keep them
 * until they are held, move them to another position, move them to an employee group, or delete
 * them. onCreateView reads the Position from the arguments, builds the option rows and wires the
 * host activity's checkmark button. The first row opens a single-choice dialog that sets
 * deleteOption, and for the move-to-position option the second row opens a position picker whose
 * result comes back through onActivityResult. After each change to deleteOption or to a selected
 * target, populateDeleteOptions rebuilds the rows and updateConfirmButtonVisibility decides
 * whether the checkmark is shown. Role names and the delete request run on the io scheduler with
 * RxJava, and their results are handled on the main thread.
 */
package com.dorvofen.ninetofiveapp.ui.fragments.schedule.positioncategory;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.dorvofen.ninetofiveapp.R;
import com.dorvofen.ninetofiveapp.core.biz.PositionService;
import com.dorvofen.ninetofiveapp.core.biz.RoleService;
import com.dorvofen.ninetofiveapp.core.biz.ServiceFactory;
import com.dorvofen.ninetofiveapp.models.network.response.position.Position;
import com.dorvofen.ninetofiveapp.models.ui.position.DeleteOption;
import com.dorvofen.ninetofiveapp.ui.activities.schedule.BasePositionAndCategoryActivity;
import com.dorvofen.ninetofiveapp.ui.activities.schedule.PositionDetailActivity;
import com.dorvofen.ninetofiveapp.ui.adapter.DeleteOptionsAdapter;
import com.dorvofen.ninetofiveapp.ui.fragments.base.BaseRxFragment;
import com.dorvofen.ui.custom.recyclerview.DividerItemDecoration;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.security.InvalidParameterException;
import java.util.ArrayList;

import planday.util.logger.TLog;

import unnamed.ConcatUtils;

public class PositionDeleteFragment extends BaseRxFragment implements View.OnClickListener {

    /**
     * Set in onAttach from the host; used for the toolbar title and to push the position picker.
     */
    public PositionDetailActivity activity;
    /**
     * Position being deleted, read from the "tag_position" argument; case 11 of onActivityResult
     * writes the chosen group id back into it.
     */
    public Position position;
    public RecyclerView optionList;
    public DeleteOptionsAdapter adapter;


    /**
     * Current choice for the shifts; it starts as keep-until-held, whose index 2 is the
     * preselected item in the choice dialog.
     */
    public EnumDeleteOption deleteOption = EnumDeleteOption.KEEP_SHIFT_UNTIL_ALL_SHIFT_IS_HELD;
    /**
     * Zero means no target position picked yet; in MOVE_SHIFT_TO_POSITION the confirm button stays
     * hidden until this is non-zero.
     */
    public long selectedPositionId;
    public String selectedPositionName;
    public String selectedEmployeeGroupName;
    /**
     * Seeded from the position's own group id, so a position already in a group starts with a
     * target for MOVE_SHIFT_TO_EMPLOYEE_GROUP; zero means none.
     */
    public long selectedEmployeeGroupId;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_position_delete, null, false);
        optionList = view.findViewById(R.id.delete_option);
        // The arguments must carry a Serializable Position under this key; without it the next
        // line throws.
        position = (Position) getArguments().getSerializable("tag_position");

        selectedEmployeeGroupId = position.getEmployee_group_id();
        // Get name for role if role id is available
        if (selectedEmployeeGroupId != 0) {
            // The name arrives later on the main thread, so selectedEmployeeGroupName stays null
            // until then; a failed lookup only prints the stack trace.
            addDisposable(
                    ServiceFactory.getInstance(RoleService.class)
                            .getRoleById(selectedEmployeeGroupId)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                    role -> selectedEmployeeGroupName = role.value.getName(),
                                    Throwable::printStackTrace));
        }

        TextView hint = view.findViewById(R.id.delete_hint);
        hint.setText(String.format(getString(R.string.DeletePosionHappenForShifts), position.getName()));

        String title = String.format(getString(R.string.DeleteItemName), position.getName());
        if (activity != null) {
            activity.setToolbarTitle(title);
        }

        // Rows must exist before visibility is computed, and the checkmark listener is attached
        // here, so the confirm dialog can only open once the view is created.
        populateDeleteOptions();
        updateConfirmButtonVisibility();
        if (getActivity() != null) {
            ((BasePositionAndCategoryActivity) getActivity()).checkmarkButton.setOnClickListener(confirmClickListener);
        }

        return view;
    }

    public final void updateConfirmButtonVisibility() {
        if (getActivity() == null) {
            return;
        }
        BasePositionAndCategoryActivity activity = (BasePositionAndCategoryActivity) getActivity();

        // Check each option and show confirm button if it is fine
        switch (deleteOption) {
            case KEEP_SHIFT_UNTIL_ALL_SHIFT_IS_HELD:
            case DELETE_POSITION_AND_SHIFT:
                activity.checkmarkButton.setVisibility(View.VISIBLE);
                break;
            // The button shows only once a group id is known, either seeded from the position or
            // returned under request code 11.
            case MOVE_SHIFT_TO_EMPLOYEE_GROUP:
                if (selectedEmployeeGroupId != 0) {
                    activity.checkmarkButton.setVisibility(View.VISIBLE);
                    break;
                }
                activity.checkmarkButton.setVisibility(View.GONE);
                break;
            // With no position chosen this case has no break and falls into default, which hides
            // the button.
            case MOVE_SHIFT_TO_POSITION:
                if (selectedPositionId != 0) {
                    activity.checkmarkButton.setVisibility(View.VISIBLE);
                    break;
                }

            default:
                activity.checkmarkButton.setVisibility(View.GONE);
                break;
        }
    }

    public final View.OnClickListener optionClickListener = view -> {
        // Option list selection (i.e Move shift OR keep shift)
        if (optionList.indexOfChild(view) == 0) {
            // Tapping an item applies it at once; items 0 to 3 are mapped back by fromInteger,
            // e.g. item 1 gives MOVE_SHIFT_TO_POSITION, which adds a second row and hides the
            // checkmark until a position is picked. OK and Cancel both only dismiss, so Cancel
            // does not undo the choice.
            new MaterialAlertDialogBuilder(getContext())
                    .setTitle(R.string.MoveAllShiftTo)
                    .setSingleChoiceItems(R.array.delete_position_options, deleteOption.getIndex(), (dialogInterface, i) -> {
                        EnumDeleteOption option = EnumDeleteOption.fromInteger(i);
                        deleteOption = option;
                        populateDeleteOptions();
                        updateConfirmButtonVisibility();
                    })
                    .setPositiveButton(R.string.Ok, (dialog, which) -> dialog.dismiss())
                    .setNegativeButton(R.string.Cancel, (dialog, which) -> dialog.dismiss()).show();
        } else {
            // Selection for related show/selection
            switch (deleteOption) {
                case MOVE_SHIFT_TO_POSITION:
                    // The picker gets the department to list and the current position id as its
                    // initial selection; request code 10 matches the case in onActivityResult that
                    // stores the picked id and name.
                    PositionSelectorFragment.Builder builder = new PositionSelectorFragment.Builder(103);
                    builder.args.putLong("KEY_DEPARTMENT_ID", position.getDepartment_id());
                    builder.args.putLong("KEY_SELECTED_ID", position.getId());
                    PositionSelectorFragment positionSelectorFragment = new PositionSelectorFragment();
                    positionSelectorFragment.setArguments(builder.args);
                    positionSelectorFragment.setTargetFragment(PositionDeleteFragment.this, 10);
                    activity.addPositionFragment(positionSelectorFragment, PositionDeleteFragment.class.getSimpleName());
                    break;

                // Second rows for the employee-group and delete options do nothing when tapped.
                case MOVE_SHIFT_TO_EMPLOYEE_GROUP:
                    break;
                case DELETE_POSITION_AND_SHIFT:
                    break;
                default:
                    TLog.printWarning("Destination option to move shift for this selection not handle yet:" + deleteOption);

            }
        }
    };

    /**
     * Shows the activity's progress message, sends the delete request with the chosen shift
     * option, action and an optional new holder id (boxed, so it may be null), and on success
     * reports DELETED_POSITION to the activity; errors only print the stack trace. Activity access
     * is null-checked because the response may arrive after the fragment is detached.
     */
    public final void deletePosition2(long positionId, long shiftOptionId, String deleteAction, Long newHolderId) {
        if (getActivity() != null) {
            ((BasePositionAndCategoryActivity) getActivity()).showProgress(getString(R.string.Wait));
        }
        addDisposable(
                ServiceFactory.getInstance(PositionService.class)
                        .deletePosition(positionId, shiftOptionId, deleteAction, newHolderId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                result -> {
                                    if (getActivity() != null) {
                                        ((BasePositionAndCategoryActivity) getActivity()).updateStatus(BasePositionAndCategoryActivity.DELETED_POSITION);
                                    }
                                },
                                Throwable::printStackTrace));
    }

    public final void populateDeleteOptions() {
        // Initial call
        if (adapter == null) {
            adapter = new DeleteOptionsAdapter();
            adapter.options = new ArrayList<>();
            adapter.clickListener = optionClickListener;
            optionList.setLayoutManager(new LinearLayoutManager(this.getActivity()));
            // Add divider
            optionList.addItemDecoration(new DividerItemDecoration(getActivity()));
            optionList.setHasFixedSize(true);
            optionList.setAdapter(adapter);
        }

        // A fresh list is built each time: row one names the chosen option, and the two move
        // options add a second row showing the picked target, or a prompt while its id is zero.
        ArrayList<DeleteOption> options = new ArrayList<>();
        switch (deleteOption) {
            case KEEP_SHIFT_UNTIL_ALL_SHIFT_IS_HELD:
                options.add(new DeleteOption(getString(R.string.MoveAllShiftTo), getString(R.string.KeepPositionUntilShiftsAreHeld)));
                break;
            case MOVE_SHIFT_TO_POSITION:
                options.add(new DeleteOption(getString(R.string.MoveAllShiftTo), getString(R.string.MoveShiftToAnotherPosition)));
                if (selectedPositionId == 0) {
                    options.add(new DeleteOption(getString(R.string.MoveShiftToAnotherPosition), getString(R.string.MoveShiftToAnotherPosition)));
                } else {
                    // selectedPositionName comes from the picker result and is set together with
                    // the id.
                    options.add(new DeleteOption(getString(R.string.MoveShiftToAnotherPosition), selectedPositionName));
                }
                break;
            case MOVE_SHIFT_TO_EMPLOYEE_GROUP:
                options.add(new DeleteOption(getString(R.string.MoveAllShiftTo), getString(R.string.MovingAllShiftsToEmployeeGroup)));
                if (selectedEmployeeGroupId == 0) {
                    options.add(new DeleteOption(getString(R.string.MovingAllShiftsToEmployeeGroup), getString(R.string.SelectEmployeeGroup)));
                } else {
                    // This may still be null if the role lookup has not finished.
                    options.add(new DeleteOption(getString(R.string.MovingAllShiftsToEmployeeGroup), selectedEmployeeGroupName));
                }
                break;
            case DELETE_POSITION_AND_SHIFT:
                options.add(new DeleteOption(getString(R.string.MoveAllShiftTo), getString(R.string.DeletePositionAndFutureShifts)));
                break;
            // UNDEFINED leaves the list empty.
            case UNDEFINED:
                break;
            default:
                Log.w("tag_position", "Options for selected item is not handle yet:" + deleteOption);
        }

        // The whole list is replaced, so notifyDataSetChanged is used rather than item-level
        // updates.
        adapter.options = options;
        adapter.notifyDataSetChanged();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Canceled results leave the current selection unchanged.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 10:
                    // 0 is the fallback when the extra is missing and counts as no selection, so
                    // the rows are rebuilt only for a real id, while visibility is always
                    // refreshed.
                    selectedPositionId = data.getLongExtra("KEY_SELECTED_ID", 0);
                    selectedPositionName = data.getStringExtra("KEY_SELECTED_NAME");
                    if (selectedPositionId != 0) {
                        populateDeleteOptions();
                    }
                    updateConfirmButtonVisibility();
                    break;

                case 11:
                    // The picked group is copied into position and its name is fetched again; the
                    // name from the extra stands until the lookup overwrites it. The rows are not
                    // rebuilt here, so the new name appears on the next populateDeleteOptions
                    // call.
                    selectedEmployeeGroupId = data.getLongExtra("KEY_SELECTED_ID", 0);
                    selectedEmployeeGroupName = data.getStringExtra("KEY_SELECTED_NAME");
                    if (selectedEmployeeGroupId != 0) {
                        // reuse position property
                        position.setEmployee_group_id(selectedEmployeeGroupId);
                        addDisposable(
                                ServiceFactory.getInstance(RoleService.class)
                                        .getRoleById(selectedEmployeeGroupId)
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(
                                                role -> selectedEmployeeGroupName = role.value.getName(),
                                                Throwable::printStackTrace));
                    }
                    updateConfirmButtonVisibility();
                    break;
            }
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The host must be a PositionDetailActivity or this cast throws; other methods also cast
        // it to BasePositionAndCategoryActivity.
        activity = (PositionDetailActivity) getActivity();
    }

    @Override
    public final void onClick(View v) {
        switch (v.getId()) {
        }
    }

    public final View.OnClickListener confirmClickListener = (view -> {
        Context context = getContext();

        // Deletion proceeds only through the positive button, handled by an EmployeeEventRunnable
        // holding this fragment; Cancel just dismisses.
        new MaterialAlertDialogBuilder(context)
                .setTitle(R.string.Confirm)
                .setMessage(R.string.AskDelete)
                .setPositiveButton(R.string.Ok,
                        new EmployeeEventRunnable(this))
                .setNegativeButton(R.string.Cancel, (dialog, which) -> dialog.dismiss()).show();
    });


    /**
     * mIndex matches item positions in delete_position_options, and mOption is a string label
     * paired with each constant.
     */
    public enum EnumDeleteOption {
        /**
         * Index -1 matches no dialog item, and fromInteger never returns this constant.
         */
        UNDEFINED(-1, "Undecided"),
        MOVE_SHIFT_TO_EMPLOYEE_GROUP(0, "RemovePosition"),
        MOVE_SHIFT_TO_POSITION(1, "ReplacePosition"),
        KEEP_SHIFT_UNTIL_ALL_SHIFT_IS_HELD(2, "KeepPosition"),
        DELETE_POSITION_AND_SHIFT(3, "DeleteShifts");

        private int mIndex;
        private String mOption;

        EnumDeleteOption(int index, String option) {
            mIndex = index;
            mOption = option;
        }

        /**
         * Maps a dialog item position back to a constant; any value outside 0 to 3, including -1,
         * throws InvalidParameterException with a message built by ConcatUtils.concatInt.
         */
        public static EnumDeleteOption fromInteger(int number) {
            switch (number) {
                case 0:
                    return EnumDeleteOption.MOVE_SHIFT_TO_EMPLOYEE_GROUP;
                case 1:
                    return EnumDeleteOption.MOVE_SHIFT_TO_POSITION;
                case 2:
                    return EnumDeleteOption.KEEP_SHIFT_UNTIL_ALL_SHIFT_IS_HELD;
                case 3:
                    return EnumDeleteOption.DELETE_POSITION_AND_SHIFT;
                default:
                    throw new InvalidParameterException(ConcatUtils.concatInt(number, "Index is not valid:"));
            }
        }

        public int getIndex() {
            return mIndex;
        }

        public String getOption() {
            return mOption;
        }
    }
}
