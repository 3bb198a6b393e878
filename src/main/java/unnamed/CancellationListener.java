/*
 * Cancellation callback whose stored target depends on id. Id 0 treats the target as a coroutine
 * Job and calls l(null) on it as a JobSupport. Any other id treats it as a
 * TextFieldSelectionManager and passes TextRange.b to the manager's text field state.
 */
package unnamed;

import android.os.CancellationSignal;

import androidx.compose.foundation.text.LegacyTextFieldState;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.ui.text.TextRange;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobSupport;

public final class CancellationListener implements CancellationSignal.OnCancelListener {
    public final int id;

    public final Object target;

    public CancellationListener(Object target, int id) {
        this.id = id;
        this.target = target;
    }

    @Override
    public final void onCancel() {
        switch (this.id) {
            case 0: {
                ((JobSupport) (Job) this.target).l(null);
                return;
            }
            default: {
                // If the manager is null, or its d field is null, the matching step is skipped
                // without error.
                TextFieldSelectionManager manager = (TextFieldSelectionManager) this.target;
                if (manager != null) {
                    LegacyTextFieldState state = manager.d;
                    if (state != null) {
                        state.e(TextRange.b);
                    }
                    // d is read again here rather than reusing state, so the f call goes to
                    // whatever d holds after e has returned.
                    LegacyTextFieldState currentState = manager.d;
                    if (currentState != null) {
                        currentState.f(TextRange.b);
                    }
                }
                return;
            }
        }
    }
}
