/*
 * A view that draws a diagonal line from its top-left to its bottom-right corner, fills the
 * triangle above that line, and lays a white marker stroke along it. Line width, line colour and
 * triangle colour come from TriangleColorType styleable attributes, with defaults of 1px, white
 * and red. Each setter updates both the field and its Paint and then redraws. The triangle
 * geometry depends on the line paint's stroke width, read at draw time.
 */
package com.dorvofen.ninetofiveapp.ui.customs.viewcomp;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.View;

import com.dorvofen.ninetofiveapp.R;

public class TriangleColorType extends View {

    public final Paint trianglePaint;
    public final Path trianglePath;

    public int triangleColor;

    public final Paint bottomLinePaint;
    public int bottomLineColor;
    public float bottomLineWidth;

    public final Paint markerPaint;

    public final Path markerPath;

    public TriangleColorType(Context context) {
        this(context, null, 0);
    }

    public TriangleColorType(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TriangleColorType(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // Missing attributes fall back to a 1px line, a red triangle and a white line. The
        // TypedArray must be recycled once the values are read.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TriangleColorType, 0, 0);
        bottomLineWidth = typedArray.getDimension(R.styleable.TriangleColorType_bottomLineWidth, 1);
        triangleColor = typedArray.getColor(R.styleable.TriangleColorType_triangleColor, Color.RED);
        bottomLineColor = typedArray.getColor(R.styleable.TriangleColorType_bottomLineColor, Color.WHITE);

        typedArray.recycle();

        trianglePaint = new Paint();
        trianglePath = new Path();
        trianglePaint.setStrokeWidth(1);
        trianglePaint.setAntiAlias(true);
        trianglePaint.setStrokeCap(Paint.Cap.SQUARE);
        trianglePaint.setStyle(Paint.Style.FILL);
        trianglePaint.setColor(triangleColor);

        bottomLinePaint = new Paint();
        bottomLinePaint.setStrokeWidth(bottomLineWidth);
        bottomLinePaint.setAntiAlias(true);
        bottomLinePaint.setColor(bottomLineColor);

        // The marker is a single closed segment, so its visible width comes from the 4px stroke of
        // FILL_AND_STROKE.
        markerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        markerPaint.setStrokeWidth(4);
        markerPaint.setColor(Color.WHITE);
        markerPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        markerPaint.setAntiAlias(true);

        markerPath = new Path();
        markerPath.setFillType(Path.FillType.EVEN_ODD);
    }


    public int getBottomLineColor() {
        return bottomLineColor;
    }

    public float getBottomLineWidth() {
        return bottomLineWidth;
    }

    public int getTriangleColor() {
        return triangleColor;
    }

    /**
     * With w=100, h=100 and a 4px line, the line runs from (0,0) to (100,100) and the triangle is
     * (0,0),(4,0),(100,0),(100,96). A path with no moveTo starts at the origin.
     */
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        //Width as view
        int w = getWidth();
        float h = getHeight();

        //Draw a line
        canvas.drawLine(0, 0, w, h, bottomLinePaint);

        //Calculate the path of triangle
        Point pA = new Point((int) bottomLinePaint.getStrokeWidth(), 0);
        // pA and pC are inset by the line's stroke width, so the fill stops short of the diagonal
        // line on the top and right edges.
        Point pB = new Point(w, 0);
        Point pC = new Point(w, (int) (h - bottomLinePaint.getStrokeWidth() ));

        trianglePath.reset();
        trianglePath.lineTo(pA.x, pA.y);
        trianglePath.lineTo(pB.x, pB.y);
        trianglePath.lineTo(pC.x, pC.y);
        trianglePath.close();
        //Set the color and draw it
        trianglePaint.setColor(triangleColor);
        canvas.drawPath(trianglePath, trianglePaint);

        // Marker endpoints: z lies above and left of the view, and y is the triangle's
        // bottom-right corner.
        Point y = new Point();
        Point z = new Point();

        // Because pB.x equals w, z.x reduces to strokeWidth minus 10. For a 4px line that gives
        // z=(-6,-12), and the segment to (100,96) runs just above the diagonal.
        z.set(w-(pB.x-pA.x)-10, -12);
        y.set(w, pC.y);

        markerPath.reset();
        markerPath.moveTo(z.x, z.y);
        markerPath.lineTo(y.x, y.y);
        markerPath.close();

        canvas.drawPath(markerPath, markerPaint);
    }

    /**
     * invalidate redraws with the new paint colour. requestLayout also queues a new layout pass.
     */
    public void setBottomLineColor(int bottomLineColor) {
        this.bottomLineColor = bottomLineColor;
        bottomLinePaint.setColor(bottomLineColor);
        invalidate();
        requestLayout();
    }

    /**
     * Updates the paint as well as the field, because onDraw reads the width from the paint.
     */
    public void setBottomLineWidth(float bottomLineWidth) {
        this.bottomLineWidth = bottomLineWidth;
        bottomLinePaint.setStrokeWidth(bottomLineWidth);
        invalidate();
        requestLayout();
    }

    public void setTriangleColor(int triangleColor) {
        this.triangleColor = triangleColor;
        trianglePaint.setColor(triangleColor);
        invalidate();
        requestLayout();
    }
}
