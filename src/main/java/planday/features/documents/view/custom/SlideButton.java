/*
 * Slide-to-confirm control: a FrameLayout stacking a full-progress background seek bar, a centred
 * label and a draggable seek bar on top. Each constructor runs initAttributes, which builds the
 * children, applies optional XML text, thumb, offset, size and colour attributes, and then lets
 * updateActiveState pick drawables for the active flag. Dragging the top bar's thumb past 90 of
 * 100 and releasing calls the registered OnSlideChangeListener and leaves the bar full; a shorter
 * release snaps it back to 0. SlideBar is a non-static inner class, so it reads the outer
 * backgroundBar and listener directly.
 */
package planday.features.documents.view.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.AppCompatSeekBar;

import com.dorvofen.ui.utils.PDTypeface;
import com.dorvofen.ui.utils.view.ViewUtils;

import planday.features.documents.R;

public class SlideButton extends FrameLayout {

    /**
     * Added first, so it sits beneath; its progress is fixed at 100 and its thumb is transparent,
     * making it a full-width track that never starts a drag.
     */
    public SlideBar backgroundBar;
    public SlideBar slideBar;
    /**
     * Label drawn between the two bars; visible only while active and enabled.
     */
    public TextView textView;
    public OnSlideChangeListener slideChangeListener;
    /**
     * Pixel offset passed to both bars' setThumbOffset; starts at 24dp and initAttributes may add
     * an XML value to it.
     */
    public int thumbOffset = dpToPx(24);
    public boolean active = false;
    /**
     * Thumb from the thumb attribute, kept so updateActiveState can restore it when becoming
     * active; null when no such attribute was given.
     */
    private Drawable customThumb;

    public SlideButton(@NonNull Context context) {
        super(context);
        initAttributes(null);
    }

    public void setText(@StringRes int resId){
        textView.setText(resId);
    }

    public void setText(CharSequence text){
        textView.setText(text);
    }


    public SlideButton(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initAttributes(attrs);
    }

    public SlideButton(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(attrs);
    }

    /**
     * The cast truncates toward zero: 14dp at density 2.625 is 36.75, giving 36px.
     */
    public final int dpToPx(int dp) {
        DisplayMetrics displayMetrics = getContext().getResources().getDisplayMetrics();
        return (int) (dp * displayMetrics.density);
    }

    public final void initAttributes(AttributeSet attrs) {
        thumbOffset = dpToPx(24);
        textView = new TextView(getContext());
        slideBar = new SlideBar(getContext());
        backgroundBar = new SlideBar(getContext());
        // One params object is shared by slideBar and textView, so both fill the button and are
        // centred.
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        params.gravity = Gravity.CENTER;

        slideBar.setLayoutParams(params);
        textView.setLayoutParams(params);
        slideBar.setProgressDrawable(getContext().getDrawable(R.drawable.slide_progress_active));
        backgroundBar.setThumb(null);
        // Max is 100 from the SlideBar constructor, so this fills the background track completely.
        backgroundBar.setProgress(100);
        textView.setGravity(Gravity.CENTER);
        // Without attrs none of the text styling below is applied, so the label keeps TextView
        // defaults and slideBar's thumb comes only from updateActiveState.
        if (attrs != null) {
            TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.SlideButton, 0, 0);
            if (array.hasValue(R.styleable.SlideButton_text)) {
                setText(array.getString(R.styleable.SlideButton_text));
            }
            if (array.hasValue(R.styleable.SlideButton_thumb)) {
                Drawable drawable = array.getDrawable(R.styleable.SlideButton_thumb);
                customThumb = drawable;
                slideBar.setThumb(drawable);
            } else {
                slideBar.setThumb(getContext().getDrawable(R.drawable.thumb));
            }
            slideBar.setSplitTrack(false);
            backgroundBar.setSplitTrack(false);
            // Added to the 24dp base: at density 2 with an attribute of 8dp (16px) the offset
            // becomes 48 + 16 = 64px.
            if (array.hasValue(R.styleable.SlideButton_thumbOffset)) {
                thumbOffset += array.getDimensionPixelSize(R.styleable.SlideButton_thumbOffset, dpToPx(24));
            }
            // Default is 14dp; the pixel value is passed with COMPLEX_UNIT_PX so it is not scaled
            // a second time.
            float textSize = array.getDimensionPixelSize(R.styleable.SlideButton_textSize, dpToPx(14));
            textView.setAllCaps(true);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            textView.setTypeface(ViewUtils.Companion.loadTypeface(textView.getContext(), PDTypeface.Medium.Companion.getInstance()));
            int textColor = array.getColor(R.styleable.SlideButton_textColor, Color.WHITE);
            textView.setTextColor(textColor);

            array.recycle();
        }

