/*
 * Adapts a Kotlin Function0 to Runnable so it can go wherever a Runnable is required. run invokes
 * the captured action once and discards whatever it returns, whatever the kind value is.
 */
package unnamed;



import kotlin.jvm.functions.Function0;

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
                action.invoke();
                return;
            case 1:
                action.invoke();
                return;
            case 2:
                action.invoke();
                return;
            case 3:
                action.invoke();
                return;
            default:
                action.invoke();
        }
    }
}
