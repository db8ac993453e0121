package engine

/**
 * Told when a load job completes or is cancelled.
 */
interface JobListener
