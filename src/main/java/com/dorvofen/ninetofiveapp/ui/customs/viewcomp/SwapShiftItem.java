/*
 * A compound row view that inflates the swap_shift_item layout into itself and exposes a calendar
 * sheet and three text views as public fields for callers to fill. setDisabled greys all four out.
 */
package com.dorvofen.ninetofiveapp.ui.customs.viewcomp;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorvofen.ninetofiveapp.R;
import com.dorvofen.ui.custom.CalendarSheet;

public class SwapShiftItem extends RelativeLayout {

    // item view holders
    public CalendarSheet calendarSheet;
    public TextView shiftTimeText;
    public TextView shiftTypeText;
    public TextView departmentAndGroupText;

    //View root for inflater
    public View rootView;

    /**
     * Both constructors call initViews, so the public view fields are set before any caller can
     * touch them.
     */
    public SwapShiftItem(Context context) {
        super(context);
        initViews(context);
    }

    public SwapShiftItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }


    /**
     * With attachToRoot true, inflate returns the root it was given, so rootView is this layout
     * and the lookups search the newly added children.
     */
    public final void initViews(Context context){

        LayoutInflater inflater = LayoutInflater.from(context);

        if(inflater!=null)
            rootView = inflater.inflate(R.layout.swap_shift_item,this, true);

        calendarSheet = rootView.findViewById(R.id.bp_calendarSheet_item);
        shiftTimeText = rootView.findViewById(R.id.tv_shift_time);
        shiftTypeText = rootView.findViewById(R.id.tv_shift_type);
        departmentAndGroupText = rootView.findViewById(R.id.tv_shift_department_and_group);
    }

    /**
     * Only calendarSheet receives the passed context. The three text colors resolve grey_20
     * through the view's own context with no theme.
     */
    public void setDisabled(Context context){
        calendarSheet.setDisabled(context);
        shiftTimeText.setTextColor(getContext().getResources().getColor(R.color.grey_20,null));
        departmentAndGroupText.setTextColor(getContext().getResources().getColor(R.color.grey_20,null));
        shiftTypeText.setTextColor(getContext().getResources().getColor(R.color.grey_20,null));
    }
}
