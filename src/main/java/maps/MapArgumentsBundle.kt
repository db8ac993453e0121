@file:JvmName("MapArgumentsBundle")

package maps

import android.os.Bundle
import androidx.core.os.bundleOf
import com.elmerio.models.MapLocation

/** The arguments of MapFragment: where to centre, whether it fills the screen, read-only. */
fun mapArguments(mapLocation: MapLocation?, isFullScreen: Boolean, readOnly: Boolean = false): Bundle =
    bundleOf(
        "map_location" to mapLocation,
        "is_full_screen" to isFullScreen,
        "is_read_only" to readOnly,
    )
