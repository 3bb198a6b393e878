/*
 * Wraps a click listener. A click first forwards to that listener with the view stored at
 * construction, not the view that was clicked, and then dismisses the bottom sheet dialog.
 */
package unnamed;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class BottomSheetClickListener implements View.OnClickListener {
   public final int kind;
   public final View.OnClickListener listener;
   public final View view;
   public final BottomSheetDialog bottomSheetDialog;

   public BottomSheetClickListener(View.OnClickListener listener, View view, BottomSheetDialog bottomSheetDialog, int kind) {
      this.kind = kind;
      this.listener = listener;
      this.view = view;
      this.bottomSheetDialog = bottomSheetDialog;
   }

   @Override
   public final void onClick(View clicked) {
      // kind picks a branch, but each branch runs the same two steps, so every kind value behaves
      // alike.
      switch(this.kind) {
      case 0:
         this.listener.onClick(this.view);
         this.bottomSheetDialog.dismiss();
         return;
      default:
         this.listener.onClick(this.view);
         this.bottomSheetDialog.dismiss();
         return;
      }
   }
}
