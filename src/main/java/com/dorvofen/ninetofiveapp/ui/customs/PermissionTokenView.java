/*
 * A token chip inflated from permission_token_item that shows a title and a delete button.
 * setEditModeBackground switches between two looks: a highlighted one with white text and a
 * visible delete button, and a grey one with the button removed. Callers attach the delete action
 * through setOnDeleteButtonClickListener.
 */
package com.dorvofen.ninetofiveapp.ui.customs;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorvofen.ninetofiveapp.R;
import com.dorvofen.ninetofiveapp.utils.view.PlandayUtils;

public class PermissionTokenView extends RelativeLayout {

    /**
     * Hex strings computed once at class load; Color.parseColor turns them back into colours on
     * every mode switch.
     */
    public static final String whiteColor = PlandayUtils.formatColorHex(R.color.white);
    public static final String grey70Color = PlandayUtils.formatColorHex(R.color.grey_70);

    public final TextView titleView;
    public final RelativeLayout parentLayout;
    public final ImageView deleteButton;

    public PermissionTokenView(Context context) {
        this(context, null);
    }


    public PermissionTokenView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflating with attachToRoot true makes the layout's views children of this view, which
        // the findViewById calls below rely on.
        LayoutInflater.from(context).inflate(R.layout.permission_token_item, this, true);

        /* Get current components. */
        parentLayout = findViewById(R.id.bp_token_parent);
        titleView = findViewById(R.id.tv_token_title);
        deleteButton = findViewById(R.id.ib_token_button_delete_permission);

        requestFocus();
        invalidate();
    }

    public String getTokenTitle() {
        return titleView.getText().toString();
    }

    public void setEditModeBackground(boolean active) {
        if(active) {
            parentLayout.setBackgroundResource(R.drawable.bp_token_view_selectable_background);
            titleView.setTextColor(Color.parseColor(whiteColor));
            deleteButton.setVisibility(VISIBLE);
        }
        else {
            parentLayout.setBackgroundResource(R.drawable.bp_token_view_selectable_gray_background);
            titleView.setTextColor(Color.parseColor(grey70Color));
            // GONE removes the button from layout, not just from sight.
            deleteButton.setVisibility(GONE);
        }
    }

    public void setOnDeleteButtonClickListener(OnClickListener listener) {
        deleteButton.setOnClickListener(listener);
    }

    public void setTokenTitle(String title) {
        titleView.setText(title);
    }
}
