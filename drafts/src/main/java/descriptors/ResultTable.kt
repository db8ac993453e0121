package descriptors

/**
 * Describes a serialized type; cached values are grouped by descriptor.
 */
interface ResultTable
