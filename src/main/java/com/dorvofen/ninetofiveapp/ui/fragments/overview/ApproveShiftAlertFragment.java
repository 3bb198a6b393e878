/*
 * Shows shift conflicts and union-rule warnings for the timesheets passed in the arguments, then
 * reports the user's choice to a SolveShiftConflictsListener. onCreateView reads the timesheet
 * list and the duty flag, binds the views, and builds one card per conflicting timesheet item;
 * each card fills its subtitle through an async position lookup. It then loads the first
 * conflicting employee's avatar and lists every union-rule string. Both buttons call
 * conflictsListener and pop the back stack, so the caller must assign that field before either is
 * clicked.
 */
package com.dorvofen.ninetofiveapp.ui.fragments.overview;

import android.app.ProgressDialog;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;

import com.google.android.material.appbar.AppBarLayout;
import com.dorvofen.ninetofiveapp.R;
import com.dorvofen.ninetofiveapp.core.biz.EmployeeService;
import com.dorvofen.ninetofiveapp.core.biz.PositionService;
import com.dorvofen.ninetofiveapp.core.biz.ServiceFactory;
import com.dorvofen.ninetofiveapp.models.network.shift.TimeSheetItem;
import com.dorvofen.ninetofiveapp.models.network.shift.TimeSheetObjectValidate;
import com.dorvofen.ninetofiveapp.ui.customs.listener.SolveShiftConflictsListener;
import com.dorvofen.ninetofiveapp.ui.fragments.base.PlandayFragment;
import com.dorvofen.ui.custom.CustomOutline;
import com.dorvofen.ui.custom.DateSheet;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.Maybe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import unnamed.ApproveShiftAlertClickListener;
import unnamed.ApproveShiftRoleLookupAction;
import unnamed.AvatarLoadConsumer;
import unnamed.AvatarPlaceholderErrorConsumer;
import unnamed.ShiftSubtitleConsumer;
import unnamed.TimeSheetErrorHandler;

public class ApproveShiftAlertFragment extends PlandayFragment {

    public Group conflictGroup;
    public Group unionRulesGroup;
    public CircleImageView avatarImage;
    public TextView avatarInitials;
    public TextView userNameText;
    public TextView conflictText;
    public LinearLayout unionRulesLayout;
    public LinearLayout shiftConflictLayout;
    public TextView cancelText;
    public Button ignoreButton;

    public ProgressDialog progressDialog;
    public SolveShiftConflictsListener conflictsListener;
    /**
     * Raw list of TimeSheetObjectValidate entries read from the "TimeSheetObjectValidate"
     * argument, then assigned unchecked to a typed list.
     */
    public ArrayList timeSheets;
    /**
     * 16dp in pixels, used as every card margin; it is set in onCreateView before any card is
     * built.
     */
    public int outlinePadding;
    /**
     * Employee of the first conflicting item found; the avatar lookup uses it.
     */
    public long employeeId;
    /**
     * Passed to the listener on ignore, so ignoring reports conflicts as solved, just as saving
     * does.
     */
    public final boolean conflictsSolvedOnIgnore = true;

    @Override
    public final View onCreateView(
            final LayoutInflater inflater,
            final ViewGroup container,
            final Bundle savedInstanceState
    ) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Uses the system display density. For example, a density of 2.0 gives 16 * 2.0 = 32 px,
        // truncated to an int.
        outlinePadding = (int) (16 * Resources.getSystem().getDisplayMetrics().density);
        rootView = inflater.inflate(R.layout.layout_alert_conflict, container, false);
        // The arguments must hold a non-null list, because both card-building blocks below call
        // size() on it.
        timeSheets = (ArrayList) this.getArguments().getSerializable("TimeSheetObjectValidate");
        // A missing "is_duty" key counts as false, which selects ignore behaviour.
        boolean isDuty = this.getArguments().getBoolean("is_duty", false);
        List<TimeSheetObjectValidate> timeSheetList = timeSheets;

        ((AppBarLayout) rootView.findViewById(R.id.app_bar_layout)).setOutlineProvider(
                new CustomOutline(0.3f)
        );
        ((Toolbar) rootView.findViewById(R.id.toolbar)).setNavigationOnClickListener(
                new ApproveShiftAlertClickListener(this, 1)
        );

