package app.fonts

/** Source of the primary font that ProductRatingAdapter hands on to its rows; nothing is read from it there. */
interface PrimaryFontSource
