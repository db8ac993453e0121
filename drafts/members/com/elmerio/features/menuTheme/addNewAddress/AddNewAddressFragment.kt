
    // Members that join class AddNewAddressFragment (src/main/java/com/elmerio/features/menuTheme/
    // addNewAddress/AddNewAddressFragment.kt) for the address name sheet: ViewClickDispatcher (case
    // 19) reads the branch argument as a Lazy, and NameSheetCallback reads it and the place the
    // marker marks on the map.

    /** The branch argument, read lazily as [branch] is. */
    internal val branchLazy: Lazy<Branch?>
        get() = lazy { branch }

    /** Where the marker stands on the map; null before the map is ready. */
    internal val markerPosition: LatLng?
        get() = currentMarker?.position
