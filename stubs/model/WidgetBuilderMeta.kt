// Stand-in for the MoEngage in-app SDK's widget builder meta (not served on Maven Central), reached
// under this name from the in-app widgets (inapp/widget/ButtonWidget.kt, ImageWidget.kt,
// CloseButtonWidget.kt, RatingWidget.kt): what a widget is built with.
package model

import android.content.Context
import sdk.SdkInstance

class WidgetBuilderMeta(val context: Context, val sdkInstance: SdkInstance)
