package app.imaging

/** Image loader that ProductRatingAdapter hands on to its rows; nothing is read from it there. */
interface ImageLoadingSource
