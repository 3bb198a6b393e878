/*
 * Wraps a child view and, on a tap, draws a growing and fading circle over it, one frame per draw
 * call. Every touch is intercepted, and onTouchEvent sets the ripple's radius and center and then
 * forwards the event to the last added child. draw advances the frame and re-posts
 * invalidateRunnable every frameRate milliseconds until frame*frameRate reaches rippleDuration.
 * onTouchEvent relies on init and onSizeChanged having run first, for the detector, the view size
 * and the scale animation.
 */
package com.dorvofen.ninetofiveapp.ui.customs.viewcomp;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.RelativeLayout;

import com.dorvofen.ninetofiveapp.R;

public class RippleView extends RelativeLayout {

    public int rippleColor;
    public Integer rippleType;
    /**
     * Total ripple length in milliseconds; with the default frameRate of 10 this gives 20 frames.
     */
    public int rippleDuration = 200;
    public int maxAlpha = 90;
    /**
     * Milliseconds between frames, used both as the redraw delay and as the time step of each
     * frame.
     */
    public int frameRate = 10;
    public float maxRadius = 0;
    public float scaleFactor;
    public Boolean animateOnTouch;
    public Boolean centerRipple;
    public Handler handler;
    public View childView;
    public Paint paint;

    public boolean animating = false;
    public int frame = 0;
    public int drawnFrames = 0;
    /**
     * For rippleType 1, the time in milliseconds left when the reveal starts; it is -1 until then.
     */
    public int remainingFrames = -1;

    public float centerX = -1;
    public float centerY = -1;

    public ScaleAnimation rippleAnimation;
    public GestureDetector gestureDetector;
    public int viewWidth;
    public int viewHeight;
    public Bitmap drawingCache;
    public int inset;
    public int animationDuration;

    public final Runnable invalidateRunnable = new Runnable() {
        @Override
        public void run() {
            invalidate();
        }
    };

    public RippleView(Context context) {
        super(context);
    }

