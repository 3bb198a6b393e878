/*
 * A title bar that inflates the topbar layout into itself and keeps its title, back, mail folder,
 * overflow, right and send widgets in public fields. Callers set titles, click listeners and
 * button labels through the setters. Only the XML constructor exists. In edit mode nothing is
 * inflated and every widget field stays null, so the setters depend on normal runtime inflation
 * having run.
 */
package com.dorvofen.ninetofiveapp.ui.customs.viewcomp;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.StringRes;

import com.dorvofen.ninetofiveapp.R;

public class TopBar extends LinearLayout {


    public final Context context;

    public View rootView;
    public TextView titleText;
    public ImageButton backButton;
    public ImageView mailFolderIcon;
    public ImageButton overflowButton;
    public Button rightButton;

    public View filterView;

    /**
     * The title is made visible first. If the resource id is missing, the exception is logged and
     * the previous text stays.
     */
    public void setTitle(@StringRes int resId){
        titleText.setVisibility(VISIBLE);
        String title ="";
        try {
            title = context.getString(resId);
            titleText.setText(title);
        } catch (Resources.NotFoundException e) {
            Log.e("", e.getMessage() );
        }
    }

    /**
     * Shows the title and sets the given text directly, with no resource lookup.
     */
    public void setTitle(String title){
        titleText.setVisibility(VISIBLE);
        titleText.setText(title);
    }

    public TopBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        // isInEditMode is true in layout previews, where inflation is skipped.
        if (!isInEditMode()) {
            LayoutInflater inflater = LayoutInflater.from(context);
            // With a parent and no attach flag, inflate attaches to this and returns this, so
            // rootView is the bar itself.
            rootView = inflater.inflate(R.layout.topbar, this);
            titleText = rootView.findViewById(R.id.topbartext);
            mailFolderIcon = rootView.findViewById(R.id.mailFolder);

            LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflated without a parent, so the layout's root is built as a standalone view.
            filterView = layoutInflater.inflate(R.layout.dayview_filter_layout, null);

            PopupWindow filterPopup = new PopupWindow(filterView, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            filterPopup.setBackgroundDrawable(new BitmapDrawable());
            filterPopup.setOutsideTouchable(true);

            filterPopup.setAnimationStyle(R.anim.slide_in_from_top);

            overflowButton = rootView.findViewById(R.id.overflow);
            backButton = rootView.findViewById(R.id.back);
            ImageButton addButton = rootView.findViewById(R.id.saveBtn);
            ImageButton deleteButton = rootView.findViewById(R.id.deleteBtn);
            ImageButton searchButton = rootView.findViewById(R.id.searchBtn);
            rightButton = rootView.findViewById(R.id.rightBtn);
            sendButton = rootView.findViewById(R.id.btn_send);
            ImageView openWidgetView = rootView.findViewById(R.id.openWidget);

        }
    }


    /**
     * Casts the CharSequence to String. Styled text set on titleText would make this cast throw
     * ClassCastException.
     */
    public String getTitle(){
        return (String) titleText.getText();
    }


    public void setBackButtonOnClickListener(OnClickListener listener){
        backButton.setOnClickListener(listener);
    }


    public void setMailFolderClickListener(OnClickListener listener){
        mailFolderIcon.setOnClickListener(listener);
    }

    /**
     * A null listener makes the button INVISIBLE, so it keeps its space in the row. Any earlier
     * listener stays attached.
     */
    public void setOverflowButton(OnClickListener listener) {
        ImageButton theButt = overflowButton;
        if (listener != null){
            theButt.setVisibility(VISIBLE);
            theButt.setOnClickListener(listener);
        } else {
            theButt.setVisibility(INVISIBLE);
        }
    }

    public void setOverflowButtonBg(int drawableResource){
        overflowButton.setImageResource(drawableResource);
    }


    /**
     * The int is passed to setText(int), so it must be a string resource id.
     */
    public void setRightBtnTitle(int title) {
        rightButton.setText(title);
    }

    /**
     * Assigned in the constructor from btn_send. It is null in edit mode.
     */
    public Button sendButton;

    public void setSentButtonTitle(int title){
        sendButton.setText(title);
    }
}
