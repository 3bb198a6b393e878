/*
 * Builds a token chip from the token item layout with a title, a wages line and an image button,
 * and gives it a message-style look when built with the MESSAGE type. setSelectedState swaps the
 * background, the text colours and the button's close icon, and setTitle can prefix a star and
 * enlarge it. The view owns a CompositeDisposable that is disposed when the view leaves the
 * window.
 */
package com.dorvofen.ninetofiveapp.ui.customs;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorvofen.ninetofiveapp.R;
import com.dorvofen.ninetofiveapp.enums.globalization.Token;
import com.dorvofen.ninetofiveapp.models.ui.department.Department;
import com.dorvofen.ninetofiveapp.models.ui.role.Role;

import io.reactivex.disposables.CompositeDisposable;

public class BPTokenView extends RelativeLayout {

    public final TextView titleView;
    public final TextView wagesView;
    public final ImageView tokenButton;
    public final LinearLayout parentLayout;
    /**
     * Disposed in onDetachedFromWindow; under RxJava's rules, a disposed composite at once
     * disposes anything added to it later.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    public BPTokenView(Context context) {
        // Both framework constructors use the NORMAL type.
        this(context, Token.Type.NORMAL, null);
    }

    public BPTokenView(Context context, AttributeSet attributeSet) {
        this(context, Token.Type.NORMAL, attributeSet);
    }

    public BPTokenView(Context context, Token.Type type, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater vi =
                (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        vi.inflate(R.layout.bp_token_item, this, true);

        this.parentLayout = findViewById(R.id.bp_token_parent);
        this.titleView = findViewById(R.id.tv_token_title);
        this.wagesView = findViewById(R.id.tv_token_wages);
        this.tokenButton = findViewById(R.id.ib_token_button);

        // message tokens use the contact style
        if (type == Token.Type.MESSAGE) {
            parentLayout.setBackground(
                    getResources().getDrawable(R.drawable.bp_rounded_contact_token_background));
            titleView.setTextColor(getResources().getColor(R.color.grey_50));
        }
    }

    public void setVisibleSalaryValue(int visibleValue) {
        this.wagesView.setVisibility(visibleValue);
    }

    public final void setSelectedState(boolean isSelected) {

        TextView title = this.titleView;
        View layout = this.parentLayout;
        ImageView deleteView = this.tokenButton;

        // The selected state shows the close icon and turns the title and wages text white.
        if (isSelected) {
            deleteView.setImageResource(R.drawable.ic_close_small_white);
            deleteView.setVisibility(VISIBLE);
            layout.setBackgroundResource(R.drawable.bp_token_view_selectable_background);
            title.setTextColor(Color.WHITE);

            int color = getResources().getColor(R.color.white);
            this.wagesView.setTextColor(color);
        } else {
            // The unselected state hides the button, loads the grey background and greys the
            // title.
            deleteView.setVisibility(GONE);
            layout.setBackgroundResource(R.drawable.bp_token_view_selectable_gray_background);
            title.setTextColor(getResources().getColor(R.color.grey_70));
        }
    }

    public void setRole(@SuppressWarnings("unused") Role role) {

    }

    public void setDepartment(@SuppressWarnings("unused") Department department) {

    }

    public final void setTitle(String title, boolean isDefault) {
        if (isDefault) {
            // A default item gets the star and a space in front of its title.
            title = Html.fromHtml("&#x2605;") + " " + title;
        }

        Spannable spannable = new SpannableString(title);
        if (title.contains(Html.fromHtml("&#x2605;"))) {
            int indexOfStar =
                    title.indexOf(Html.fromHtml("&#x2605;").toString(), -1); //position of the star

            if (indexOfStar != -1) {
                // Enlarges the text by 10% from the start through the star; for a default title,
                // that covers only the star.
                spannable.setSpan(new RelativeSizeSpan(1.1f), 0, indexOfStar + 1, 0);
            }
        }
        titleView.setText(spannable);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public final void onDetachedFromWindow() {
        // Disposed before the superclass detach runs.
        this.disposables.dispose();
        super.onDetachedFromWindow();
    }

    public ImageView getIvTokenButton() {
        return tokenButton;
    }

    public void setCLickListener(OnClickListener onClickListener) {
        // Only the token button gets this listener, not the whole chip.
        tokenButton.setOnClickListener(onClickListener);
    }
}
