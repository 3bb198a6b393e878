/*
 * A variant of the triangle view that draws the same diagonal line and filled triangle, with a
 * CornerPathEffect rounding the triangle's corners and no marker. Line width and line colour are
 * read once from TriangleColorType attributes into the paint. Only the triangle colour can change
 * afterwards, through setTriangleColor.
 */
package com.dorvofen.ninetofiveapp.ui.customs.viewcomp;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.View;

import com.dorvofen.ninetofiveapp.R;

public class TriangleColorTypeRoundedCorners extends View {

    public final Paint trianglePaint;
    public final Path trianglePath;

    public int triangleColor;

    public final Paint bottomLinePaint;

    public TriangleColorTypeRoundedCorners(Context context) {
        this(context, null, 0);
    }

    public TriangleColorTypeRoundedCorners(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TriangleColorTypeRoundedCorners(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TriangleColorType, 0, 0);
        // Width and line colour are locals, so they exist only in bottomLinePaint and are fixed
        // after construction.
        float bottomLineWidth = typedArray.getDimension(R.styleable.TriangleColorType_bottomLineWidth, 1);
        triangleColor = typedArray.getColor(R.styleable.TriangleColorType_triangleColor, Color.RED);
        int bottomLineColor = typedArray.getColor(R.styleable.TriangleColorType_bottomLineColor, Color.WHITE);

        typedArray.recycle();

        trianglePaint = new Paint();
        trianglePath = new Path();
        trianglePaint.setStrokeWidth(1);
        trianglePaint.setAntiAlias(true);
        trianglePaint.setStrokeCap(Paint.Cap.SQUARE);
        trianglePaint.setStyle(Paint.Style.FILL);
        trianglePaint.setColor(triangleColor);
        // Each corner of the triangle path is rounded with a 10px radius.
        trianglePaint.setPathEffect(new CornerPathEffect(10));

        bottomLinePaint = new Paint();
        bottomLinePaint.setStrokeWidth(bottomLineWidth);
        bottomLinePaint.setAntiAlias(true);
        bottomLinePaint.setColor(bottomLineColor);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        //Width as view
        int w = getWidth();
        // The line runs corner to corner, and pA sits the stroke width in from the left, as in
        // TriangleColorType.
        float h = getHeight();

        //Draw a line
        canvas.drawLine(0, 0, w, h, bottomLinePaint);

        //Calculate the path of triangle
        Point pA = new Point((int) bottomLinePaint.getStrokeWidth(), 0);
        Point pB = new Point(w, 0);
        // pC is pushed 5px right and 5px down. With w=100, h=100 and a 4px line this gives
        // (105,101), so the rounded tip at that corner falls outside the view bounds.
        Point pC = new Point(w + 5, (int) (h - bottomLinePaint.getStrokeWidth()) + 5);

        // The path starts at the origin, so the filled shape is (0,0),pA,pB,pC, each corner
        // rounded by the path effect.
        trianglePath.reset();
        trianglePath.lineTo(pA.x, pA.y);
        trianglePath.lineTo(pB.x, pB.y);
        trianglePath.lineTo(pC.x, pC.y);
        trianglePath.close();
        //Set the color and draw it
        trianglePaint.setColor(triangleColor);
        canvas.drawPath(trianglePath, trianglePaint);
    }

    /**
     * Updates both the field and the paint, because onDraw reapplies the field's colour on each
     * draw.
     */
    public void setTriangleColor(int triangleColor) {
        this.triangleColor = triangleColor;
        trianglePaint.setColor(triangleColor);
        invalidate();
        requestLayout();
    }
}
