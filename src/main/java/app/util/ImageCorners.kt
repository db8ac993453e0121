package app.util

import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.shape.CornerFamily

/** Rounds the four corners of the image, each by its own radius in pixels. */
fun ShapeableImageView.applyCornerRadii(topLeft: Float, topRight: Float, bottomRight: Float, bottomLeft: Float) {
    shapeAppearanceModel = shapeAppearanceModel.toBuilder()
        .setTopLeftCorner(CornerFamily.ROUNDED, topLeft)
        .setTopRightCorner(CornerFamily.ROUNDED, topRight)
        .setBottomRightCorner(CornerFamily.ROUNDED, bottomRight)
        .setBottomLeftCorner(CornerFamily.ROUNDED, bottomLeft)
        .build()
}
