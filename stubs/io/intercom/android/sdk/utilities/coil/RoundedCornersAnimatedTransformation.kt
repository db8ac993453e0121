// Stand-in for the Intercom SDK's RoundedCornersAnimatedTransformation (see
// io/intercom/android/sdk/Intercom.kt): the app only reads it from decode parameters.
package io.intercom.android.sdk.utilities.coil

class RoundedCornersAnimatedTransformation
