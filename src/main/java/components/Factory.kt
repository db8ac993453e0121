package components

/** A maker of message models. */
interface Factory
