/*
 * Edit text that lets a listener react to the back key before the input method handles it.
 */
package com.dorvofen.ninetofiveapp.ui.customs.viewcomp;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;

import androidx.appcompat.widget.AppCompatEditText;

public class CustomEditText extends AppCompatEditText {

  public OnBackPressedListener onBackPressedListener;

  public CustomEditText(Context context) {
    super(context);
  }

  public CustomEditText(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public CustomEditText(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  public interface OnBackPressedListener {
    void onBackPressed();
  }

  /**
   * Only a back key release with a listener set reaches the listener, and returning false lets the
   * event go on to the input method. Any other event is passed through dispatchKeyEvent and its
   * result is returned.
   */
  @Override public boolean onKeyPreIme(int code, KeyEvent event) {
    if (code == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP
        && onBackPressedListener != null) {
      onBackPressedListener.onBackPressed();
      return false;
    } else {
      return super.dispatchKeyEvent(event);
    }
  }

  public void setOnBackPressedListener(OnBackPressedListener onBackPressedListener) {
    this.onBackPressedListener = onBackPressedListener;
  }
}
