/*
 * Holds optional messaging limits and attribution settings; each defaults to null, so a missing
 * value differs from zero.
 */
package app.settings

class MessagingLimits(val indirectNotificationAttributionWindow: Int? = null, val notificationLimit: Int? = null, val indirectIAMAttributionWindow: Int? = null, val iamLimit: Int? = null, val isDirectEnabled: Boolean? = null, val isIndirectEnabled: Boolean? = null, val isUnattributedEnabled: Boolean? = null)
