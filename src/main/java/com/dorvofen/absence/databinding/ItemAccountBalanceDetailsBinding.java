/*
 * Binds an account-balance detail row whose LinearLayout root shows the account title, the balance
 * values before and after, and a divider. bind finds six children, two title TextViews among them,
 * but keeps only four of them plus the root. The two titles must still exist for binding to
 * succeed, even though no field refers to them. inflate passes a newly inflated, unattached view
 * to bind.
 */
package com.dorvofen.absence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvofen.absence.R;

public final class ItemAccountBalanceDetailsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView accountTitleDetailSectionTv;

  @NonNull
  public final TextView balanceAfterValueDetailsTv;

  @NonNull
  public final TextView balanceBeforeValueDetailsTv;

  /**
   * Held as a plain View, so the divider may be any view type in the layout.
   */
  @NonNull
  public final View dividerView;

  public ItemAccountBalanceDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView accountTitleDetailSectionTv, @NonNull TextView balanceAfterValueDetailsTv,
      @NonNull TextView balanceBeforeValueDetailsTv, @NonNull View dividerView) {
    this.rootView = rootView;
    this.accountTitleDetailSectionTv = accountTitleDetailSectionTv;
    this.balanceAfterValueDetailsTv = balanceAfterValueDetailsTv;
    this.balanceBeforeValueDetailsTv = balanceBeforeValueDetailsTv;
    this.dividerView = dividerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccountBalanceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.item_account_balance_details, null, false));
  }

  @NonNull
  public static ItemAccountBalanceDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    // Six lookups run in a fixed order; id always holds the last id tried, so the throw below
    // names whichever child failed first.
    missingId: {
      id = R.id.accountTitleDetailSectionTv;
      TextView accountTitleDetailSectionTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (accountTitleDetailSectionTv == null) {
        break missingId;
      }

      // Required for binding but dropped after this check; if balanceAfterTitle is missing, bind
      // throws even when every stored child is present.
      id = R.id.balanceAfterTitle;
      TextView balanceAfterTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (balanceAfterTitle == null) {
        break missingId;
      }

      id = R.id.balanceAfterValueDetailsTv;
      TextView balanceAfterValueDetailsTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (balanceAfterValueDetailsTv == null) {
        break missingId;
      }

      id = R.id.balanceBeforeTitle;
      TextView balanceBeforeTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (balanceBeforeTitle == null) {
        break missingId;
      }

      id = R.id.balanceBeforeValueDetailsTv;
      TextView balanceBeforeValueDetailsTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (balanceBeforeValueDetailsTv == null) {
        break missingId;
      }

      id = R.id.dividerView;
      // Unlike the TextView lookups this one has no cast, so the view type under this id cannot
      // make binding fail.
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout.
      return new ItemAccountBalanceDetailsBinding((LinearLayout) rootView,
          accountTitleDetailSectionTv, balanceAfterValueDetailsTv, balanceBeforeValueDetailsTv,
          dividerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
