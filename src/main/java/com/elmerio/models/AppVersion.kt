package com.elmerio.models

/** The lowest version of the app that the store still accepts. */
data class AppVersion(
    val minimum: String? = null,
)
