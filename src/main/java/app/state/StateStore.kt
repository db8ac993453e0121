package app.state

/**
 * A store of state values, made empty; TaggedDelegate kind 22 holds one (app/contact/SwitchLambda.kt
 * reads the registry of such a store, which is not written here).
 */
class StateStore
