/*
 * A no-argument callback that copies one text to the clipboard and, on API level 32 or lower,
 * hands a snackbar block built from the host state and label to the given coroutine scope. All
 * inputs are fixed at construction, so each invoke repeats the same copy.
 */
package planday.ui.components.contentstructure;

import android.os.Build;

import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.ClipboardManager;
import androidx.compose.ui.text.AnnotatedString;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class CopySnackbarAction implements Function0 {
    public final boolean shouldCopy;
    public final SnackbarHostState snackbarHostState;
    public final ClipboardManager clipboardManager;
    public final String text;
    public final CoroutineScope scope;
    public final String label;
    public final MutableState state;

    public CopySnackbarAction(
        boolean shouldCopy,
        SnackbarHostState snackbarHostState,
        ClipboardManager clipboardManager,
        String text,
        CoroutineScope scope,
        String label,
        MutableState state
    ) {
        this.shouldCopy = shouldCopy;
        this.snackbarHostState = snackbarHostState;
        this.clipboardManager = clipboardManager;
        this.text = text;
        this.scope = scope;
        this.label = label;
        this.state = state;
    }

    /**
     * Returning Unit lets this object stand in for a Kotlin callback of type () -> Unit.
     */
    @Override
    public final Object invoke() {
        // A null host state skips the clipboard write too, not only the snackbar; shouldCopy false
        // likewise makes invoke do nothing.
        if (shouldCopy && snackbarHostState != null) {
            clipboardManager.setText(new AnnotatedString(text));
            // Newer Android versions show their own confirmation when the clipboard changes
            if (Build.VERSION.SDK_INT <= 32) {
                // The block carries the host state and label; the null passed last is its
                // continuation slot, as for a fresh coroutine block.
                GenericListItemKt$SingleLineListItem$1$1$1 o = new GenericListItemKt$SingleLineListItem$1$1$1(snackbarHostState, label, null);
                BuildersKt.c(scope, null, null, o, 3);
            }
        }
        return Unit.INSTANCE;
    }
}
