// Stand-in for the Smartlook SDK's UserProperties (not served on Maven Central).
package com.smartlook.sdk.smartlook.core.session.model

class UserProperties
