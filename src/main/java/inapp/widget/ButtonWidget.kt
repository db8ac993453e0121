package inapp.widget

import base.BaseWidget
import kotlin.jvm.internal.FunctionReferenceImpl
import model.WidgetBuilderMeta

/** Button widget; [type] 1 tags it as a text widget. */
class ButtonWidget(widgetBuilderMeta: WidgetBuilderMeta, updateStartFocusView: Function1<*, *>, type: Int) : BaseWidget(widgetBuilderMeta) {

    /**
     * Hard cast: a lambda that is not a function reference throws ClassCastException at
     * construction.
     */
    val updateFocusView = updateStartFocusView as FunctionReferenceImpl
    /**
     * The tag is fixed at construction. Type 1 logs as TextWidget, and every other value logs as
     * ButtonWidget.
     */
    val logTag = if (type == 1) "InApp_8.7.1_TextWidget" else "InApp_8.7.1_ButtonWidget"
}
