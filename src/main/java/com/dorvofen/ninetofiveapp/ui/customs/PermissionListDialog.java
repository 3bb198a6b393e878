/*
 * Holds the state of a permission picker dialog. On a click it passes the permissions list to
 * saveListener's showSecurityGroups, then, only if the dialog is still showing, disposes the Rx
 * subscriptions and dismisses it.
 */
package com.dorvofen.ninetofiveapp.ui.customs;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.dorvofen.ninetofiveapp.ui.fragments.people.ListResultConsumer;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

public class PermissionListDialog implements View.OnClickListener{

    public TextView titleView;
    public Dialog dialog;

    public CompositeDisposable disposables;
    public ListResultConsumer saveListener;

    public List permissions;

    public Integer[] selectedIds;
    public List<String> selectedNames;
    public ArrayList items;

    public interface OnSaveButtonListener {

    }

    @Override
    public final void onClick(View v) {
        saveListener.showSecurityGroups(permissions);
        if (dialog.isShowing()) {
            // CompositeDisposable.dispose() also disposes anything added to it later, so this
            // composite cannot be reused after the dialog closes.
            disposables.dispose();
            dialog.dismiss();
        }
    }
}
