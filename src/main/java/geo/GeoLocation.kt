package geo

/** A place, as a location attribute of the user. */
data class GeoLocation(val latitude: Double, val longitude: Double)
