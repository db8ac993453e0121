package config

/**
 * The tracking opt-out settings that ConfigSerializer (other kinds) writes: whether device
 * attributes are tracked, the activities left out of tracking (null writes an empty list) and the
 * screen-name tracking setting.
 */
class AppLocalization(
    val isDeviceAttributeTrackingEnabled: Boolean,
    val optOutActivities: Set<Class<*>>?,
    val screenNameTrackingConfig: ResponseEmitter,
)