        conflictGroup = rootView.findViewById(R.id.group_conflict);
        unionRulesGroup = rootView.findViewById(R.id.group_union_rules);
        avatarImage = rootView.findViewById(R.id.iv_user_avatar);
        avatarInitials = rootView.findViewById(R.id.tv_user_avatar);
        userNameText = rootView.findViewById(R.id.tv_user_name);
        conflictText = rootView.findViewById(R.id.tv_conflict);
        unionRulesLayout = rootView.findViewById(R.id.layout_union_rules);
        shiftConflictLayout = rootView.findViewById(R.id.layout_shift_conflict);
        cancelText = rootView.findViewById(R.id.tv_cancel);
        ignoreButton = rootView.findViewById(R.id.bt_ignore);

        // The label depends only on the first timesheet. If it has union rules or conflicts, the
        // label is Ignore; otherwise a duty screen shows Save; otherwise the layout's label stays.
        // For example, with no conflicts in sheet 0, conflicts in sheet 1 and no duty, the label
        // is left unchanged.
        if(timeSheetList != null && !timeSheetList.isEmpty() && ((timeSheetList.get(0).getUnionRule() != null &&
                !timeSheetList.get(0).getUnionRule().isEmpty())
                || (timeSheetList.get(0).getConflicting() != null &&
                !timeSheetList.get(0).getConflicting().isEmpty()))) {
            ignoreButton.setText(getString(R.string.Ignore));
        } else if(isDuty) {
            ignoreButton.setText(getString(R.string.Save));
        }

        cancelText.setOnClickListener(new ApproveShiftAlertClickListener(this, 0));
        // The handler depends on isDuty alone, not on the label. A duty screen whose first sheet
        // has conflicts shows Ignore but runs saveClickListener.
        ignoreButton.setOnClickListener(isDuty ? saveClickListener : ignoreClickListener);

