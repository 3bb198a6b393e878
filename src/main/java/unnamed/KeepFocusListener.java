package unnamed;

import android.view.View;
import android.widget.EditText;

/**
 * Focus change on the compose message recipients field (FocusChangeHandler2's kind 1 in a class of
 * its own).
 */
public final class KeepFocusListener implements View.OnFocusChangeListener {
    public final EditText editText;

    public KeepFocusListener(final EditText editText) {
        this.editText = editText;
    }

    @Override
    public final void onFocusChange(final View view, final boolean hasFocus) {
        // This runs when focus is gained and when it is lost, so focus is always sent back
        // to this EditText.
        editText.requestFocus();
    }
}
