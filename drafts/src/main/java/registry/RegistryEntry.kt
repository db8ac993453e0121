package registry

/**
 * One entry of a registry looked up by lower-cased name.
 */
interface RegistryEntry
