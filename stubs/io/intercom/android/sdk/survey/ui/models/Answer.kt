// Stand-in for the Intercom SDK's survey Answer (see io/intercom/android/sdk/Intercom.kt).
package io.intercom.android.sdk.survey.ui.models

open class Answer
