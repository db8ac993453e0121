package app.component

/**
 * Marks an object that holds the application's component.
 */
interface ComponentHolder
