package ratingdetails

/** The review sheet reads the failed-upload action under this name. */
typealias OnUploadImageError = ratingevents.OnUploadImageFailure
