package config

/**
 * The in-app settings that ConfigSerializer (kind 1) writes: the activities where in-apps are not
 * shown (null writes an empty list).
 */
class AppComponent(val optOutActivities: Set<Class<*>>?)
