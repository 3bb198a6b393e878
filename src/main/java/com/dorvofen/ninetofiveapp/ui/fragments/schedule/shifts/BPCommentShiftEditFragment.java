/*
 * Edits or views a shift comment in a full-screen fragment and hands the result back through
 * targetListener. The host sets comment, editable, requestCode and targetListener before the view
 * is built, and onSaveInstanceState and onCreateView carry the first three across recreation.
 * onCreateView binds the editor and toolbar, a text watcher sets changed and refreshes the
 * counter, and onClick routes the back and checkmark buttons to confirmDiscard or
 * finishWithResult, which reports to the listener and pops the back stack.
 * activity2.isShiftEditOpen is set true in onResume and false in finishWithResult.
 */
package com.dorvofen.ninetofiveapp.ui.fragments.schedule.shifts;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.dorvofen.ninetofiveapp.R;
import com.dorvofen.ninetofiveapp.ui.activities.PlandayActivity;
import com.dorvofen.ninetofiveapp.ui.customs.listener.TargetFragmentListener;
import com.dorvofen.ninetofiveapp.ui.fragments.base.PlandayFragment;
import com.dorvofen.ninetofiveapp.utils.view.PlandayUtils;

import unnamed.CommentShiftDialogClickListener;

@SuppressLint("ValidFragment")
public class BPCommentShiftEditFragment extends PlandayFragment implements View.OnClickListener {

    /**
     * Initial text shown in the editor; it is reassigned from the editor only when the checkmark
     * is pressed.
     */
    public String comment;
    public EditText commentEdit;
    public TargetFragmentListener targetListener;
    public int requestCode;
    /**
     * When false, the editor is disabled and the checkmark is hidden, so the fragment can only be
     * left through the back button.
     */
    public boolean editable;
    public TextView counterText;
    /**
     * Set by any text change after the view is built, even one that brings back the original text;
     * it decides between RESULT_OK and RESULT_CANCELED and whether the discard dialog appears.
     */
    public boolean changed;
    public ImageButton checkmarkButton;
    public PlandayActivity activity2;

    public BPCommentShiftEditFragment() {
        super();
    }

