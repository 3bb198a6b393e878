/*
 * Static wrappers over Android framework calls: a TextClassificationContext builder made from a
 * package name and widget type, and setters for a view's spot and ambient outline shadow colors.
 */
package unnamed;

import android.view.View;
import android.view.textclassifier.TextClassificationContext;

public abstract class ShadowColorHelper {
    public static TextClassificationContext.Builder newBuilder(String packageName, String widgetType) {
        return new TextClassificationContext.Builder(packageName, widgetType);
    }

    public static void noOp() {
    }

    public static void setSpotShadowColor(int color, View view) {
        view.setOutlineSpotShadowColor(color);
    }

    public static void setAmbientShadowColor(int color, View view) {
        view.setOutlineAmbientShadowColor(color);
    }
}
