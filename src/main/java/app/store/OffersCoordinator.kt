package app.store

/**
 * The offers state that the data store core's cache holds once offers are loaded.
 */
class OffersCoordinator
