/*
 * Shows one branch's contact rows, working hours and location map. setupViews reads the branch
 * from the fragment arguments on first access and shows or hides each section depending on which
 * of its fields are present. When coordinates exist, it starts the child map fragment and
 * registers this fragment as its map callback. onMapReady then reads the same branch again to
 * center the camera at zoom 17 and drop a default marker.
 */
package com.elmerio.features.menuTheme.branchDetailsSheet

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import branch.details.BranchArgumentProvider
import branch.details.PhoneClickListener
import branch.details.TelephoneClickListener
import branch.details.WhatsAppClickListener
import branch.details.WorkingHoursAdapter
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.elmerio.R
import com.elmerio.bases.BaseViewModel
import com.elmerio.bases.EmptyViewModel
import com.elmerio.models.Branch
import com.elmerio.models.LanguageWords
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.SheetFragmentBranchDetailsBinding as BranchDetailsSheetBinding
import javax.inject.Inject
import app.localization.getWord
import app.util.ElmerioUtils

@AndroidEntryPoint
class BranchDetailsSheetFragment :
    Hilt_BranchDetailsSheetFragment<BranchDetailsSheetBinding, EmptyViewModel>(), OnMapReadyCallback {

    @Inject
    lateinit var languageWords: LanguageWords

    /**
     * Resolved once, on first access, by BranchArgumentProvider. When it is null, the hours and
     * map sections are hidden, but the whole contact block is skipped, so the contact rows and
     * both header labels are left as inflated.
     */
    val branch: Branch? by lazy(BranchArgumentProvider(this))

    val workingHoursAdapter = WorkingHoursAdapter()
    /**
     * Looked up in setupViews through a nullable cast, so a missing map fragment leaves this null
     * and the map calls are skipped.
     */
    var mapFragment: SupportMapFragment? = null
    /**
     * Stays null until onMapReady runs.
     */
    var googleMap: GoogleMap? = null

    val emptyViewModel: EmptyViewModel by viewModels()

    /**
     * The base class gets the view model from here, and this screen gives it the empty one.
     */
    override fun createViewModel(): BaseViewModel {
        return emptyViewModel
    }

    override fun setupViews() {
        mapFragment = childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment?

        branch?.contacts?.let { contacts ->

            if (!contacts.whatsapp.isNullOrEmpty()) {
                val component = binding?.whatsappView
                component?.let {
                    it.setTitle(contacts.whatsapp)
                    // Unlike the phone and telephone listeners, the WhatsApp listener is given the
                    // row view itself rather than the fragment.
                    ElmerioUtils.setClickAction(it, WhatsAppClickListener(it, contacts))
                }
            } else {
                binding?.whatsappView?.visibility = View.GONE
            }

            // The header texts are only set inside the contacts block, so a branch without
            // contacts keeps the layout's default texts.
            binding?.tvWorkingHours?.text = this@BranchDetailsSheetFragment.languageWords.getWord("working_hours")
            binding?.tvContactInformation?.text = this@BranchDetailsSheetFragment.languageWords.getWord("contact_information")

            // Each contact row follows the same rule: a non-empty value becomes the title and gets
            // a click action, and a null or empty value hides the row.
            if (!contacts.phone.isNullOrEmpty()) {
                binding?.phoneView?.setTitle(contacts.phone)
                binding?.phoneView?.let {
                    ElmerioUtils.setClickAction(it, PhoneClickListener(this@BranchDetailsSheetFragment, contacts))
                }
            } else {
                binding?.phoneView?.visibility = View.GONE
            }

            if (!contacts.telephone.isNullOrEmpty()) {
                binding?.telephoneView?.setTitle(contacts.telephone)
                binding?.telephoneView?.let {
                    ElmerioUtils.setClickAction(it, TelephoneClickListener(this@BranchDetailsSheetFragment, contacts))
                }
            } else {
                binding?.telephoneView?.visibility = View.GONE
            }
        }

        // A null branch makes the safe call yield null, which counts as empty, so the hours title
        // and list are hidden.
        if (!branch?.workingHours.isNullOrEmpty()) {
            val workingHours = branch?.workingHours ?: arrayListOf()

            val adapter = workingHoursAdapter
            // Clearing before adding keeps entries from being duplicated if setupViews runs again
            // for the same adapter.
            adapter.items.clear()
            adapter.items.addAll(workingHours)
            adapter.notifyDataSetChanged()

            binding?.rvWorkingHours?.adapter = adapter
            binding?.rvWorkingHours?.setItemViewCacheSize(20)
        } else {
            binding?.tvWorkingHours?.visibility = View.GONE
            binding?.rvWorkingHours?.visibility = View.GONE
        }

        val location = branch?.location
        // Both coordinates must be non-null, and the smart cast lets the later code use location
        // without further checks.
        if (location?.lat != null && location.lng != null) {
            mapFragment?.apply {
                // The map fragment's lifecycle methods are called directly before getMapAsync,
                // which later calls onMapReady on this fragment.
                onCreate(null)
                onResume()
                getMapAsync(this@BranchDetailsSheetFragment)
            }
        } else {
            binding?.mapContainer?.visibility = View.GONE
        }
    }

    override fun onMapReady(map: GoogleMap) {
        googleMap = map
        // The built-in zoom buttons are turned off.
        map.uiSettings?.isZoomControlsEnabled = false

        val location = branch?.location
        if (location?.lat != null && location.lng != null) {
            // Initialize Map
            googleMap?.moveCamera(
                CameraUpdateFactory.newLatLngZoom(
                    LatLng(location.lat, location.lng),
                    17f
                )
            )

            // Initialize Marker
            googleMap?.cameraPosition?.target?.let { latLng ->
                googleMap?.addMarker(MarkerOptions().apply {
                    // The marker goes at the camera target, which the moveCamera call just above
                    // has set to the branch coordinates.
                    position(LatLng(latLng.latitude, latLng.longitude))
                    icon(BitmapDescriptorFactory.defaultMarker())
                })
            }
        }
    }

    /**
     * attachToRoot is false, so the root view is returned without being added to viewGroup here.
     */
    override fun inflateBinding(inflater: LayoutInflater, viewGroup: ViewGroup?): androidx.viewbinding.ViewBinding =
        BranchDetailsSheetBinding.inflate(inflater, viewGroup, false)
}
