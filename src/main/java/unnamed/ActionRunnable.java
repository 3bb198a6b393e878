package unnamed;

import android.os.Handler;

import androidx.compose.ui.Actual_androidKt;
import androidx.compose.ui.viewinterop.AndroidViewHolder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Every kind ends by invoking the action once, on the thread that runs this.
 */
public final class ActionRunnable implements Runnable {
    public final int kind;
    public final Function0 action;

    public ActionRunnable(int kind, Function0 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Function0 action = this.action;
        switch (kind) {
            case 0:
                // Reading this static field forces its class to be initialized before the action
                // runs.
                Handler handler = Actual_androidKt.a;
                action.invoke();
                return;
            case 1:
                action.invoke();
                return;
            case 2:
                action.invoke();
                return;
            case 3:
                // Reading this static field forces its class to be initialized before the action
                // runs.
                Function1 function = AndroidViewHolder.W;
                action.invoke();
                return;
            default:
                action.invoke();
        }
    }
}
