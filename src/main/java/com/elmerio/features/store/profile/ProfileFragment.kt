/*
 * Shows and edits the user's profile: names, email, phone, birthday, gender, avatar and an
 * optional hide-name switch. setupViews runs initView, which asks the view model for the profile
 * and wires the listeners. The loaded user comes back through handleAction as
 * GetUserProfileSuccess, which fills the fields and restores the gender and switch state. A
 * ProfileClickAction reaching handleAction calls submitProfile, which checks the names and hands
 * an update call to the view model's launchSafely. PostUpdateProfileSuccess then launches
 * ProfileUpdateTrackingJob. genderType and the selected image fields are the form state that
 * submitProfile sends along with the names and birthday.
 */
package com.elmerio.features.store.profile

import com.elmerio.R
import app.action.ApplicationErrorEvent
import app.action.LoadingStateEvent
import app.action.TitleAction
import app.action.UiAction
import app.tracking.AnalyticsEventsLogger
import app.tracking.AnalyticsEventsReporter
import app.tracking.AnalyticsEventsTracker
import app.analytics.AnalyticsTracker
import app.config.LikedProductsDataStore
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import api.ApiCallFlow
import api.UpdateProfileCall
import app.gifting.cities.RadioCheckListener
import com.elmerio.bases.BaseFragment
import com.elmerio.domain.responseHandler.ApplicationError
import com.elmerio.models.LanguageWords
import com.elmerio.models.ProductOption
import com.elmerio.models.User
import com.elmerio.views.widgets.ElmerioTextView
import app.config.SchemaRepository2
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ProfileBinding
import java.io.File
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import app.profile.HideNameSwitchListener as SwitchLambda
import app.profile.ProfileClickListener as ErrorSink
import app.profile.GetUserProfileSuccess
import app.profile.PostUpdateProfileSuccess
import profile.ProfileClickAction
import app.profile.ProfileFragmentCallbacks
import profile.ProfileUpdateHandler
import app.profile.ProfileUpdateTrackingJob
import app.config.SchemaRepository as SchemaRepository1
import app.startup.OpenEditProfileScreen
import app.tagged.TaggedDelegate
import app.util.DimensionUnit
import app.util.ImageLoaders
import util.RoundedRectangleView
import app.util.ElmerioUtils
import app.util.StoreSettingsReader
import app.util.ViewUtils
import app.util.primaryColor
import androidx.core.widget.CompoundButtonCompat

