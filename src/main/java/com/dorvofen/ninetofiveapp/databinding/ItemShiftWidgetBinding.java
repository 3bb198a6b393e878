/*
 * Binds the shift widget item view and exposes twelve of its child views with their concrete
 * types, among them the break counter, date sheet, punch icons and shift-type triangle. inflate
 * creates the tree without a parent and passes it to bind. bind walks the required ids in a fixed
 * order, casting and keeping those stored as fields and only checking the rest for presence. The
 * first absent id stops the walk and is reported by name in a NullPointerException. A binding is
 * built only after every lookup has succeeded, so every field is set.
 */
package com.dorvofen.ninetofiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvofen.ninetofiveapp.R;
import com.dorvofen.ninetofiveapp.ui.customs.BPBreakCountView;
import com.dorvofen.ninetofiveapp.ui.customs.viewcomp.TVShiftState;
import com.dorvofen.ninetofiveapp.ui.customs.viewcomp.TriangleColorTypeRoundedCorners;
import com.dorvofen.ui.custom.DateSheet;

public final class ItemShiftWidgetBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Found under the breakCountView id; bind casts it without checking, so a view of another class
   * under that id causes ClassCastException.
   */
  @NonNull
  public final BPBreakCountView breakCountView;

  @NonNull
  public final DateSheet dateSheet;

  /**
   * Looked up under the id named function.
   */
  @NonNull
  public final TextView functionLabel;

  @NonNull
  public final ImageView shiftNoteIcon;

  @NonNull
  public final ImageView punchInIcon;

  @NonNull
  public final ImageView punchOutIcon;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final LinearLayout secondaryTextLayout;

  @NonNull
  public final TriangleColorTypeRoundedCorners shiftTypeTriangle;

  @NonNull
  public final TextView secondaryLine;

  /**
   * Typed as TVShiftState, not TextView, so the cast in bind requires the layout to use that class
   * for tv_tertiary_line.
   */
  @NonNull
  public final TVShiftState tertiaryLine;

  @NonNull
  public final TextView titleText;

  /**
   * The argument order must match the call in bind; three parameters are TextViews and three are
   * ImageViews, so swapping two of the same type still compiles but wires the wrong view to a
   * field.
   */
  public ItemShiftWidgetBinding(@NonNull LinearLayout rootView,
      @NonNull BPBreakCountView breakCountView, @NonNull DateSheet dateSheet,
      @NonNull TextView functionLabel, @NonNull ImageView shiftNoteIcon,
      @NonNull ImageView punchInIcon, @NonNull ImageView punchOutIcon,
      @NonNull RelativeLayout contentLayout, @NonNull LinearLayout secondaryTextLayout,
      @NonNull TriangleColorTypeRoundedCorners shiftTypeTriangle, @NonNull TextView secondaryLine,
      @NonNull TVShiftState tertiaryLine, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.breakCountView = breakCountView;
    this.dateSheet = dateSheet;
    this.functionLabel = functionLabel;
    this.shiftNoteIcon = shiftNoteIcon;
    this.punchInIcon = punchInIcon;
    this.punchOutIcon = punchOutIcon;
    this.contentLayout = contentLayout;
    this.secondaryTextLayout = secondaryTextLayout;
    this.shiftTypeTriangle = shiftTypeTriangle;
    this.secondaryLine = secondaryLine;
    this.tertiaryLine = tertiaryLine;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShiftWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the returned root is unattached, and bind casts it to LinearLayout.
    return bind(inflater.inflate(R.layout.item_shift_widget, null, false));
  }

  @NonNull
  public static ItemShiftWidgetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing child view can be reported by name.
    int id;
    // Ids kept as fields are assigned on their own line before the lookup so the typed result can
    // be held; check-only ids are assigned inside the call. Either way, id is set before any
    // lookup that could break out.
    missingId: {
      id = R.id.breakCountView;
      BPBreakCountView breakCountView = (BPBreakCountView) ViewBindings.findChildViewById(rootView, id);
      if (breakCountView == null) {
        break missingId;
      }

      id = R.id.date_sheet;
      DateSheet dateSheet = (DateSheet) ViewBindings.findChildViewById(rootView, id);
      if (dateSheet == null) {
        break missingId;
      }

      id = R.id.function;
      TextView functionLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (functionLabel == null) {
        break missingId;
      }

      // ic_bookedEmployee must exist but is not stored; the same holds for layout_booked_counter,
      // layout_icons, layout_top, tv_availability_mark and tv_bookedEmployeeCounter.
      if (ViewBindings.findChildViewById(rootView, id = R.id.ic_bookedEmployee) == null) {
        break missingId;
      }

      id = R.id.iv_shift_note;
      ImageView shiftNoteIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (shiftNoteIcon == null) {
        break missingId;
      }

      id = R.id.iv_shift_punch_in;
      ImageView punchInIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (punchInIcon == null) {
        break missingId;
      }

      id = R.id.iv_shift_punch_out;
      ImageView punchOutIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (punchOutIcon == null) {
        break missingId;
      }

      if (ViewBindings.findChildViewById(rootView, id = R.id.layout_booked_counter) == null) {
        break missingId;
      }

      id = R.id.layout_content_shift;
      RelativeLayout contentLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      if (ViewBindings.findChildViewById(rootView, id = R.id.layout_icons) == null) {
        break missingId;
      }

      id = R.id.layout_secondary_text;
      LinearLayout secondaryTextLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (secondaryTextLayout == null) {
        break missingId;
      }

      if (ViewBindings.findChildViewById(rootView, id = R.id.layout_top) == null) {
        break missingId;
      }

      // The root cast sits between the layout_top and triangle checks, so a root that is not a
      // LinearLayout throws ClassCastException here, even if a later id is also missing.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.triangle_color_shift_type;
      TriangleColorTypeRoundedCorners shiftTypeTriangle =
          (TriangleColorTypeRoundedCorners) ViewBindings.findChildViewById(rootView, id);
      if (shiftTypeTriangle == null) {
        break missingId;
      }

      if (ViewBindings.findChildViewById(rootView, id = R.id.tv_availability_mark) == null) {
        break missingId;
      }

      if (ViewBindings.findChildViewById(rootView, id = R.id.tv_bookedEmployeeCounter) == null) {
        break missingId;
      }

      id = R.id.tv_secondary_line;
      TextView secondaryLine = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (secondaryLine == null) {
        break missingId;
      }

      id = R.id.tv_tertiary_line;
      TVShiftState tertiaryLine = (TVShiftState) ViewBindings.findChildViewById(rootView, id);
      if (tertiaryLine == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root and all twelve views kept above are passed in the constructor's parameter order.
      return new ItemShiftWidgetBinding(root, breakCountView, dateSheet,
          functionLabel, shiftNoteIcon, punchInIcon, punchOutIcon, contentLayout,
          secondaryTextLayout, shiftTypeTriangle, secondaryLine, tertiaryLine, titleText);
    }
    // For example, a missing tv_title leaves id set to that id, and the message ends with its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
