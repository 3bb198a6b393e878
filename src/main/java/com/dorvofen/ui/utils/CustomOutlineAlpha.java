/*
 * Outline provider that takes the outline the background would give and then replaces its alpha
 * with the alpha field.
 */
package com.dorvofen.ui.utils;

import android.annotation.TargetApi;
import android.graphics.Outline;
import android.os.Build;
import android.view.View;
import android.view.ViewOutlineProvider;

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class CustomOutlineAlpha extends ViewOutlineProvider {
  /**
   * Defaults to 0f until assigned, so a fresh instance yields a fully transparent outline.
   */
  public float alpha;

  @Override public void getOutline(View view, Outline outline) {
    ViewOutlineProvider.BACKGROUND.getOutline(view, outline);
    outline.setAlpha(alpha);
  }
}
