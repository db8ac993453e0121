package verification

/** Whether this device is registered for the marketing SDK's integration check. */
enum class DeviceState {
    REGISTERED,
    UNREGISTERED
}
