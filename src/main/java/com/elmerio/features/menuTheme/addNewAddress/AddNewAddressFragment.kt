/*
 * Lets the user pick a place on a map and returns it as an address to the screen below. onCreate
 * reads the permission flag, sets up Places with the store's Maps key when there is one, and
 * forwards results that arrive under "child_cation". setupViews starts the map view and asks for
 * the map. onMapReady centres the camera on the branch or on the last known location, and every
 * camera move redraws a single marker at the centre. handleAction turns branch actions into the
 * result and opens place search, and sendResult posts the result, closes the name sheet and pops
 * this screen.
 */
package com.elmerio.features.menuTheme.addNewAddress

import android.app.Activity
import android.content.Intent
import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import app.action.LoadingStateEvent
import app.action.PageTypeEvent as PageOpenEvent
import app.action.PageType
import app.action.UiAction
import androidx.databinding.ViewDataBinding as BaseBinding
import app.callbacks4.BranchHolderC
import app.callbacks4.BranchHolderD
import app.callbacks4.FlagMarkerBranch
import app.localization.getWord
import app.databinding.FragmentAddNewAddressBinding as AddNewAddressBinding
import androidx.navigation.fragment.findNavController
import app.util.DimensionUnit
import app.util.StoreSettingsReader
import app.util.createDrawable
import app.util.primaryColor
import app.util.toPixels
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.widget.Autocomplete
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode
import com.elmerio.models.Branch
import com.elmerio.models.LanguageWords
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AddNewAddressFragment :
    Hilt_AddNewAddressFragment<AddNewAddressBinding, AddNewAddressViewModel>(), OnMapReadyCallback {

    @Inject
    lateinit var settingsManager: StoreSettingsReader

    @Inject
    lateinit var languageWords: LanguageWords

    private var map: GoogleMap? = null
    private var previousMarker: Marker? = null
    private var currentMarker: Marker? = null


    /**
     * Read once, on first use; a missing argument or a value of another type gives null, and the
     * map then falls back to the device location.
     */
    private val branch by lazy { arguments?.get("branch") as? Branch }


    /**
     * Created on first use and then kept, so if the fragment has no context at that moment the
     * client stays null and location lookups are skipped.
     */
    private val fusedLocationProviderClient by lazy(LazyThreadSafetyMode.NONE) {
        context?.let {
            LocationServices.getFusedLocationProviderClient(it)
        }
    }

    override val viewModel by
    viewModels<AddNewAddressViewModel>()

    /**
     * Registered as a field initializer because result callers must be registered before the
     * fragment is created; only an OK result whose place has coordinates moves the map, and any
     * other result is ignored.
     */
    private val placesLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val data = result.data
            if (result.resultCode == Activity.RESULT_OK && data != null) {
                val latLng = Autocomplete.getPlaceFromIntent(data).latLng
                if (latLng != null) {
                    moveCamera(latLng.latitude, latLng.longitude)
                }
            }
        }

    /**
     * Comes from the "isHavePermissions" argument and decides both the my-location layer and the
     * fallback to the last known location.
     */
    private var hasPermissions: Boolean = false


    /**
     * sendResult dismisses this sheet when it is set, so it does not stay open over the screen
     * that is popped.
     */
    var nameSheet: AddAddressNameSheetFragment? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        hasPermissions = arguments?.getBoolean("isHavePermissions") ?: false

        // If the key is missing at any step of this chain, or is empty, Places stays uninitialized
        // and the search action later does nothing.
        val apiKey = settingsManager.settings?.externalServices?.googleMaps?.services?.googleMaps?.apiKey

        if (!apiKey.isNullOrEmpty()) {
            Places.initialize(requireContext(), apiKey)
        }


        // With this fragment as lifecycle owner, results are delivered only while it is started;
        // each one is passed on as this screen's own result, with the branch from "data" and the
        // new-address flag.
        parentFragment?.parentFragmentManager?.setFragmentResultListener("child_cation", this) { _, bundle ->
            sendResult(bundle.get("data") as? Branch, bundle.getBoolean("isNewAddress"))
        }
    }

    override fun onStart() {
        super.onStart()
        // Sent on every start, not just once per creation.
        sendAction(PageOpenEvent(PageType.ADD_NEW_ADDRESS), false)
    }

    override fun onResume() {
        super.onResume()
        // The map view must receive the host's lifecycle calls; this pairs with the onResume that
        // setupViews already called.
        binding?.mapView?.onResume()
    }

    override fun onPause() {
        binding?.mapView?.onPause()
        super.onPause()
    }

    override fun onDestroy() {
        // The binding, and so the map view, outlives a destroyed view; it goes with the fragment.
        binding?.mapView?.onDestroy()
        super.onDestroy()
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): BaseBinding =
        AddNewAddressBinding.inflate(inflater, container, false)

    override fun createViewModel() = viewModel

    override fun setupViews() {

        binding?.apply {
            // The map view starts with no saved state and is resumed straight away, then paused,
            // resumed and destroyed with the fragment's lifecycle callbacks.
            mapView.onCreate(null)
            mapView.onResume()
            mapView.getMapAsync(this@AddNewAddressFragment)


            // The background uses the store's primary colour and 8 dp converted to pixels for the
            // screen's density.
            btnConfirm.background =
                createDrawable(0, 0, toPixels(8f, DimensionUnit.DP), primaryColor())


            btnConfirm.setText(languageWords.getWord("confirm_address") as String)
            // Confirm opens the name sheet (ViewClickDispatcher 19), whose choice returns the named
            // place as a new address (NameSheetCallback).
            btnConfirm.setOnClickListener(app.ui.clicks.ViewClickDispatcher(this@AddNewAddressFragment, 19))
        }
    }

    /**
     * Posts the branch under "add_new_location", with isNewAddress saying whether it is new, to
     * the manager the screen below listens on. dismissAllowingStateLoss closes the sheet even
     * after state has been saved.
     */
    private fun sendResult(branch: Branch?, isNewAddress: Boolean) {

        val result =
            bundleOf(
                "isNewAddress" to isNewAddress,
                "data" to branch
            )
        parentFragmentManager.setFragmentResult("add_new_location", result)

        nameSheet?.dismissAllowingStateLoss()
        findNavController().popBackStack()
    }


    override fun onMapReady(googleMap: GoogleMap) {

        map = googleMap
        // The my-location layer is shown only when the permission argument allows it.
        googleMap.isMyLocationEnabled = hasPermissions

        // Saved branch coordinates take priority. Otherwise, if permitted, the last known location
        // is used; it can be null, and then the camera stays where it is.
        val lat = branch?.lat
        val lng = branch?.lng

        if (lat != null && lng != null) {
            moveCamera(lat, lng)
        } else {
            if (hasPermissions) {
                fusedLocationProviderClient?.lastLocation?.addOnSuccessListener { location: Location? ->
                    if (location != null) {
                        moveCamera(location.latitude, location.longitude)
                    }
                }

            }


        }
        // A tap moves the camera to that point, and so moves the marker as well.
        map?.setOnMapClickListener {
            moveCamera(it.latitude, it.longitude)
        }

    }


    /**
     * Zoom 14 is set on every move, taps included, so any zoom the user chose is reset. moveCamera
     * is not animated, so updateMarker already reads the new target.
     */
    fun moveCamera(latitude: Double, longitude: Double) {
        map?.moveCamera(
            CameraUpdateFactory.newLatLngZoom(
                LatLng(latitude, longitude),
                14f
            )
        )

        updateMarker()
    }


    /**
     * The new marker is added before the old one is removed, so one marker remains after each
     * call. After two moves, for example, the first marker is gone and both fields point to the
     * second. With no map or no context, nothing changes.
     */
    private fun updateMarker() {
        val cameraPosition = map?.cameraPosition

        val center = cameraPosition?.target
        if (center != null && context != null) {
            val cameraMarkerOptions =
                MarkerOptions().apply {
                    position(LatLng(center.latitude, center.longitude))
                    icon(BitmapDescriptorFactory.defaultMarker())
                    anchor(0.5f, 0.5f)
                }

            // Store as current marker and remove previous
            currentMarker = map?.addMarker(cameraMarkerOptions)
            previousMarker?.remove()

            previousMarker = currentMarker
        }
    }

    override fun handleAction(action: UiAction) {
        super.handleAction(action)
        // BranchHolderC and BranchHolderD both finish the screen with their branch; the first
        // marks it as a new address and the second does not.
        when (action) {
            is LoadingStateEvent -> {
                binding?.btnConfirm?.setLoading(action.isLoading, true)
            }

            is BranchHolderC -> {
                sendResult(action.item, true)
            }

            is BranchHolderD -> {
                sendResult(action.item, false)
            }


            is FlagMarkerBranch -> {
                // When onCreate found no Maps key, the search request is dropped without any
                // message.
                if (!Places.isInitialized()) {
                    return
                }
// Create a new Autocomplete intent using the builder
                val autocompleteIntent = Autocomplete.IntentBuilder(
                    AutocompleteActivityMode.OVERLAY, listOf(Place.Field.NAME, Place.Field.LAT_LNG)
                )
                    .build(requireContext())

                // Only the name and coordinates are requested, and placesLauncher uses just the
                // coordinates.
                placesLauncher.launch(autocompleteIntent)
            }
        }
    }


    // For the address name sheet: ViewClickDispatcher (case
    // 19) reads the branch argument as a Lazy, and NameSheetCallback reads it and the place the
    // marker marks on the map.

    /** The branch argument, read lazily as [branch] is. */
    internal val branchLazy: Lazy<Branch?>
        get() = lazy { branch }

    /** Where the marker stands on the map; null before the map is ready. */
    internal val markerPosition: LatLng?
        get() = currentMarker?.position
}
