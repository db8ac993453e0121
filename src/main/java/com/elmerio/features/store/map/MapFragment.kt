/*
 * Lets the user pick a point on a map and hands that point and an address string back to the
 * previous screen. onFirstViewCreated sets up the views from the arguments, starts Places search
 * when a key is set, and requests location permissions. The permission result calls loadMapAsync,
 * and that leads to onMapReady, which centers the camera and places the marker. updateAddress
 * fills addressText and writes coordinates into mapLocation. The confirm button returns both only
 * after addressText is non-empty.
 */
package com.elmerio.features.store.map

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.graphics.Color
import android.location.Address
import android.location.Geocoder
import android.view.LayoutInflater
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.google.android.gms.common.api.Status
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.widget.AutocompleteSupportFragment
import com.google.android.libraries.places.widget.listener.PlaceSelectionListener
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode
import com.elmerio.R
import com.elmerio.bases.BaseViewModel
import com.elmerio.bases.EmptyViewModel
import com.elmerio.models.LanguageWords
import com.elmerio.models.MapLocation
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.MapBinding as FragmentMapBinding
import app.util.StoreSettingsReader
import helpers.px
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.localization.getWord

/**
 * Bottom sheet that shows a map with a marker on the camera center and lets the user pick a location.
 */
@AndroidEntryPoint
class MapFragment : Hilt_MapFragment<FragmentMapBinding, EmptyViewModel>(), OnMapReadyCallback {

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): FragmentMapBinding = FragmentMapBinding.inflate(inflater, parent, false)

    companion object{
        // These are converted with px before setPadding. Map padding also shifts the center point
        // that cameraPosition.target reports, so the marker sits at the center of the padded area.
        private const val MAP_VIEW_PADDING_LEFT = 10F
        private const val MAP_VIEW_PADDING_TOP = 80F
        private const val MAP_VIEW_PADDING_RIGHT = 10F
        private const val MAP_VIEW_PADDING_BOTTOM = 60F
        private const val CAMERA_ZOOM = 17F
        // These are the camera center used when the arguments give no complete location.
        private const val SAUDI_ARABIA_LAT = 24.1033273
        private const val SAUDI_ARABIA_LNG = 46.0391843

        // The keys of the results handed back on confirm.
        const val KEY__MAP_LOCATION = "map_location"
        // onResult stores these keys in the previous back stack entry's savedStateHandle, and the
        // previous screen reads them there.
        const val KEY__ADDRESS = "address"

        // Moves the fragment's camera to the location and refreshes the marker (for its callbacks).
        fun moveCamera(fragment: MapFragment, latLng: LatLng) = fragment.moveCameraTo(latLng)
    }

    // Hands a result back to the screen below through its back stack entry's saved state.
    fun <T> onResult(key: String, value: T) {
        // With no previous entry the safe calls store nothing, and the result is lost without an
        // error.
        findNavController().previousBackStackEntry?.savedStateHandle?.set(key, value)
    }

    /**
     * This stays null until onMapReady, so camera and marker calls made before then do nothing.
     */
    private var googleMap: GoogleMap? = null
    /**
     * After each updateMarker both fields point to the newest marker, so the next call removes
     * exactly one old marker.
     */
    private var previousMarker: Marker? =null
    var currentMarker: Marker? =null
    var pendingAction: ((DoubleArray, String) -> Unit)? = null

    @Inject
    internal lateinit var languageWords: LanguageWords

    @Inject
    internal lateinit var settingsManager: StoreSettingsReader

    /**
     * loadMapAsync sets this before the async load, so onMapReady can read the permission outcome.
     */
    private var locationEnabled:Boolean=false
    var addressText: String = ""

    val locationPermissions = arrayOf(ACCESS_COARSE_LOCATION, ACCESS_FINE_LOCATION)
    /**
     * lazy returns the same instance on every read, so the coordinates that updateAddress writes
     * are the ones confirm hands back. A missing argument or one of the wrong type gives null.
     */
    private val mapLocation: MapLocation? by lazy {
        arguments?.get("map_location") as? MapLocation
    }

    private val emptyViewModel: EmptyViewModel by viewModels()

    override fun createViewModel(): BaseViewModel = emptyViewModel

    /**
     * Only the first Address is used, and an empty list changes nothing. For example, line "A",
     * locality "B" and country "C" give "A,B, C, ". Each part is followed by its own separator,
     * and the trailing one stays.
     */
    fun updateAddress(list: List<Address>, lng: LatLng) {
        if (list.isNotEmpty()) {
            val address = list[0]
            val sb = StringBuilder()

            // maxAddressLineIndex is -1 when there are no lines, which makes this range empty.
            for (i in 0..address.maxAddressLineIndex) {
                if (address.getAddressLine(i) != null && !address.getAddressLine(i).isNullOrEmpty()) {
                    sb.append(address.getAddressLine(i))
                    sb.append(",")
                }
            }
            if (!address.premises.isNullOrEmpty()) {
                sb.append(address.premises)
                sb.append(", ")
            }

            if (!address.subAdminArea.isNullOrEmpty()) {
                sb.append(address.subAdminArea)
                sb.append(",")
            }
            if (!address.locality.isNullOrEmpty()) {
                sb.append(address.locality)
                sb.append(", ")
            }
            if (!address.adminArea.isNullOrEmpty()) {
                sb.append(address.adminArea)
                sb.append(", ")
            }
            if (!address.countryName.isNullOrEmpty()) {
                sb.append(address.countryName)
                sb.append(", ")
            }
            if (!address.postalCode.isNullOrEmpty()) {
                sb.append(address.postalCode)
            }
            addressText = sb.toString()
            // The coordinates are stored in a later main-thread task, after addressText is already
            // set. If mapLocation is null, confirm returns null alongside the text.
            lifecycleScope.launch(Dispatchers.Main) {
                mapLocation?.lat = lng.latitude
                mapLocation?.lng = lng.longitude
            }
        }
    }
    /**
     * Both coordinates must be set; if either is null the result is null and onMapReady uses the
     * fallback center.
     */
    fun getMapLocationLatLng():LatLng?{
        mapLocation?.let {
            if (it.lat != null && it.lng != null)
                return LatLng(it.lat!!,it.lng!!)
        }
        return null
    }
    /**
     * moveCamera is immediate, so the marker update that follows reads the new target.
     */
    private fun moveCameraTo(lng:LatLng){
        googleMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(lng, CAMERA_ZOOM))
        updateMarker()
    }
    /**
     * The early return skips everything when the view is flagged activated. Otherwise the MapView
     * is created and resumed by hand, and getMapAsync later calls onMapReady on this fragment.
     */
    fun loadMapAsync(locationEnabled:Boolean){
        if(binding?.mapView?.isActivated==true) return
        this.locationEnabled=locationEnabled
        binding?.mapView?.run {
            onCreate(null)
            onResume()
            getMapAsync(this@MapFragment)
        }
    }
    /**
     * The new marker is added before the old one is removed. For example, the first call adds A
     * and stores it; the second adds B, removes A and stores B.
     */
    fun updateMarker(){
        googleMap?.cameraPosition?.run {
            target?.run {
                currentMarker=googleMap?.addMarker(
                    MarkerOptions()
                        .position(LatLng(latitude,longitude))
                        .icon(BitmapDescriptorFactory.defaultMarker())
                )

                previousMarker?.let {
                    it.remove()
                }
                previousMarker=currentMarker
            }
        }
    }

    override fun onMapReady(p0: GoogleMap) {
        googleMap= p0

        googleMap?.uiSettings?.isZoomControlsEnabled=true

        // Read-only maps never show the user's own location
        googleMap?.isMyLocationEnabled = if (isReadOnly) false else locationEnabled
        // The padding is applied before the first camera move, so the initial marker uses the
        // padded center.
        googleMap?.setPadding(MAP_VIEW_PADDING_LEFT.px,MAP_VIEW_PADDING_TOP.px,MAP_VIEW_PADDING_RIGHT.px,MAP_VIEW_PADDING_BOTTOM.px)
        getMapLocationLatLng()?.let {
            moveCameraTo(it)
        }?:run {
            moveCameraTo( LatLng(SAUDI_ARABIA_LAT, SAUDI_ARABIA_LNG))
        }
        // In read-only mode the marker stays where onMapReady put it. Otherwise every stop of a
        // pan or zoom moves it to the new center.
        if(!isReadOnly)
            googleMap?.setOnCameraIdleListener {
                updateMarker()
            }
    }

    private val placeSelectionListener: PlaceSelectionListener = object : PlaceSelectionListener {
        // Errors from the autocomplete widget are ignored.
        override fun onError(status: Status) {
        }

        override fun onPlaceSelected(place: Place) {
            // Places without coordinates are ignored. A selection moves the camera and the marker,
            // but it does not change addressText.
            place.latLng?.let { moveCameraTo(it) }
        }
    }

    /**
     * Missing arguments default to false here and below; the title defaults to an empty string.
     */
    private val isFullScreen by lazy {
        arguments?.getBoolean("is_full_screen") ?: false
    }

    private val isReadOnly by lazy{
        arguments?.getBoolean("is_read_only") ?: false
    }
    private val confirmLabel: String by lazy {
        arguments?.getString("title").orEmpty()
    }

    /**
     * requireContext throws if the fragment is not attached when this is first read.
     */
    val geocoder by lazy(LazyThreadSafetyMode.NONE) {
        Geocoder(requireContext())
    }

    /**
     * This is registered as a field initializer, because activity result launchers must be
     * registered before the fragment is created. Location is enabled only when every requested
     * permission is granted.
     */
    val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions(),
    ) { result ->
        loadMapAsync(result.values.all { it })
    }

    override fun onFirstViewCreated() {
        // Full-screen mode shows the toolbar and hides the sheet title and close button. Read-only
        // mode that is not full screen gets neither show listener.
        if (isFullScreen){
            setShowListenerWithOptions(peekHeightHalfScreen = true)
            binding?.fullScreenToolbar?.visibility = VISIBLE
            binding?.sheetTitle?.visibility = GONE
            binding?.closeButton?.visibility = GONE

        }
        else if(!isReadOnly){
            setShowListenerWithFlags()
            setDefaultShowListener()
        }

        binding?.backButton?.setOnClickListener {
            findNavController().navigateUp()
        }
        binding?.closeButton?.setOnClickListener {
            findNavController().navigateUp()
        }
        binding?.sheetTitle?.text = confirmLabel
        binding?.fullScreenTitle?.text = confirmLabel
        if (isReadOnly)
        binding?.confirmButton?.visibility = GONE

        // Places starts only with a non-empty API key. Search appears only when the location
        // argument supports places.
        settingsManager.settings?.externalServices?.googleMaps?.services?.googleMaps?.apiKey?.run {
            if(isNotEmpty()) {
                Places.initialize(requireContext(), this)
                if (mapLocation?.isSupportLocationPlaces == true) {
                    binding?.searchContainer?.visibility = VISIBLE
                    // Initialize the AutocompleteSupportFragment.
                    val autocompleteFragment =
                        childFragmentManager.findFragmentById(R.id.autocomplete_fragment) as AutocompleteSupportFragment
                    autocompleteFragment.view?.setBackgroundColor(Color.WHITE)
                    // Specify the types of place data to return.
                    autocompleteFragment.setPlaceFields(
                        listOf(
                            Place.Field.NAME,
                            Place.Field.LAT_LNG
                        )
                    )
                    autocompleteFragment.setOnPlaceSelectedListener(placeSelectionListener)
                    autocompleteFragment.setActivityMode(AutocompleteActivityMode.OVERLAY)
                }
            }
        }
        binding?.confirmButton?.run {
            // The permission request that starts map loading lives in this block, so it runs
            // whenever the binding exists, even in read-only mode where the button is hidden.
            permissionLauncher.launch(locationPermissions)
            text =  languageWords.getWord("confirm_address")
            setOnClickListener{
                // Taps are ignored until updateAddress has produced address text.
                if (addressText.isEmpty())
                {
                    return@setOnClickListener
                }

                // The results are stored before navigateUp, so the previous screen finds them when
                // it becomes current again.
                onResult<MapLocation?>(KEY__MAP_LOCATION,mapLocation)
                onResult<String>(KEY__ADDRESS,addressText)
                findNavController().navigateUp()
            }
        }

    }

    /** The map once it is ready; null before. */
    val mapView: GoogleMap? get() = googleMap

    /** The location client, made on first use; null while the fragment has no activity. */
    val lazyProvider: Lazy<FusedLocationProviderClient?> = lazy {
        // Lazy caches the first result, so a first read without an activity keeps returning null.
        activity?.let { LocationServices.getFusedLocationProviderClient(it) }
    }
}
