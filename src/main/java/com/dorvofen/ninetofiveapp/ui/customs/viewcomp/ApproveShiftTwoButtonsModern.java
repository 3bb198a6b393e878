/*
 * Builds a bar with a negative and a positive button from a layout and styled attributes. The
 * constructor reads titles and colors from the ApproveShiftTwoButtons styleable, inflates the
 * layout into itself and applies them to the two buttons. Afterwards callers change text, size,
 * background and click handling through the setters, which act directly on the buttons.
 */
package com.dorvofen.ninetofiveapp.ui.customs.viewcomp;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.dorvofen.ninetofiveapp.R;

public class ApproveShiftTwoButtonsModern extends LinearLayout {

  public final Button negativeButton;
  public final Button positiveButton;

  public ApproveShiftTwoButtonsModern(Context context, AttributeSet attributeSet) {
    super(context, attributeSet);

    // Attributes are read by index into the styleable; a missing color falls back to white and a
    // missing title reads as null.
    TypedArray typedArray =
        context.obtainStyledAttributes(attributeSet, R.styleable.ApproveShiftTwoButtons, 0, 0);

    String defaultNegativeButtonTitle = typedArray.getString(2);
    int defaultNegativeButtonTextColor =
        typedArray.getColor(3,
            context.getResources().getColor(R.color.white));

    String defaultPositiveButtonTitle =
        typedArray.getString(4);
    int defaultPositiveButtonTextColor =
        typedArray.getColor(5,
            context.getResources().getColor(R.color.white));

    int defaultPositiveButtonBgColor =
        typedArray.getColor(1,
            context.getResources().getColor(R.color.white));
    // Recycling returns the array to a shared pool, so it has to come after every read from it.
    typedArray.recycle();

    LayoutInflater inflater =
        (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    // Attaching to this view is what lets the findViewById calls below find the buttons among its
    // children.
    inflater.inflate(R.layout.approve_shift_two_buttons_modern, this, true);
    this.negativeButton = findViewById(R.id.negative);
    this.negativeButton.setText(defaultNegativeButtonTitle);
    this.negativeButton.setTextColor(defaultNegativeButtonTextColor);

    this.positiveButton = findViewById(R.id.positive);
    this.positiveButton.setText(defaultPositiveButtonTitle);
    this.positiveButton.setTextColor(defaultPositiveButtonTextColor);

    positiveButton.setBackgroundColor(defaultPositiveButtonBgColor);
    // The drawable replaces the background, so the positive button ends with this drawable rather
    // than the plain color set just above; setPositiveBackgroundColor later replaces it with a
    // plain color.
    positiveButton.setBackgroundDrawable(getContext().getDrawable(R.drawable.bg_btn_cancel_shift));
  }

  public void setNegativeText(String text) {
    negativeButton.setText(text);
  }

  public void setOnNegativeButtonClickListener(View.OnClickListener listener) {
    negativeButton.setOnClickListener(listener);
  }

  public void setOnPositiveButtonClickListener(View.OnClickListener listener) {
    positiveButton.setOnClickListener(listener);
  }

  public void setPositiveBackgroundColor(int color) {
    positiveButton.setBackgroundColor(color);
  }

  public void setPositiveText(String text) {
    positiveButton.setText(text);
  }

  /**
   * The unit is a TypedValue unit such as sp, and both buttons get the same size.
   */
  public void setTextSize(int unit, float size) {
    positiveButton.setTextSize(unit, size);
    negativeButton.setTextSize(unit, size);
  }
}
