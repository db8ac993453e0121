// Stand-in for com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar (the
// RoundCornerProgressBar library, not served by Maven Central): a horizontal bar with rounded ends
// that fills up to progress out of max (100). Only the members that the app calls.
package com.akexorcist.roundcornerprogressbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class RoundCornerProgressBar extends View {

    private float max = 100f;
    private float progress;
    private int progressColor = Color.DKGRAY;
    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    public RoundCornerProgressBar(Context context) {
        this(context, null);
    }

    public RoundCornerProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundCornerProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        backgroundPaint.setColor(Color.rgb(0xE0, 0xE0, 0xE0));
    }

    public float getProgress() {
        return progress;
    }

    public void setProgress(float progress) {
        this.progress = Math.max(0f, Math.min(max, progress));
        invalidate();
    }

    public void setProgress(int progress) {
        setProgress((float) progress);
    }

    public int getProgressColor() {
        return progressColor;
    }

    public void setProgressColor(int color) {
        progressColor = color;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float right = getWidth() - getPaddingRight();
        float bottom = getHeight() - getPaddingBottom();
        float radius = (bottom - top) / 2;
        rect.set(left, top, right, bottom);
        canvas.drawRoundRect(rect, radius, radius, backgroundPaint);
        if (progress > 0f && max > 0f) {
            float filled = (right - left) * (progress / max);
            // Right to left layouts fill from the right edge.
            if (getLayoutDirection() == LAYOUT_DIRECTION_RTL) rect.set(right - filled, top, right, bottom);
            else rect.set(left, top, left + filled, bottom);
            progressPaint.setColor(progressColor);
            canvas.drawRoundRect(rect, radius, radius, progressPaint);
        }
    }
}
