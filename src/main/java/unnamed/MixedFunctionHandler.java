/*
 * RxJava consumer built with a kind by each caller. Accept switches on that kind to log the
 * received throwable through TLog, print a fixed warning, write the error message under the
 * TAB_SCHEDULE tag, or do nothing. The class keeps no state beyond the kind, so one instance can
 * be reused freely.
 */
package unnamed;

import android.util.Log;

import io.reactivex.functions.Consumer;

import planday.util.logger.TLog;

/**
 * Error consumer whose kind picks what is logged (the library interfaces this class also
 * implemented are in MixedLibraryCallbacks).
 */
public final class MixedFunctionHandler
        implements
        Consumer {

    /**
     * The explicit cases cover 15 through 28. Any other value, including one below 15, falls to
     * the default and logs the fixed shift-type message.
     */
    public final int kind;

    public MixedFunctionHandler(int kind) {
        this.kind = kind;
    }

    // Consumer
    @Override
    public void accept(Object value) {
        switch (this.kind) {
            // Each case that casts value to Throwable throws ClassCastException if it receives
            // anything else.
            case 15:
                TLog.logThrowable((Throwable) value);
                break;
            case 16:
                TLog.logThrowable((Throwable) value);
                break;
            // Kinds 17 and 24 take the value and log nothing.
            case 17:
                break;
            // Kinds 18 and 21 ignore the value and print the same fixed warning.
            case 18:
                TLog.printWarning("Unable to turnOnAllPlusButton");
                break;
            case 19:
                TLog.logThrowable((Throwable) value);
                break;
            case 20:
                TLog.logThrowable((Throwable) value);
                break;
            case 21:
                TLog.printWarning("Unable to turnOnAllPlusButton");
                break;
            // String.valueOf turns a null message into the text "null", so Log.e still gets a
            // string.
            case 22:
                Throwable t22 = (Throwable) value;
                Log.e("TAB_SCHEDULE", String.valueOf(t22.getMessage()));
                break;
            case 23:
                Throwable t23 = (Throwable) value;
                // Only kind 23 substitutes readable text when getMessage is null. For example, an
                // exception created without a message logs the position-list failure text instead
                // of "null".
                String msg23 = t23.getMessage() != null ? t23.getMessage() : "Failed to load Position List!";
                Log.e("TAB_SCHEDULE", msg23);
                break;
            case 24:
                break;
            case 25:
                Throwable t25 = (Throwable) value;
                Log.e("TAB_SCHEDULE", String.valueOf(t25.getMessage()));
                break;
            case 26:
                Throwable t26 = (Throwable) value;
                Log.e("TAB_SCHEDULE", String.valueOf(t26.getMessage()));
                break;
            case 27:
                Throwable t27 = (Throwable) value;
                Log.e("TAB_SCHEDULE", String.valueOf(t27.getMessage()));
                break;
            case 28:
                Throwable t28 = (Throwable) value;
                Log.e("TAB_SCHEDULE", String.valueOf(t28.getMessage()));
                break;
            // The default ignores the value and always writes the same message.
            default:
                Log.e("TAB_SCHEDULE", "Failed to get list shift types!");
                break;
        }
    }
}
