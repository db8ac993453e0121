package inapp.widget

import android.widget.RelativeLayout
import base.BaseWidget
import model.WidgetBuilderMeta

/** Image widget; [type] 1 tags it as a video widget. */
class ImageWidget(widgetBuilderMeta: WidgetBuilderMeta, primaryContainer: RelativeLayout, type: Int) : BaseWidget(widgetBuilderMeta) {

    val primaryContainer = primaryContainer
    /**
     * The tag is fixed at construction. Type 1 logs as VideoWidget, and every other value logs as
     * ImageWidget.
     */
    val logTag = if (type == 1) "InApp_8.7.1_VideoWidget" else "InApp_8.7.1_ImageWidget"
}