        // This replaces the slideBar thumb; a thumb given by attribute is kept for the active state.
        updateActiveState();
        // Adding order sets z-order: slideBar comes last, so it is drawn on top and gets touches
        // first, and a DOWN it rejects falls to the views beneath.
        addView(backgroundBar);
        addView(textView);
        addView(slideBar);
    }

    /**
     * Rebuilds the look from active: active uses the custom or default thumb, the active
     * background and a visible label; inactive uses the inactive thumb and background and hides
     * the label while keeping its space.
     */
    public final void updateActiveState() {
        slideBar.setActivated(active);
        if (active) {
            slideBar.setThumb(customThumb != null ? customThumb : getContext().getDrawable(R.drawable.thumb));
            textView.setVisibility(View.VISIBLE);

            backgroundBar.setProgressDrawable(getContext().getDrawable(R.drawable.slide_progress_active_background));
        } else {
            backgroundBar.setProgressDrawable(getContext().getDrawable(R.drawable.slide_progress_inactive_background));
            slideBar.setThumb(getContext().getDrawable(R.drawable.thumb_inactive));
            textView.setVisibility(View.INVISIBLE);
        }
        slideBar.setBackground(null);
        backgroundBar.setBackground(null);
        backgroundBar.setThumb(getContext().getDrawable(R.drawable.thumb_transparent));
        // Clears any finished slide, so after setActive the bar is back at the start.
        slideBar.setProgress(0);


        // AbsSeekBar.setThumb resets the thumb offset from the new drawable's width, so the stored
        // offset is applied again after the thumbs change.
        setThumbOffset(thumbOffset);
    }

    public TextView getTexView(){
        return this.textView;
    }

    /**
     * Stores the flag, then rebuilds the drawables; progress is reset to 0 either way.
     */
    public void setActive(boolean active) {
        this.active = active;
        updateActiveState();
    }


    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        slideBar.setEnabled(enabled);
        textView.setEnabled(enabled);
        // Colour 0 is fully transparent and, with SRC_ATOP, leaves the thumb as drawn; when
        // disabled the thumb is tinted white and the label is removed from layout with GONE.
        int color = 0;
        if (!enabled) {
            color = getContext().getColor(R.color.white);
            textView.setVisibility(View.GONE);
        }
        else {
            // Re-enabling restores the label visibility that updateActiveState would choose.
            textView.setVisibility(active ? View.VISIBLE : View.INVISIBLE);
        }
        slideBar.getThumb().setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
    }

    public void setOnSlideChangeListener(OnSlideChangeListener listener) {
        this.slideChangeListener = listener;
    }

    public void setThumb(Drawable drawable) {
        slideBar.setThumb(drawable);
    }

    public void setThumbOffset(int offset) {
        slideBar.setThumbOffset(offset);
        backgroundBar.setThumbOffset(offset);
    }

    /**
     * Seek bar whose drags must start on the thumb, with 0 to 100 progress and snapping on
     * release.
     */
    public class SlideBar extends AppCompatSeekBar {
        /**
         * Mirror of the last drawable passed to setThumb, used to hit-test a DOWN and returned by
         * getThumb.
         */
        public Drawable thumbDrawable;

        public SlideBar(Context context) {
            super(context);

            SeekBar.OnSeekBarChangeListener listener = new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    getMax();
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                }
            };

            // onTouchEvent reads progress as a percentage, which relies on this max of 100.
            setMax(100);
            setOnSeekBarChangeListener(listener);
        }

        @Override
        public final boolean onTouchEvent(MotionEvent event) {
            // A drag may only start on the thumb itself
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                float x = event.getX();
                float y = event.getY();
                // The background bar always refuses, so it never tracks a drag. Returning false on
                // DOWN means no further events of that gesture reach this bar.
                if (this != backgroundBar && thumbDrawable != null && thumbDrawable.getBounds().contains((int) x, (int) y)) {
                    super.onTouchEvent(event);
                    return true;
                }
                return false;
            }

            // On release, past 90% counts as a completed slide, otherwise snap back
            if (event.getAction() == MotionEvent.ACTION_UP) {
                // Released at 91, the listener runs and the bar fills; released at exactly 90, it
                // snaps back to 0.
                int percentage = getProgress();

                if (percentage > 90) {
                    // The listener is optional; the bar fills to 100 whether or not one is set.
                    if (slideChangeListener != null) {
                        slideChangeListener.onSlideComplete();
                    }

                    setProgress(100);
                    return true;
                }

                setProgress(0);
                return true;
            }

            // MOVE and other actions go to the normal seek bar handling, which moves the progress
            // with the finger.
            super.onTouchEvent(event);
            return true;
        }

        @Override
        public Drawable getThumb() {
            return thumbDrawable;
        }

        /**
         * Keeps thumbDrawable in step with the real thumb, so hit-testing and getThumb see the
         * drawable just set, including null.
         */
        @Override
        public void setThumb(Drawable thumb) {
            super.setThumb(thumb);
            thumbDrawable = thumb;
        }
    }

    public interface OnSlideChangeListener {

        /**
         * Called on each release past 90, before the bar is set to 100.
         */
        void onSlideComplete();
    }
}
