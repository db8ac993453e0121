// Stand-in for the MoEngage in-app SDK's widget builder meta (not served on Maven Central), reached
// under this name from the in-app widgets (inapp/widget/ButtonWidget.kt, ImageWidget.kt,
// CloseButtonWidget.kt, RatingWidget.kt, RatingBarChangeListener.kt): what a widget is built with
// (the context, the SDK instance, the screen density, the layout widgets size against, the campaign
// and its payload).
package model

import android.content.Context
import app.campaign.CampaignPayload
import sdk.SdkInstance

class WidgetBuilderMeta(
    val context: Context,
    val sdkInstance: SdkInstance,
    val density: Float,
    val style: ViewCreationMeta,
    val campaign: CampaignPayload,
) {
    val payload: CampaignPayload
        get() = campaign
}
