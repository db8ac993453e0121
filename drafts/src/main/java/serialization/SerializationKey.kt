package serialization

/**
 * The key of one value cached for a descriptor.
 */
class SerializationKey
