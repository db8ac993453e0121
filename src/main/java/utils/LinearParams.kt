package utils

import android.widget.LinearLayout
import app.util.LayoutSize

/** Layout params for a child of a LinearLayout that takes the free space along the layout (weight 1). */
fun weightedLayoutParams(width: LayoutSize, height: LayoutSize): LinearLayout.LayoutParams =
    LinearLayout.LayoutParams(width.toParam(0), height.toParam(0), 1f)
