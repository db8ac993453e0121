package app.settings2

import app.action.UiAction
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

/**
 * A list that the settings screen loaded (the response's data, empty when it had none), sent to the
 * screen as SettingsResponseCallback's kind 1 result.
 */
@Parcelize
data class AnalyticsEvents(val items: @RawValue List<Any?>) : UiAction()
