// Stand-in for a static helper class that the shrinker left under this name; it holds unrelated
// library statics. E: the MoEngage in-app SDK's "campaign shown" step (not served on Maven Central),
// called by the merged runnable io/sentry/K0_2.kt (case 13) after a payload was displayed; the
// stand-in records the shown campaigns. j: Compose's Modifier.composed (modifier, inspector
// information, factory), reached from app/checkout/purchase/DispatchLambda.kt (case 18) and
// app/productdetails/StoreLambdaDispatcher.kt; the factories there are compiled-composable lambdas
// that only a composition built by the Compose compiler can run, so the stand-in keeps the
// modifier as it is. n: Compose's getAndroidTypefaceStyle (internal to ui-text), the Typeface style
// for a weight and a font style (0 normal, 1 italic), from io/sentry/hints/i.kt.
package com.bumptech.glide

import android.content.Context
import android.graphics.Typeface
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import payload.CampaignPayload
import sdk.SdkInstance

object b_2 {
    val shown = ArrayList<Pair<String, String>>()

    @JvmStatic
    fun E(context: Context, sdkInstance: SdkInstance, payload: CampaignPayload, source: String) {
        shown.add(payload.campaignId to source)
    }

    @JvmStatic
    fun j(modifier: Modifier, inspectorInfo: Any?, factory: Any?): Modifier = modifier

    /** Weights from 600 up count as bold, as on Android. */
    @JvmStatic
    fun n(weight: FontWeight, style: Int): Int {
        val isBold = weight >= FontWeight.W600
        val isItalic = style == 1
        return when {
            isBold && isItalic -> Typeface.BOLD_ITALIC
            isBold -> Typeface.BOLD
            isItalic -> Typeface.ITALIC
            else -> Typeface.NORMAL
        }
    }
}
