package update

/**
 * How much detail the debug metadata is built with.
 */
class AppUpdateManagerHolder
