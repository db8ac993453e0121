// Stand-in for the MoEngage SDK (not served on Maven Central at the versions tried): the star rating bar of in-app messages.
package com.moengage.inapp.internal.widgets.ratingbar

import android.content.Context

class MoERatingBar(context: Context) : BaseRatingBar(context)