        {
            List<TimeSheetObjectValidate> sheets = timeSheetList;
            shiftConflictLayout.removeAllViews();
            boolean hasContent = false;
            String contentTitle = "";
            // The index of the last sheet; together with the last item index it finds the single
            // card that also gets a bottom margin.
            int shiftContentLastPosition = (sheets.size() - 1);
            for (int p = 0; p < sheets.size(); p++) {
                TimeSheetObjectValidate sheet = sheets.get(p);
                if (sheet.getConflicting() != null && sheet.getConflicting().size() > 0) {
                    // The header text and employeeId come only from the first sheet that has
                    // conflicts. The plural string is used when that sheet alone has more than one
                    // conflicting item, whatever the totals across sheets.
                    if (!hasContent) {
                        employeeId = sheet.getConflicting().get(0).getEmployeeId();
                        if (sheet.getConflicting().size() > 1) {
                            contentTitle = sheet.getConflicting().get(0).getEmployeeName() + " " + getString(R.string.ConflictingTimeSheets);
                        } else {
                            contentTitle = sheet.getConflicting().get(0).getEmployeeName() + " " + getString(R.string.ConflictingTimesheet);
                        }
                    }
                    hasContent = true;
                    int positionLastContent = (sheet.getConflicting().size() - 1);
                    for (int c = 0; c < sheet.getConflicting().size(); c++) {
                        // True only for the final item of the final sheet. If the final sheet has
                        // no conflicts, no card gets a bottom margin.
                        boolean lastPosition = (p == shiftContentLastPosition && c == positionLastContent);
                        TimeSheetItem item = sheet.getConflicting().get(c);
                        final ViewGroup viewGroup = shiftConflictLayout;
                        // Replaces the item's function name with the employee name. The same item
                        // object goes to the subtitle consumers below, so they see the replaced
                        // value.
                        if (item.getEmployeeName() != null && !item.getEmployeeName().isEmpty()) {
                            item.setFunctionName(item.getEmployeeName());
                        }

                        // Inflating with a null parent drops the layout attributes of the XML
                        // root, which is why explicit LayoutParams are set further down.
                        View contentView = activity.getLayoutInflater().inflate(R.layout.view_alert_shift, null);

                        DateSheet dateSheet = contentView.findViewById(R.id.date_sheet);
                        TextView shiftTitle = contentView.findViewById(R.id.title);
                        TextView shiftSubtitle = contentView.findViewById(R.id.secondaryTextView);
                        ImageView shiftDelete = contentView.findViewById(R.id.iv_delete_shift);

                        dateSheet.updateDate(item.getOpeningDate());
                        // A missing time shows as "?". For example, a start of "08:00" with no end
                        // gives "08:00 - ?".
                        String startTime = item.getStringStart() == null ? "?" : item.getStringStart();
                        String endTime = item.getStringEnd() == null ? "?" : item.getStringEnd();
                        shiftTitle.setText(startTime + " - " + endTime);
                        // Looks up the position by function id, using -1 when the id is null. The
                        // query runs on the io scheduler and its results are applied on the main
                        // thread. The consumer receives a found position, the error handler a
                        // failure, and the completion action runs when the Maybe ends empty.
                        Maybe goodsObservable = ((PositionService) ServiceFactory.getInstance(PositionService.class)).getPositionById(item.getFunctionId() != null ? item.getFunctionId() : -1);
                        // Registering the subscription lets onDestroyView dispose it, so a result
                        // arriving after the view is gone is not delivered.
                        addDisposable(
                                goodsObservable
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(
                                                new ShiftSubtitleConsumer(this, item, shiftSubtitle, 0),
                                                new TimeSheetErrorHandler(shiftSubtitle, item, 0),
                                                new ApproveShiftRoleLookupAction(this, item, shiftSubtitle)
                                        )
                        );
                        // The delete icon is hidden, so the cards here are read-only.
                        shiftDelete.setVisibility(View.GONE);

                        LinearLayout.LayoutParams viewParams = new LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT
                        );
                        // Only the last card gets a bottom margin. The others rely on top margins
                        // for spacing; at density 2.0, cards sit 32 px apart.
                        if (lastPosition) {
                            viewParams.setMargins(outlinePadding, outlinePadding, outlinePadding, outlinePadding);
                        } else {
                            viewParams.setMargins(outlinePadding, outlinePadding, outlinePadding, 0);
                        }

                        contentView.setLayoutParams(viewParams);
                        contentView.setOutlineProvider(new CustomOutline(0.3f));
                        viewGroup.addView(contentView);
                    }
                }
            }
            if (hasContent) {
                conflictGroup.setVisibility(View.VISIBLE);
                conflictText.setText(contentTitle);
                // Loads the conflicting employee. The success consumer receives the avatar,
                // initials and name views; the error consumer receives only the avatar image.
                long employeeId = this.employeeId;
                CircleImageView avatarImage = this.avatarImage;
                TextView avatarInitials = this.avatarInitials;
                TextView userNameText = this.userNameText;
                addDisposable(
                        ((EmployeeService) ServiceFactory.getInstance(EmployeeService.class))
                                .getEmployeeById(employeeId)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(
                                        new AvatarLoadConsumer(this, avatarImage, avatarInitials, userNameText),
                                        new AvatarPlaceholderErrorConsumer(this, avatarImage)
                                )
                );
            } else {
                // With no conflicts, the group and the avatar, initials and name views are each
                // hidden.
                conflictGroup.setVisibility(View.GONE);
                avatarImage.setVisibility(View.GONE);
                avatarInitials.setVisibility(View.GONE);
                userNameText.setVisibility(View.GONE);
            }
        }
        {
            List<TimeSheetObjectValidate> sheets = timeSheetList;
            // Adds one TextView per union-rule string, in sheet order and then rule order. The
            // group is shown only if at least one rule exists.
            unionRulesLayout.removeAllViews();
            boolean hasContent = false;
            for (int p = 0; p < sheets.size(); p++) {
                TimeSheetObjectValidate sheet = sheets.get(p);
                if (sheet.getUnionRule() != null && sheet.getUnionRule().size() > 0) {
                    hasContent = true;
                    for (int u = 0; u < sheet.getUnionRule().size(); u++) {
                        TextView text = new TextView(this.activity);
                        text.setTextAppearance(this.activity, R.style.TextWarningContent);
                        text.setText(sheet.getUnionRule().get(u));
                        unionRulesLayout.addView(text);
                    }
                }
            }
            unionRulesGroup.setVisibility(hasContent ? View.VISIBLE : View.GONE);
        }

        return rootView;
    }

    /**
     * Shows an indeterminate, non-cancelable progress dialog with a custom content layout and
     * dismisses it at once while it is showing. It then reports the conflicts as solved (true) and
     * pops the back stack.
     */
    public final View.OnClickListener saveClickListener = new View.OnClickListener() {
        @Override
        public final void onClick(View view) {
            progressDialog = ProgressDialog.show(activity, null, null, true, false);
            progressDialog.setContentView(R.layout.progress_dialog_layout);

            if(progressDialog.isShowing()) {
                progressDialog.dismiss();
            }

            conflictsListener.onConflictsSolved(true);
            // The listener is notified before the pop, so it runs while this fragment is still on
            // the back stack.
            getFragmentManager().popBackStack();
        }

    };

    public final View.OnClickListener ignoreClickListener = new View.OnClickListener() {
        @Override
        public final void onClick(View view) {
            // Reports conflictsSolvedOnIgnore (true) and then pops the back stack, exactly as the
            // save path does, minus the progress dialog.
            conflictsListener.onConflictsSolved(conflictsSolvedOnIgnore);
            getFragmentManager().popBackStack();
        }
    };

}
