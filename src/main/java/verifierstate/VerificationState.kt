package verifierstate

/** What the integration-verification screen asks the server to do with this device. */
enum class VerificationState {
    REGISTER_DEVICE,
    UNREGISTER_DEVICE
}