    public RippleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public RippleView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    /**
     * In the layout editor no attributes are read, so no paint or detector is created there.
     * Elsewhere attributes are read by styleable index with the defaults shown.
     */
    public final void init(Context context, AttributeSet attrs) {
        if (isInEditMode()) {
            return;
        }

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RippleView);
        rippleColor = typedArray.getColor(2,
            getResources().getColor(R.color.grey_50));
        rippleType = typedArray.getInt(6, 0);
        animateOnTouch = typedArray.getBoolean(7, false);
        centerRipple = typedArray.getBoolean(1, false);
        rippleDuration = typedArray.getInteger(4, rippleDuration);
        frameRate = typedArray.getInteger(3, frameRate);
        maxAlpha = typedArray.getInteger(0, maxAlpha);
        inset = typedArray.getDimensionPixelSize(5,
                0);
        handler = new Handler();
        scaleFactor = typedArray.getFloat(9, 1.03f);
        animationDuration = typedArray.getInt(8, 200);
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(rippleColor);
        paint.setAlpha(maxAlpha);
        // A layout skips its own draw by default; this makes the draw override below run.
        setWillNotDraw(false);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return true;
            }
        });

        setDrawingCacheEnabled(true);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Returning true sends every touch to onTouchEvent instead of to the children, and
        // onTouchEvent forwards each event to childView itself.
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The detector returns true on the up event of a single tap, so a ripple starts on
        // release, and a new tap is ignored while one is running.
        if (gestureDetector.onTouchEvent(event) && !animating) {
            if (animateOnTouch) {
                startAnimation(rippleAnimation);
            }

            // Example: a 300x100 view with rippleType 0 and inset 10 gets 300/2-10=140.
            maxRadius = Math.max(viewWidth, viewHeight);

            if (this.rippleType != 2) {
                maxRadius = maxRadius / 2;
            }

            maxRadius -= inset;

            // rippleType 1 and centerRipple both place the ripple at the center of the view.
            if (!centerRipple && this.rippleType != 1) {
                centerX = event.getX();
                centerY = event.getY();
            } else {
                centerX = getMeasuredWidth() / 2.0f;
                centerY = getMeasuredHeight() / 2.0f;
            }

            animating = true;

            if (rippleType == 1 && drawingCache == null) {
                drawingCache = getDrawingCache(true);
            }

            invalidate();
            performClick();
        }

        if (childView != null) {
            // Every event, tap or not, is passed to the child so it keeps its own touch handling.
            childView.onTouchEvent(event);
        }

        return true;
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        childView = child;

        super.addView(child, index, params);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        viewWidth = w;
        viewHeight = h;

        // When animateOnTouch is set, this scales the whole view from 1 to scaleFactor around its
        // center and back, once each way.
        rippleAnimation = new ScaleAnimation(1, scaleFactor, 1, scaleFactor,
                w / 2, h / 2);
        rippleAnimation.setDuration(animationDuration);
        rippleAnimation.setRepeatMode(Animation.REVERSE);
        rippleAnimation.setRepeatCount(1);
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        if (animating) {
            // The ripple ends when the elapsed time reaches rippleDuration, at frame 20 with the
            // defaults; the state is reset and one more redraw clears the circle.
            if (rippleDuration <= frame * frameRate) {
                animating = false;
                frame = 0;
                remainingFrames = -1;
                drawnFrames = 0;
                if (canvas.getSaveCount() > 1) {
                    canvas.restore();
                }
                invalidate();
                return;
            } else {
                handler.postDelayed(invalidateRunnable, frameRate);
            }

            if (frame == 0) {
                canvas.save();
            }

            // The radius grows linearly: with the defaults, frame 5 gives 50/200 of maxRadius.
            canvas.drawCircle(centerX, centerY, maxRadius
                    * (frame * frameRate / (float) rippleDuration), paint);
            paint.setColor(getResources().getColor(android.R.color.holo_red_light));

            if (rippleType == 1 && drawingCache != null) {
                // With the defaults the reveal starts at frame 9 (90/200=0.45), remainingFrames
                // becomes 110, and the radius grows by 10/110 of maxRadius per frame until it is
                // full at frame 19.
                if (((frame * frameRate) / (float) rippleDuration) > 0.4f) {
                    if (remainingFrames == -1) {
                        remainingFrames = rippleDuration - (frame * frameRate);
                    }
                    int circleRadius = (int) (maxRadius * ((++drawnFrames * frameRate) / (float) remainingFrames));
                    Bitmap b = Bitmap.createBitmap(drawingCache.getWidth(), drawingCache.getHeight(), Bitmap.Config.ARGB_8888);
                    Canvas c = new Canvas(b);
                    Paint paint = new Paint();
                    Rect rect = new Rect((int) (centerX - circleRadius),
                            (int) (centerY - circleRadius),
                            (int) (centerX + circleRadius),
                            (int) (centerY + circleRadius));

                    paint.setAntiAlias(true);
                    c.drawARGB(0, 0, 0, 0);
                    c.drawCircle(centerX, centerY, circleRadius, paint);
                    paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
                    // SRC_IN keeps the snapshot only inside the circle just drawn, so the view's
                    // image shows through a growing disc.
                    c.drawBitmap(drawingCache, rect, rect, paint);
                    // The field paint is named explicitly because the local paint hides it inside
                    // this block.
                    canvas.drawBitmap(b, 0, 0, this.paint);
                    b.recycle();
                }
            }

            // setColor also resets the alpha, so the alpha below has to be set after it.
            paint.setColor(rippleColor);

            if (rippleType == 1) {
                if (((frame * frameRate) / (float) rippleDuration) > 0.6f) {
                    paint.setAlpha((int)(maxAlpha - (maxAlpha * ((float) (drawnFrames * frameRate) / (float) remainingFrames))));
                } else {
                    paint.setAlpha(maxAlpha);
                }
            } else {
                // This alpha applies to the next frame's circle, since this frame's circle is
                // already drawn; at frame 5 with the defaults it is 90-90*0.25=67.
                paint.setAlpha((int)(maxAlpha - (maxAlpha * ((frame * frameRate) / (float) rippleDuration))));
            }

            frame++;
        }
    }
}
