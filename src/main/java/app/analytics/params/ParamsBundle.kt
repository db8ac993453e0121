package app.analytics.params

/**
 * The event values, under the package the sign-up and cart screens import them from.
 */
typealias ParamsBundle = app.tracking.ParamsBundle
