package app.camera

/**
 * Orders the items of a list.
 */
interface OffersCoordinator : Comparator<Any?>
