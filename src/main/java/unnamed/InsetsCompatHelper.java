/*
 * Collects static one-line forwarders to Android platform APIs: copying WindowInsets into a
 * builder and setting its stable, tappable-element, gesture and system-window insets, building a
 * Typeface with custom font fallbacks, and setting a view's transition visibility. Callers create
 * a builder with the matching create method, apply the setters to it, and then build it
 * themselves, since no method here calls build.
 */
package unnamed;

import android.graphics.Insets;
import android.graphics.Typeface;
import android.graphics.fonts.FontFamily;
import android.view.View;
import android.view.WindowInsets;

public abstract class InsetsCompatHelper {
  // Intentionally empty.
  public static void noOp() {}

  // Intentionally empty.
  public static void noOpPlaceholder() {}

  /**
   * The builder starts from a copy of the given insets, so each setter only replaces the inset
   * category it touches.
   */
  public static WindowInsets.Builder createInsetsBuilder(WindowInsets windowInsets) {
    return new WindowInsets.Builder(windowInsets);
  }

  public static void setStableInsets(WindowInsets.Builder builder, Insets insets) {
    builder.setStableInsets(insets);
  }

  public static void setTappableElementInsets(WindowInsets.Builder builder, Insets insets) {
    builder.setTappableElementInsets(insets);
  }

  public static void setMandatorySystemGestureInsets(WindowInsets.Builder builder, Insets insets) {
    builder.setMandatorySystemGestureInsets(insets);
  }

  public static void setSystemGestureInsets(WindowInsets.Builder builder, Insets insets) {
    builder.setSystemGestureInsets(insets);
  }

  public static void setSystemWindowInsets(WindowInsets.Builder builder, Insets insets) {
    builder.setSystemWindowInsets(insets);
  }

  public static Typeface.CustomFallbackBuilder createCustomFallbackBuilder(FontFamily font) {
    return new Typeface.CustomFallbackBuilder(font);
  }

  /**
   * Fallback families are consulted in the order they are added, after the family passed to
   * createCustomFallbackBuilder.
   */
  public static void addCustomFallbackFamily(Typeface.CustomFallbackBuilder builder, FontFamily fontFamily) {
    builder.addCustomFallback(fontFamily);
  }

  public static void setViewTransitionVisibility(int visibility, View view) {
    view.setTransitionVisibility(visibility);
  }
}
