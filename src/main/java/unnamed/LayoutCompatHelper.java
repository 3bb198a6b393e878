/*
 * Collects thin static wrappers around newer Android text, locale, accessibility, input and
 * back-navigation APIs. Each wrapper is a single call, constructor or cast.
 */
package unnamed;

import android.icu.text.DateFormat;
import android.text.BoringLayout;
import android.text.Layout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.accessibility.AccessibilityManager;
import android.view.inputmethod.EditorBoundsInfo;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

public abstract class LayoutCompatHelper {

    public static int hourCycle12Ordinal() {
        DateFormat.HourCycle hourCycle;
        hourCycle = DateFormat.HourCycle.HOUR_CYCLE_12;
        // Returns the enum's position in the platform's HourCycle declaration, not a clock hour.
        return hourCycle.ordinal();
    }

    public static BoringLayout.Metrics measureBoring(CharSequence charSequence, TextPaint textPaint, TextDirectionHeuristic textDirectionHeuristic) {
        // With null as the reuse argument, isBoring allocates new metrics. It returns null when
        // the text cannot use a boring layout, so callers must check before createBoringLayout.
        return BoringLayout.isBoring(charSequence, textPaint, textDirectionHeuristic, true, (BoringLayout.Metrics) null);
    }

    public static BoringLayout createBoringLayout(CharSequence charSequence, TextPaint textPaint, int outerWidth, Layout.Alignment alignment, BoringLayout.Metrics metrics, boolean includePad, TextUtils.TruncateAt truncateAt, int ellipsizedWidth) {
        // Line spacing is fixed at multiplier 1 and extra 0, and the final true turns on fallback
        // line spacing.
        return new BoringLayout(charSequence, textPaint, outerWidth, alignment, 1.0f, 0.0f, metrics, includePad, truncateAt, ellipsizedWidth, true);
    }

    public static int hourCycle11Ordinal() {
        DateFormat.HourCycle hourCycle;
        hourCycle = DateFormat.HourCycle.HOUR_CYCLE_11;
        return hourCycle.ordinal();
    }

    public static AccessibilityManager.AccessibilityServicesStateChangeListener asServicesStateChangeListener(Object object) {
        // Unchecked cast: an object that does not implement the listener interface throws
        // ClassCastException here.
        return (AccessibilityManager.AccessibilityServicesStateChangeListener) object;
    }

    public static EditorBoundsInfo.Builder newEditorBoundsInfoBuilder() {
        return new EditorBoundsInfo.Builder();
    }

    public static OnBackInvokedCallback asBackInvokedCallback(Object root) {
        // Same kind of cast; a non-callback object throws ClassCastException.
        return (OnBackInvokedCallback) root;
    }

    public static void registerBackCallback(OnBackInvokedDispatcher receiver, OnBackInvokedCallback c) {
        // 1000000 is passed as the priority, and the dispatcher calls higher-priority callbacks
        // before lower ones.
        receiver.registerOnBackInvokedCallback(1000000, c);
    }
}
