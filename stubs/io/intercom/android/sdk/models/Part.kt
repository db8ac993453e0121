// Stand-in for the Intercom SDK's conversation part (see io/intercom/android/sdk/Intercom.kt), reached
// from app/util/DeferredViewTask.kt: the parts of a conversation handed to the overlay.
package io.intercom.android.sdk.models

class Part
