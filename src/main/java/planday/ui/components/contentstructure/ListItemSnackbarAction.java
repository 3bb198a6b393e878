/*
 * A no-argument callback for list items with two texts. It passes the first and second text, with
 * a single space between them, to ConcatHelpers.concat and writes the result to the clipboard. On
 * API level 32 or lower it also hands a snackbar block, built from the host state and label, to
 * the given scope. Which block class is used depends on variant, fixed at construction. Both
 * branches do the same clipboard work and differ only in that block class.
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

import unnamed.ConcatHelpers;

public final class ListItemSnackbarAction implements Function0 {
    // 0: two-line list item, otherwise: multiple-line list item
    public final int variant;
    public final boolean $shouldCopy;
    public final SnackbarHostState $snackbarHostState;
    public final ClipboardManager $clipboardManager;
    public final String $firstText;
    public final String $secondText;
    public final CoroutineScope $scope;
    public final String $label;
    public final MutableState $dismissState;

    public ListItemSnackbarAction(
        boolean shouldCopy,
        SnackbarHostState snackbarHostState,
        ClipboardManager clipboardManager,
        String firstText,
        String secondText,
        CoroutineScope scope,
        String label,
        MutableState dismissState,
        int room
    ) {
        // The last constructor argument only chooses the branch in invoke and is not otherwise
        // used.
        this.variant = room;

        this.$shouldCopy = shouldCopy;
        this.$snackbarHostState = snackbarHostState;
        this.$clipboardManager = clipboardManager;
        this.$firstText = firstText;
        this.$secondText = secondText;
        this.$scope = scope;
        this.$label = label;
        this.$dismissState = dismissState;
    }

    @Override
    public final Object invoke() {
        // Any value other than 0, such as 1 or -1, takes the default branch, so the multiple-line
        // block is the fallback for every non-zero variant.
        switch (variant) {
            case 0:
                // Copying requires both shouldCopy and a non-null host state; if either fails,
                // nothing is written and no snackbar block is started.
                if ($shouldCopy && $snackbarHostState != null) {
                    $clipboardManager.setText(new AnnotatedString(ConcatHelpers.concat($firstText, " ", $secondText)));
                    // Level 32 is included, so for example level 32 launches the snackbar while
                    // level 33 only gets the clipboard write.
                    if (Build.VERSION.SDK_INT <= 32) {
                        GenericListItemKt$TwoLineListItem$1$1$1 o = new GenericListItemKt$TwoLineListItem$1$1$1($snackbarHostState, $label, null);
                        BuildersKt.c($scope, null, null, o, 3);
                    }
                }
                return Unit.INSTANCE;

            default:
                // Same condition and same joined text as case 0; only the snackbar block class
                // below differs.
                if ($shouldCopy && $snackbarHostState != null) {
                    $clipboardManager.setText(new AnnotatedString(ConcatHelpers.concat($firstText, " ", $secondText)));
                    if (Build.VERSION.SDK_INT <= 32) {
                        GenericListItemKt$MultipleLineListItem$1$1$1 o = new GenericListItemKt$MultipleLineListItem$1$1$1($snackbarHostState, $label, null);
                        BuildersKt.c($scope, null, null, o, 3);
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
