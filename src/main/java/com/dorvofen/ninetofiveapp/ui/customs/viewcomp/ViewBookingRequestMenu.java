package com.dorvofen.ninetofiveapp.ui.customs.viewcomp;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.dorvofen.ninetofiveapp.R;

/**
 * One menu row of the booking-requests screen (the department and supervisor rows of
 * fragment_shift_requests): a title and the chosen option, from view_booking_request_option.
 */
public class ViewBookingRequestMenu extends FrameLayout {

    public ViewBookingRequestMenu(Context context) {
        this(context, null);
    }

    public ViewBookingRequestMenu(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ViewBookingRequestMenu(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        LayoutInflater.from(context).inflate(R.layout.view_booking_request_option, this, true);
    }
}
