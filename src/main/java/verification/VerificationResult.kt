package verification

/** The outcome of a register or unregister request: the device's state and a message (empty when there is none). */
data class VerificationResult(val state: DeviceState, val message: String)
