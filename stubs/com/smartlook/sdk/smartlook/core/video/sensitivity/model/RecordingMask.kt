// Stand-in for the Smartlook SDK's RecordingMask (not served on Maven Central).
package com.smartlook.sdk.smartlook.core.video.sensitivity.model

class RecordingMask
