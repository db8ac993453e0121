package app.provider

/**
 * A source of instances: the Dagger provider type.
 */
typealias Provider<T> = dagger.internal.Provider<T>
