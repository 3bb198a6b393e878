/*
 * Copies text to the clipboard as an AnnotatedString when invoked. On API level 32 and below it
 * also hands a coroutine body, built from snackbarHostState and message, to BuildersKt.c on scope.
 * index only chooses which of two coroutine bodies is used; the copy step is identical in both
 * cases.
 */
package com.dorvofen.ui.compose.zeroheight;

import android.os.Build;

import androidx.compose.material3.SnackbarHostState;
import androidx.compose.ui.platform.ClipboardManager;
import androidx.compose.ui.text.AnnotatedString;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class ClipboardCopyAction implements Function0 {
    public final int index;
    public final ClipboardManager clipboardManager;
    public final String text;
    public final CoroutineScope scope;
    public final SnackbarHostState snackbarHostState;
    public final String message;

    public ClipboardCopyAction(ClipboardManager clipboardManager, String text, CoroutineScope scope, SnackbarHostState snackbarHostState, String message, int index) {
        this.index = index;
        this.clipboardManager = clipboardManager;
        this.text = text;
        this.scope = scope;
        this.snackbarHostState = snackbarHostState;
        this.message = message;
    }

    @Override
    public final Object invoke() {
        // Only index 0 selects the first body. Every other value, including negative ones, takes
        // the default case.
        switch (index) {
            case 0:
                String text = this.text;
                AnnotatedString annotatedString = new AnnotatedString(text);
                ClipboardManager clipboardManager = this.clipboardManager;
                clipboardManager.setText(annotatedString);
                // Android 13 (API 33) and later show their own system confirmation when an app
                // writes to the clipboard. Here the message is started only when SDK_INT is 32 or
                // lower, so on 33 and above the copy happens with no message from this code.
                if (Build.VERSION.SDK_INT <= 32) {
                    BuildersKt.c(this.scope, null, null, new InformativeKeyValueListItemKt$InformativeKeyValueListItem$1$1$1(this.snackbarHostState, this.message, null), 3);
                }
                return Unit.INSTANCE;
            default:
                String text2 = this.text;
                AnnotatedString annotatedString2 = new AnnotatedString(text2);
                ClipboardManager clipboardManager2 = this.clipboardManager;
                clipboardManager2.setText(annotatedString2);
                if (Build.VERSION.SDK_INT <= 32) {
                    BuildersKt.c(this.scope, null, null, new InteractiveKeyValueListItemKt$InteractiveKeyValueListItem$1$1$1(this.snackbarHostState, this.message, null), 3);
                }
                return Unit.INSTANCE;
        }
    }
}
