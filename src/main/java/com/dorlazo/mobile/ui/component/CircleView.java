package com.dorlazo.mobile.ui.component;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A filled circle that fits the view's smaller side; ValidatorView colours it by the state of its
 * rule.
 */
public class CircleView extends View {

    private final Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint outline = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean outlined;

    public CircleView(Context context) {
        super(context);
    }

    public CircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCircleFillColor(int color) {
        fill.setColor(color);
        invalidate();
    }

    /**
     * outlined draws a thin grey ring around the circle, so a white fill stays visible on white.
     */
    public void setCircleFillColor(int color, boolean outlined) {
        this.outlined = outlined;
        setCircleFillColor(color);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, fill);
        if (outlined) {
            outline.setStyle(Paint.Style.STROKE);
            outline.setColor(Color.LTGRAY);
            outline.setStrokeWidth(2f);
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius - 1f, outline);
        }
    }
}
