package app.delegate

/**
 * The key that registered values are stored under.
 */
class RegistryKey
