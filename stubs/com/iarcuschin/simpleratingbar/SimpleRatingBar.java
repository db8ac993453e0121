// Stand-in for the SimpleRatingBar view library (com.iarcuschin:simpleratingbar is not served on
// Maven Central): a row of stars with the members the app uses (rating, gravity, change listener).
// Touching the bar sets the rating to the touched star. Java, so that Kotlin callers can use both
// `rating = x` and `setRating(x)`.
package com.iarcuschin.simpleratingbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class SimpleRatingBar extends View {

    public enum Gravity { Left, Right }

    public interface OnRatingBarChangeListener {
        void onRatingChanged(SimpleRatingBar simpleRatingBar, float rating, boolean fromUser);
    }

    private int numberOfStars = 5;
    private float rating;
    private Gravity gravity = Gravity.Left;
    private boolean indicator;
    private int fillColor = Color.rgb(255, 193, 7);
    private int borderColor = Color.rgb(255, 193, 7);
    private OnRatingBarChangeListener listener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path star = new Path();

    public SimpleRatingBar(Context context) {
        super(context);
    }

    /**
     * The srb_ attributes set in XML, such as srb_numberOfStars or srb_rating, are not read in
     * this stub, so a bar from a layout starts with five stars, rating 0, left gravity and amber
     * colours, unlike the library, which reads them.
     */
    public SimpleRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SimpleRatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public float getRating() {
        return rating;
    }

    public void setRating(float rating) {
        setRating(rating, false);
    }

    private void setRating(float value, boolean fromUser) {
        rating = Math.max(0f, Math.min(value, numberOfStars));
        invalidate();
        if (listener != null) {
            listener.onRatingChanged(this, rating, fromUser);
        }
    }

    public Gravity getGravity() {
        return gravity;
    }

    public void setGravity(Gravity gravity) {
        this.gravity = gravity;
        invalidate();
    }

    public int getNumberOfStars() {
        return numberOfStars;
    }

    public void setNumberOfStars(int numberOfStars) {
        this.numberOfStars = numberOfStars;
        invalidate();
    }

    public boolean isIndicator() {
        return indicator;
    }

    public void setIndicator(boolean indicator) {
        this.indicator = indicator;
    }

    public void setFillColor(int color) {
        fillColor = color;
        invalidate();
    }

    public void setBorderColor(int color) {
        borderColor = color;
        invalidate();
    }

    public void setOnRatingBarChangeListener(OnRatingBarChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (indicator || !isEnabled() || getWidth() == 0) {
            return false;
        }
        int action = event.getAction();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE || action == MotionEvent.ACTION_UP) {
            float size = (float) getWidth() / numberOfStars;
            float x = gravity == Gravity.Left ? event.getX() : getWidth() - event.getX();
            setRating(Math.max(1f, Math.min((float) Math.ceil(x / size), numberOfStars)), true);
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = Math.min((float) getWidth() / numberOfStars, getHeight());
        for (int i = 0; i < numberOfStars; i++) {
            int index = gravity == Gravity.Left ? i : numberOfStars - 1 - i;
            starPath(index * size + size / 2, getHeight() / 2f, size / 2);
            // Each star is either fully filled or only outlined in this stub: a rating of 3.5
            // fills star indexes 0 to 3, so four whole stars, where the library fills only part of
            // the fourth.
            boolean filled = i < rating;
            paint.setStyle(filled ? Paint.Style.FILL : Paint.Style.STROKE);
            paint.setColor(filled ? fillColor : borderColor);
            canvas.drawPath(star, paint);
        }
    }

    private void starPath(float cx, float cy, float radius) {
        star.reset();
        for (int point = 0; point < 10; point++) {
            float r = point % 2 == 0 ? radius : radius * 0.45f;
            double angle = Math.PI / 5 * point - Math.PI / 2;
            float x = cx + (float) (r * Math.cos(angle));
            float y = cy + (float) (r * Math.sin(angle));
            if (point == 0) {
                star.moveTo(x, y);
            } else {
                star.lineTo(x, y);
            }
        }
        star.close();
    }
}
