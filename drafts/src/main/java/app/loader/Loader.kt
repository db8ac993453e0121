package app.loader

/**
 * Loads the data of one kind of model.
 */
interface Loader
