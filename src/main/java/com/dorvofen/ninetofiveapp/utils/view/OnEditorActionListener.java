/*
 * Hides the soft keyboard when a text field's Done action fires, and reports that action as
 * handled.
 */
package com.dorvofen.ninetofiveapp.utils.view;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

public class OnEditorActionListener implements TextView.OnEditorActionListener {
  @Override
  public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
    if (actionId == EditorInfo.IME_ACTION_DONE) {
      PlandayUtils.hideKeyboard(v.getContext(), v);
      return true;
    }
    // Returning false leaves every other action to the default handling.
    return false;
  }
}
