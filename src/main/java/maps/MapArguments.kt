package maps

import android.os.Bundle
import com.elmerio.models.MapLocation

/**
 * The arguments of a location-picking MapFragment sheet (not full screen, not read-only).
 */
object MapArguments {
    fun create(mapLocation: MapLocation?): Bundle = mapArguments(mapLocation, false)

    /** The same, with the sheet's [title]. */
    fun build(mapLocation: MapLocation?, title: String?): Bundle =
        mapArguments(mapLocation, false).apply { putString("title", title) }
}
