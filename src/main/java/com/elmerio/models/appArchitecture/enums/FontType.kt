package com.elmerio.models.appArchitecture.enums

/** The font the store picked for the app, and the icon fonts the app draws glyphs with. */
enum class FontType {
    Apple,
    Dubai,
    Estedad,
    Amazon,
    REMIX_ICONS,
    ELMERIO_ICONS,
    FONT_AWESOME,
}