@AndroidEntryPoint
class ProfileFragment :
    Hilt_ProfileFragment<ProfileBinding, ProfileViewModel>(),
    View.OnClickListener {

    @Inject
    lateinit var languageWords: LanguageWords
    /**
     * This is sent with the update in submitProfile together with selectedImageFile. Both stay
     * null until other code assigns them.
     */
    var selectedImagePath: String? = null

    @Inject
    lateinit var adapter: SchemaRepository1

    /**
     * Defaults to Male. handleAction overwrites it with the loaded gender, using Male when the
     * profile has none, and submitProfile sends it.
     */
    var genderType: User.GenderType = User.GenderType.Male
    /**
     * Mirrors the hide-name switch as restored from the loaded profile.
     */
    var isNameHidden: Boolean = false
    var selectedImageFile: File? = null

    @Inject
    lateinit var settingsManager: StoreSettingsReader

    @Inject
    lateinit var languageDataStore: SchemaRepository2

    @Inject
    lateinit var orderDataStore: TaggedDelegate

    /**
     * This is kept as one instance so that handleAction can detach it and then re-attach the same
     * listener around restoring the switch.
     */
    val hiddenNameListener = SwitchLambda(this, 2)

    override val viewModel: ProfileViewModel by viewModels()

    /**
     * Registered in a property initializer because the Activity Result API requires registration
     * before the fragment is created. onClick launches it with an image picker intent.
     */
    val imagePickerLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ProfileFragmentCallbacks(this))

    @Inject
    lateinit var oneSignalTracker: AnalyticsEventsLogger

    @Inject
    lateinit var moEngageTracker: AnalyticsEventsReporter

    @Inject
    lateinit var webEngageTracker: AnalyticsEventsTracker

    @Inject
    lateinit var analyticsEvents: AnalyticsTracker

    /** The user's stores that the profile reports read: liked blogs, loyalty points, city, address. */
    @Inject
    lateinit var likedProductsDataStore: LikedProductsDataStore

    @JvmName("likedProductsStore")
    fun getOrderDataStore(): LikedProductsDataStore = likedProductsDataStore

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Listens on the activity's fragment manager under "user_info_updated". Because this
        // fragment is the lifecycle owner, results arrive only while it is at least started, and
        // the listener is removed when it is destroyed.
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "user_info_updated",
            this,
            ProfileFragmentCallbacks(this)
        )
    }

    override fun onStart() {
        super.onStart()
        // This runs on every start, so the parent's title is reset to the localized "profile"
        // title whenever the screen becomes visible again.
        sendActionToParent(
            TitleAction(
                languageWords.common.titles["profile"]
            ),
            false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only the language code is compared, so any Arabic variant such as ar-EG gets
        // right-to-left layout and every other language gets left-to-right.
        binding?.root?.layoutDirection =
            if (Locale.getDefault().language == "ar")
                View.LAYOUT_DIRECTION_RTL
            else
                View.LAYOUT_DIRECTION_LTR
    }

    override fun inflateBinding(
        layoutInflater: LayoutInflater,
        container: ViewGroup?
    ): ViewBinding =
        ProfileBinding.inflate(layoutInflater, container, false)
            .also { b -> b.languageWords = this.languageWords }

    private fun initView() {
        // Passes false for isRefresh before any view is wired. The result arrives later through
        // handleAction.
        viewModel.fetchProfile(false)
        binding?.let { bind ->

            bind.btnSave.setOnClickListener(ErrorSink(this, 0))

            bind.swipeRefresh.setOnRefreshListener(ProfileFragmentCallbacks(this))

            bind.ivUserImage.setOnClickListener(this)

            // Icon on the start side, mirrored for Arabic
            bind.rbMale.setCompoundDrawablesWithIntrinsicBounds(
                if (Locale.getDefault().language == "ar") 0 else R.drawable.ic_gender_male,
                0,
                if (Locale.getDefault().language == "ar") R.drawable.ic_gender_male else 0,
                0
            )
            // This is the gap between the gender icon and its label, in pixels.
            bind.rbMale.compoundDrawablePadding = 20

            bind.rbFemale.setCompoundDrawablesWithIntrinsicBounds(
                if (Locale.getDefault().language == "ar") 0 else R.drawable.ic_gender_female,
                0,
                if (Locale.getDefault().language == "ar") R.drawable.ic_gender_female else 0,
                0
            )
            bind.rbFemale.compoundDrawablePadding = 20

            // RadioGroup.check also calls this listener, so it fires when handleAction restores
            // the saved gender and not only on user taps.
            bind.rgGender.setOnCheckedChangeListener(RadioCheckListener(this, 1))

            bind.ivEditImage.setOnClickListener(this)

            bind.countryPicker.let { countryPickerView ->
                countryPickerView.findViewById<android.widget.TextView>(R.id.textView_selectedCountry)?.setTextColor(
                    ViewUtils.getColor(countryPickerView, R.color.text_main_dark)
                )
                countryPickerView.setOnClickListener(ErrorSink(this, 1))
            }

            bind.tvEditEmail.setOnClickListener(this)

            bind.tvEditPhone.setOnClickListener(this)

            // The hide-name row shows only when the store settings explicitly allow it. A null
            // anywhere in the settings chain counts as not allowed and hides the row.
            bind.layoutHideName.visibility =
                if (settingsManager.settings
                        ?.store?.storeSettings?.ratingSettings?.canCustomerHideName == true
                ) View.VISIBLE else View.GONE

            bind.tvHideNameDesc.text =
                languageWords.pages.profile["hide_my_name_desc"]

            bind.tvHideName.text =
                languageWords.pages.profile["hide_my_name"]

            // The unchecked state is written as the negated attribute. ColorStateList picks the
            // first row that matches, so a checked switch gets the primary colour and any other
            // state gets the light border colour.
            val colorStates = arrayOf(
                intArrayOf(android.R.attr.state_checked),
                intArrayOf(-android.R.attr.state_checked)
            )

            val colors = intArrayOf(
                primaryColor(),
                ViewUtils.getColor(bind.switchHideName, R.color.border_light)
            )
            bind.switchHideName.trackTintList = ColorStateList(colorStates, colors)
        }
    }

    /**
     * Restyles both radio buttons so that Male looks selected: Male's text, background and button
     * tint use the primary colour, and Female's use the secondary grey. It does nothing once the
     * binding is gone, and setFemale is its mirror.
     */
    fun setMale() {
        val bind = binding ?: return
        val selectedColor = primaryColor()
        bind.rbMale.setTextColor(selectedColor)
        val unselectedColor = ContextCompat.getColor(requireContext(), R.color.text_secondary_dark)
        bind.rbFemale.setTextColor(unselectedColor)
        bind.rbMale.background = createSelectedBackground()
        bind.rbFemale.background = createUnselectedBackground()
        CompoundButtonCompat.setButtonTintList(bind.rbMale, ColorStateList.valueOf(primaryColor()))
        CompoundButtonCompat.setButtonTintList(bind.rbFemale, ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.text_secondary_dark)))
    }

    fun setFemale() {
        val bind = binding ?: return
        val selectedColor = primaryColor()
        bind.rbFemale.setTextColor(selectedColor)
        val unselectedColor = ContextCompat.getColor(requireContext(), R.color.text_secondary_dark)
        bind.rbMale.setTextColor(unselectedColor)
        bind.rbMale.background = createUnselectedBackground()
        bind.rbFemale.background = createSelectedBackground()
        CompoundButtonCompat.setButtonTintList(bind.rbMale, ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.text_secondary_dark)))
        CompoundButtonCompat.setButtonTintList(bind.rbFemale, ColorStateList.valueOf(primaryColor()))
    }

    /**
     * The stroke takes the primary colour over a fixed light fill. Both backgrounds share the same
     * 1.5 dp and 8 dp sizes, so the selected and unselected states differ only in colour.
     */
    fun createSelectedBackground(): GradientDrawable {
        val fillColor = ViewUtils.parseColor("#FCF9FF")
        val strokeColor = primaryColor()
        return RoundedRectangleView.createDrawable(
            ViewUtils.dpToPx(1.5f),
            strokeColor,
            ViewUtils.convertDimension(8.0f, DimensionUnit.DP),
            fillColor
        )
    }

    fun createUnselectedBackground(): GradientDrawable {
        val fillColor = ContextCompat.getColor(requireContext(), R.color.surface_white)
        val strokeColor = ContextCompat.getColor(requireContext(), R.color.border_light)
        return RoundedRectangleView.createDrawable(
            ViewUtils.dpToPx(1.5f),
            strokeColor,
            ViewUtils.convertDimension(8.0f, DimensionUnit.DP),
            fillColor
        )
    }

    override fun setupViews() {

        // All listener wiring and the first profile fetch happen through this override, not in
        // onViewCreated, which only sets the layout direction.
        initView()
    }

    fun submitProfile() {
        // Trimmed so that a name made only of spaces, such as "   ", becomes empty and fails the
        // required check below.
        val firstName = binding?.etFirstName?.text.toString().trim()
        val lastName = binding?.etLastName?.text.toString().trim()

        // Both name fields are required
        if (firstName.isEmpty() || lastName.isEmpty()) {
            // On failure, the localized "required_fields" message goes to the activity as an error
            // event and no request is made.
            sendActionToActivity(
                ApplicationErrorEvent(
                    ApplicationError(
                        languageWords.common.messages["required_fields"]
                    )
                )
            )

        } else {
            val model = viewModel
            // An empty birthday is sent when the view or its text is missing.
            val birthDay = binding?.dvBirthday?.getText() ?: ""
            val authRepository = model.authRepository
            // The update is built from the current form: both names, the selected image file and
            // path, the birthday and genderType. launchSafely receives it as a flow together with
            // a ProfileUpdateHandler built on the same view model.
            model.launchSafely(
                flow(
                    ApiCallFlow(
                        UpdateProfileCall(
                            authRepository,
                            firstName,
                            lastName,
                            selectedImageFile,
                            selectedImagePath,
                            birthDay,
                            genderType
                        )
                    )
                ),
                ProfileUpdateHandler(model)
            )
        }

    }

    override fun handleAction(action: UiAction) {
        super.handleAction(action)
        // super.handleAction runs first, so the base handling of every action happens before this
        // screen's handling.
        when (action) {

            is LoadingStateEvent -> {
                // The swipe-refresh spinner follows every loading state, including the first fetch
                // started from initView.
                binding?.swipeRefresh?.isRefreshing = action.isLoading
            }

            is GetUserProfileSuccess -> {
                // Only non-null fields overwrite the views, so a missing field leaves whatever the
                // view already shows.
                binding?.let { bind ->

                    val user =
                        action.user
                    user.avatar?.let {
                        ImageLoaders.loadImage(bind.ivUserImage, it)
                    }

                    user.firstName?.let { bind.etFirstName.setText(it) }
                    user.lastName?.let { bind.etLastName.setText(it) }
                    user.email?.let { bind.etEmail.setText(it) }
                    user.phone?.number?.let { bind.etPhone.setText(it.toLong().toString()) }
                    user.birthday
                        ?.also { birthday ->
                            bind.dvBirthday.setData(
                                ProductOption(
                                    hide = true
                                )
                            )
                            bind.dvBirthday.setText(birthday)
                        }

                    // A null gender falls back to Male. The radio check runs before setMale or
                    // setFemale restyles the buttons.
                    genderType = user.gender ?: User.GenderType.Male

                    if (genderType == User.GenderType.Male) {
                        bind.rgGender.check(R.id.rbMale)
                        setMale()
                    } else {
                        bind.rgGender.check(R.id.rbFemale)
                        setFemale()
                    }
                    // Detach the listener while restoring the saved state
                    bind.switchHideName.setOnCheckedChangeListener(null)
                    if (user.isHiddenName == true) {
                        isNameHidden = true
                        bind.switchHideName.isChecked = true
                    } else {
                        isNameHidden = false
                        bind.switchHideName.isChecked = false
                    }
                    // Re-attached only after the switch and isNameHidden match the profile, so
                    // only later user toggles reach the listener.
                    bind.switchHideName.setOnCheckedChangeListener(hiddenNameListener)
                }
            }

            is PostUpdateProfileSuccess -> {
                // Runs in lifecycleScope, so the job is cancelled if the fragment is destroyed
                // before it finishes.
                lifecycleScope.launch(block = ProfileUpdateTrackingJob(this, action))
            }

            is ProfileClickAction -> {
                isFirstLoad = false
                submitProfile()
            }

            else -> {}
        }
    }

    var isFirstLoad = false

    override fun onClick(v: View?) {
        val bind = binding ?: return

        // Views are matched by equality against the binding's views. A null view or any other view
        // does nothing.
        when (v) {

            // Passes false for the email row; the phone row below passes true.
            bind.tvEditEmail ->
                sendActionToActivity(OpenEditProfileScreen(false))

            bind.tvEditPhone ->
                sendActionToActivity(OpenEditProfileScreen(true))

            bind.ivEditImage,
            bind.ivUserImage -> {
                // Both the avatar and its edit icon open the same picker. The result goes to the
                // ProfileFragmentCallbacks given at registration.
                val intent = ElmerioUtils.createImagePickerIntent()
                imagePickerLauncher.launch(intent)
            }
        }
    }
}
