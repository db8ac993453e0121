package app.fonts

/** Source of the secondary font that ProductRatingAdapter hands on to its rows; nothing is read from it there. */
interface SecondaryFontSource
