package loading

/**
 * Loads the data of one kind of model.
 */
interface DataLoader
