/*
 * Sets a captured bitmap on a captured view when run, so the assignment can be queued as a
 * Runnable.
 */
package com.dorvofen.ninetofiveapp.core.network.connector;

import android.graphics.Bitmap;
import android.view.View;

public final class BitmapViewRunnable implements Runnable {
    public final Bitmap bitmap;
    public final View view;
    public final int mode;

    public BitmapViewRunnable(View view, Bitmap bitmap, int mode) {
        this.mode = mode;
        this.view = view;
        this.bitmap = bitmap;
    }

    @Override
    public final void run() {
        // The view must be an ImageView, whatever the mode, or the cast throws ClassCastException.
        switch(this.mode) {
        case 0:
            ((android.widget.ImageView) this.view).setImageBitmap(this.bitmap);
            break;
        default:
            ((android.widget.ImageView) this.view).setImageBitmap(this.bitmap);
        }

    }
}
