/*
 * Static one-line wrappers around Android platform builder and getter calls for jobs, precomputed
 * text, text selection, static layouts and shortcuts, plus two empty methods; each passes its
 * arguments straight through and keeps no state.
 */
package unnamed;

import android.app.job.JobInfo;
import android.content.pm.ShortcutInfo;
import android.net.NetworkRequest;
import android.text.PrecomputedText;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.view.textclassifier.TextSelection;

public abstract class BuilderFactory {
    public static void noOp() {
    }

    public static void noOpAlternate() {
    }

    public static void markImportantWhileForeground(JobInfo.Builder builder) {
        builder.setImportantWhileForeground(true);
    }

    public static void setRequiredNetwork(JobInfo.Builder builder, NetworkRequest networkRequest) {
        builder.setRequiredNetwork(networkRequest);
    }

    public static PrecomputedText.Params.Builder createParamsBuilder(TextPaint textPaint) {
        return new PrecomputedText.Params.Builder(textPaint);
    }

    /**
     * The indices are not checked here; the platform builder receives them exactly as given.
     */
    public static TextSelection.Request.Builder createRequestBuilder(CharSequence charSequence, int startIndex, int endIndex) {
        return new TextSelection.Request.Builder(charSequence, startIndex, endIndex);
    }

    public static void useLineSpacingFromFallbacks(StaticLayout.Builder builder) {
        builder.setUseLineSpacingFromFallbacks(true);
    }

    /**
     * The disabled reason is read and its value discarded, so the method returns nothing.
     */
    public static void readDisabledReason(ShortcutInfo shortcutInfo) {
        shortcutInfo.getDisabledReason();
    }
}
