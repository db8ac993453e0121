// Stand-in for the MoEngage SDK (not served on Maven Central at the versions tried): the icon rating bar of in-app messages; the icon kind is kept.
package com.moengage.inapp.internal.widgets.ratingbar

import android.content.Context

class MoECustomRatingBar(context: Context, val ratingIcon: Any?) : BaseRatingBar(context)