    public BPCommentShiftEditFragment(int i) {
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the comment field, not the editor's current text, together with the flags that
        // onCreateView reads back.
        outState.putString("comment", comment);
        outState.putBoolean("editable", editable);
        outState.putInt("requestCode", requestCode);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the host is not a PlandayActivity; onResume and
        // finishWithResult rely on this reference.
        this.activity2 = (PlandayActivity) context;

    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // After recreation the saved values replace the public fields, which start at their
        // defaults in a fragment rebuilt by the system.
        if (savedInstanceState != null) {
            comment = savedInstanceState.getString("comment");
            editable = savedInstanceState.getBoolean("editable");
            requestCode = savedInstanceState.getInt("requestCode");
        }

        rootView = inflater.inflate(
                R.layout.fragment_bp_comment_shift_edit, container, false);

        // Resize mode lets the layout shrink above the soft keyboard while the comment is being
        // edited.
        if (editable && getActivity() != null) {
            getActivity().getWindow().setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }

        // Reset before the watcher exists, so a rebuilt view starts out unchanged.
        changed = false;

        rootView.findViewById(R.id.toolbar_button_back).setOnClickListener(this);

        checkmarkButton = rootView.findViewById(R.id.toolbar_button_checkmark);
        checkmarkButton.setOnClickListener(this);

        commentEdit = rootView.findViewById(R.id.comment_edittext);
        // The text is set before the watcher is added below, so filling in the initial comment
        // does not mark the fragment as changed.
        commentEdit.setText(comment);

        counterText = rootView.findViewById(R.id.index_textview);

        if (editable) {
            commentEdit.addTextChangedListener(new TextWatcher() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before,
                                          int count) {
                    updateCounter();
                    changed = true;
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count,
                                              int after) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });
        } else {
            commentEdit.setEnabled(false);
            checkmarkButton.setVisibility(View.GONE);
        }

        // Runs once for the initial text, so the counter and the checkmark state are right before
        // any typing.
        updateCounter();

        return rootView;
    }

    @Override
    public final void onResume() {
        super.onResume();
        activity2.isShiftEditOpen = true;
        // Only an empty comment gets automatic focus; the listener is registered before
        // requestFocus so that this focus change triggers it, and the keyboard toggle runs 100 ms
        // after focus arrives.
        if (comment == null || comment.isEmpty()) {
            commentEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus) {
                        commentEdit.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                PlandayUtils.toggleKeyboard(activity);
                            }
                        }, 100);
                    }
                }
            });
            commentEdit.requestFocus();
        }
    }

    /**
     * RESULT_OK sends the editor's current text under COMMENT_KEY, and any other result sends null
     * data. The back stack is popped even when targetListener is null, so the fragment closes in
     * both cases.
     */
    public final void finishWithResult(int result) {
        activity2.isShiftEditOpen = false;
        Intent data = new Intent();

        if (targetListener != null) {
            if (result == Activity.RESULT_OK) {
                data.putExtra("COMMENT_KEY", commentEdit.getText().toString());
                targetListener.onTargetFragmentResult(requestCode, result, data);
            } else {
                targetListener.onTargetFragmentResult(requestCode, result, null);
            }
        }

        getFragmentManager().popBackStack();
    }

    /**
     * Without changes the fragment closes as cancelled; otherwise a dialog wires its two buttons
     * to CommentShiftDialogClickListener with codes 0 and 1. If the fragment has no activity,
     * nothing happens.
     */
    public final void confirmDiscard() {
        if (!changed) {
            finishWithResult(Activity.RESULT_CANCELED);
        } else {
            if (getActivity() != null) {
                MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(activity, 0);

                builder.setMessage(getActivity().getResources().getString(R.string.DiscardChanges_Confirm));
                builder.setPositiveButton(getActivity().getResources().getString(R.string.KeepEditing),
                        new CommentShiftDialogClickListener(this, 0));
                builder.setNegativeButton(getActivity().getResources().getString(R.string.DiscardUpperCase),
                        new CommentShiftDialogClickListener(this, 1));
                builder.create().show();
            }
        }
    }

    @Override
    public final void onClick(View v) {
        // The keyboard is hidden before either button acts.
        PlandayUtils.hideKeyboard(activity, commentEdit);
        switch (v.getId()) {
            case R.id.toolbar_button_back:
                confirmDiscard();
                break;
            case R.id.toolbar_button_checkmark:
                comment = commentEdit.getText().toString();
                // A checkmark press without edits reports RESULT_CANCELED, so the listener sees
                // RESULT_OK only when the text was changed.
                if (!changed) {
                    finishWithResult(Activity.RESULT_CANCELED);
                } else
                    finishWithResult(Activity.RESULT_OK);
                break;
            default:
                break;
        }
    }

    /**
     * The limit is 1000 characters: 250 typed shows 750 /  1000 and enables the checkmark, while
     * 1005 shows -5 /  1000 and disables it with the gray icon, so text over the limit cannot be
     * confirmed.
     */
    public final void updateCounter() {
        int characterCount = commentEdit.getText().toString().length();
        if (characterCount <= 1000) {
            counterText
                    .setText(Html.fromHtml("<font color='#8ECB86'>" + (1000 - characterCount)
                            + "</font> /  1000"));
            checkmarkButton.setImageResource(R.drawable.ic_check);
            checkmarkButton.setEnabled(true);

        } else {
            counterText
                    .setText(Html.fromHtml("<font color='#EF3F55'>-" + (characterCount - 1000)
                            + "</font> /  1000"));
            checkmarkButton.setImageResource(R.drawable.checkmark_large_gray);
            checkmarkButton.setEnabled(false);
        }
    }
}
