/*
 * Wraps one no-argument callback as a Function0 whose invoke behavior is picked by an integer kind
 * given at construction. Most kinds run the callback and return Unit. Kinds 6, 18 and 24 instead
 * hand the callback to a library function and return that function's result. Kinds 13, 16 and 17
 * accept a null callback and then do nothing.
 */
package unnamed;

import io.intercom.android.sdk.m5.components.ConversationItemKt;
import io.intercom.android.sdk.m5.conversation.ui.components.AnswerInfoDialogKt;
import io.intercom.android.sdk.survey.ui.questiontype.files.FileUploadErrorComponentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import planday.feature.login.view.emaillogin.EmailLoginFragment;

public final class CallbackInvoker implements Function0 {
    public final Function0 callback;

    /**
     * Any int is accepted. Values outside 0 to 28, including negatives, fall to the default
     * branch, which runs the callback like most cases.
     */
    public CallbackInvoker(int kind, Function0 callback) {
        this.kind = kind;
        this.callback = callback;
    }
    /**
     * Read on every invoke; being final, the branch taken stays the same for the object's whole
     * life.
     */
    public final int kind;

    @Override
    public final Object invoke() {
        int i = this.kind;
        Function0 callback = this.callback;
        // Every branch except 6, 18 and 24 returns Unit.INSTANCE after its work. Those three
        // return the delegate's result as is.
        switch (i) {
            case 0:
                // In this branch and every other branch without a null check, a null callback
                // throws NullPointerException at the invoke call.
                callback.invoke();
                return Unit.INSTANCE;
            case 1:
                callback.invoke();
                return Unit.INSTANCE;
            case 2:
                callback.invoke();
                return Unit.INSTANCE;
            case 3:
                callback.invoke();
                return Unit.INSTANCE;
            case 4:
                callback.invoke();
                return Unit.INSTANCE;
            case 5:
                callback.invoke();
                return Unit.INSTANCE;
            case 6:
                // The callback is not run here directly; AnswerInfoDialogKt.c receives it, and its
                // return value becomes this invoke's result.
                return AnswerInfoDialogKt.c(callback);
            case 7:
                callback.invoke();
                return Unit.INSTANCE;
            case 8:
                callback.invoke();
                return Unit.INSTANCE;
            case 9:
                callback.invoke();
                return Unit.INSTANCE;
            case 10:
                callback.invoke();
                return Unit.INSTANCE;
            case 11:
                callback.invoke();
                return Unit.INSTANCE;
            case 12:
                callback.invoke();
                return Unit.INSTANCE;
            case 13:
                // Kinds 13, 16 and 17 are the only branches that test for null; with a null
                // callback they skip the call and still return Unit.
                if (callback != null) {
                    callback.invoke();
                }
                return Unit.INSTANCE;
            case 14:
                callback.invoke();
                return Unit.INSTANCE;
            case 15:
                callback.invoke();
                return Unit.INSTANCE;
            case 16:
                Function0 function0 = (Function0) callback;
                if (function0 != null) {
                    function0.invoke();
                }
                return Unit.INSTANCE;
            case 17:
                if (callback != null) {
                    callback.invoke();
                }
                return Unit.INSTANCE;
            case 18:
                // As in kind 6, the callback goes to ConversationItemKt.g, whose result is
                // returned instead of Unit.
                return ConversationItemKt.g(callback);
            case 19:
                callback.invoke();
                return Unit.INSTANCE;
            case 20:
                callback.invoke();
                return Unit.INSTANCE;
            case 21:
                // Reading this object-typed static field makes the JVM initialize
                // EmailLoginFragment, if it is not initialized yet, before the callback runs.
                EmailLoginFragment.Companion companion = EmailLoginFragment.Companion;
                callback.invoke();
                return Unit.INSTANCE;
            case 22:
                callback.invoke();
                return Unit.INSTANCE;
            case 23:
                callback.invoke();
                return Unit.INSTANCE;
            case 24:
                // FileUploadErrorComponentKt.e receives the callback, and its result is returned.
                return FileUploadErrorComponentKt.e(callback);
            case 25:
                callback.invoke();
                return Unit.INSTANCE;
            case 26:
                callback.invoke();
                return Unit.INSTANCE;
            case 27:
                callback.invoke();
                return Unit.INSTANCE;
            case 28:
                callback.invoke();
                return Unit.INSTANCE;
            // Also reached by any kind above 28 or below 0.
            default:
                callback.invoke();
                return Unit.INSTANCE;
        }
    }
}
