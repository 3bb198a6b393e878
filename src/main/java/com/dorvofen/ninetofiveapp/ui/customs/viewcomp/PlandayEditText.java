/*
 * Edit text that hides the soft keyboard when the back key reaches it ahead of the input method.
 * Its other overrides only call the superclass, so text, selection, ellipsizing and the default
 * movement method work as in EditText.
 */
package com.dorvofen.ninetofiveapp.ui.customs.viewcomp;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.method.MovementMethod;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class PlandayEditText extends EditText {

    /**
     * Kept so onKeyPreIme can look up the input method service.
     */
    public final Context context;

    public PlandayEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        this.context = context;
    }

    @Override
    public void setSelection(int start, int stop) {
        super.setSelection(start, stop);
    }

    @Override
    public Editable getText() {
        return super.getText();
    }

    @Override public boolean getDefaultEditable() {
        return super.getDefaultEditable();
    }

    @Override public MovementMethod getDefaultMovementMethod() {
        return super.getDefaultMovementMethod();
    }

    @Override
    public void setEllipsize(TextUtils.TruncateAt where) {
        super.setEllipsize(where);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        super.setText(text, type);
    }

    @Override
    public void setSelection(int index) {
        super.setSelection(index);
    }

    public PlandayEditText(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.context = context;
    }

    public PlandayEditText(Context context) {
        super(context);

        this.context = context;
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // The key action is not checked, so both the press and the release of the back key hide
        // the keyboard.
        if(event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            InputMethodManager imm = (InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE);
            // Flags of 0 hide the keyboard no matter how it was shown.
            imm.hideSoftInputFromWindow(this.getWindowToken(), 0);
        }

        // Returning false for every key lets the event go on to the input method and the view's
        // normal key handling.
        return false;
    }
}
