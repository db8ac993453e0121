package com.elmerio.models.appArchitecture.enums

/** The weight a text is drawn in. */
enum class FontTypeface {
    NORMAL,
    MEDIUM,
    BOLD,
}
