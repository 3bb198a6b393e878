/*
 * Wraps a no-argument callback and, on invoke, does one of three things depending on kind. Most
 * kinds run the callback and return Unit, and kinds 14, 15 and 16 run it and return Boolean.TRUE.
 * Kinds 3, 4 and 6 do not run it here: they hand it to a helper in MediaInputSheetContentKt or
 * MessageComposerKt and return whatever that helper returns.
 */
package unnamed;

import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.material3.NavigationDrawerKt;

import io.intercom.android.sdk.m5.conversation.ui.components.MediaInputSheetContentKt;
import io.intercom.android.sdk.m5.conversation.ui.components.composer.MessageComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitCallbackInvoker implements Function0 {

    public final int kind;
    public final Function0 callback;

    /**
     * Kind is the first parameter here, before the callback.
     */
    public UnitCallbackInvoker(int kind, Function0 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Function0 callback = this.callback;
        // Kinds with no case, such as 26, negative values or anything above 28, reach default and
        // behave like the Unit-returning cases.
        switch (kind) {
            case 28:
                callback.invoke();
                return Unit.INSTANCE;
            case 27:
                callback.invoke();
                return Unit.INSTANCE;
            case 25:
                callback.invoke();
                return Unit.INSTANCE;
            case 24:
                callback.invoke();
                return Unit.INSTANCE;
            case 23:
                callback.invoke();
                return Unit.INSTANCE;
            case 22:
                callback.invoke();
                return Unit.INSTANCE;
            case 21:
                callback.invoke();
                return Unit.INSTANCE;
            case 20:
                callback.invoke();
                return Unit.INSTANCE;
            case 19:
                callback.invoke();
                return Unit.INSTANCE;
            case 18:
                callback.invoke();
                return Unit.INSTANCE;
            case 17:
                callback.invoke();
                return Unit.INSTANCE;
            // Kinds 14 to 16 are the only ones answering Boolean.TRUE. The callback runs first, so
            // an exception from it propagates and no result is returned.
            case 16: {
                float drawerConstant = NavigationDrawerKt.a;
                callback.invoke();
                return Boolean.TRUE;
            }
            case 15:
                callback.invoke();
                return Boolean.TRUE;
            case 14: {
                float sheetConstant = ModalBottomSheetKt.a;
                callback.invoke();
                return Boolean.TRUE;
            }
            case 13:
                callback.invoke();
                return Unit.INSTANCE;
            case 12:
                callback.invoke();
                return Unit.INSTANCE;
            case 11:
                callback.invoke();
                return Unit.INSTANCE;
            case 10:
                callback.invoke();
                return Unit.INSTANCE;
            case 9:
                callback.invoke();
                return Unit.INSTANCE;
            case 8:
                callback.invoke();
                return Unit.INSTANCE;
            case 7:
                callback.invoke();
                return Unit.INSTANCE;
            // Kind 6 leaves running the callback to MessageComposerKt.n; this class does not call
            // it on this path.
            case 6:
                return MessageComposerKt.n(callback);
            case 5:
                callback.invoke();
                return Unit.INSTANCE;
            // Kinds 4 and 3 likewise pass the callback to MediaInputSheetContentKt.b and
            // MediaInputSheetContentKt.e without invoking it here.
            case 4:
                return MediaInputSheetContentKt.b(callback);
            case 3:
                return MediaInputSheetContentKt.e(callback);
            case 2:
                callback.invoke();
                return Unit.INSTANCE;
            case 1:
                callback.invoke();
                return Unit.INSTANCE;
            case 0:
                callback.invoke();
                return Unit.INSTANCE;
            default:
                callback.invoke();
                return Unit.INSTANCE;
        }
    }
}
