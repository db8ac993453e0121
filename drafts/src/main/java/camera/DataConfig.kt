package camera

/**
 * What is known of a cached placeholder: whether its image was sampled down.
 */
class DataConfig(@JvmField val sampled: Boolean)
