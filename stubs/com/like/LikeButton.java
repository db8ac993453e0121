// Stand-in for com.like.LikeButton (the Like Button library, not served by Maven Central): a heart
// that a tap toggles between liked and not liked, telling its OnLikeListener. Only the members that
// the app calls; no animation.
package com.like;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class LikeButton extends FrameLayout {

    private OnLikeListener likeListener;
    private boolean liked;
    private final Paint likedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint unlikedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path heart = new Path();
    private Drawable likeDrawable;
    private Drawable unlikeDrawable;

    public LikeButton(Context context) {
        this(context, null);
    }

    public LikeButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LikeButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        likedPaint.setColor(Color.rgb(0xE5, 0x39, 0x35));
        unlikedPaint.setColor(Color.GRAY);
        unlikedPaint.setStyle(Paint.Style.STROKE);
        unlikedPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        setWillNotDraw(false);
        setClickable(true);
        super.setOnClickListener(v -> {
            if (!isEnabled()) return;
            setLiked(!liked);
            if (likeListener != null) {
                if (liked) likeListener.liked(this); else likeListener.unLiked(this);
            }
        });
    }

    /** Redraws the heart without telling the listener; only a tap tells it. */
    public void setLiked(boolean status) {
        liked = status;
        invalidate();
    }

    public boolean isLiked() {
        return liked;
    }

    /** The picture shown while liked, in place of the drawn heart. */
    public void setLikeDrawable(Drawable likeDrawable) {
        this.likeDrawable = likeDrawable;
        invalidate();
    }

    /** The picture shown while not liked, in place of the drawn heart. */
    public void setUnlikeDrawable(Drawable unlikeDrawable) {
        this.unlikeDrawable = unlikeDrawable;
        invalidate();
    }

    public void setOnLikeListener(OnLikeListener likeListener) {
        this.likeListener = likeListener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom()) * 0.7f;
        if (size <= 0f) return;
        float left = (getWidth() - size) / 2;
        float top = (getHeight() - size) / 2;
        Drawable picture = liked ? likeDrawable : unlikeDrawable;
        if (picture != null) {
            picture.setBounds((int) left, (int) top, (int) (left + size), (int) (top + size));
            picture.draw(canvas);
            return;
        }
        heart.reset();
        heart.moveTo(left + size / 2, top + size);
        heart.cubicTo(left - size * 0.1f, top + size * 0.55f, left + size * 0.1f, top - size * 0.05f, left + size / 2, top + size * 0.25f);
        heart.cubicTo(left + size * 0.9f, top - size * 0.05f, left + size * 1.1f, top + size * 0.55f, left + size / 2, top + size);
        heart.close();
        canvas.drawPath(heart, liked ? likedPaint : unlikedPaint);
    }
}
