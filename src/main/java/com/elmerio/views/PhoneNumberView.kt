/*
 * Phone-number field that pairs a text input with a CountryCodePicker built in code, which tracks
 * the chosen country and validates the typed number. The picker is registered on the input, so its
 * full number and validity follow each edit, and a text watcher passes them to doAfterTextChanged.
 * Country changes, whether from the dialog or from applyCountrySettings, reach countryIso,
 * countryKey and the flag image through the change listener or updateSelectedCountry. getData then
 * splits the picker's full number into the national part and the dialling code for an AuthModel.
 */
package com.elmerio.views

import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import com.hbb20.CountryCodePicker
import com.elmerio.models.AuthModel
import bindings.ViewPhoneNumberBinding as PhoneNumberBinding
import ui.hideKeyboard
import ui.BaseFieldView
import app.component.ComponentHolder
import app.util.AppComponent
import app.util.AppConfigHolder
import app.util.DrawableFactory
import app.util.StoreSettingsReader as SettingsManager
import app.util.setClickHandler as handleClick
import java.util.Locale

class PhoneNumberView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    BaseFieldView(context, attrs, 0) {

    lateinit var settingsManager: SettingsManager

    init {
        if (!initialized) {
            initialized = true
            settingsManager = ((componentHolder() as ComponentHolder) as AppComponent)
                .singletonComponent.component.settingsManagerSupplier.get() as SettingsManager
        }
    }

    /**
     * ISO code of the selected country. The second init block replaces "SA" with the picker's
     * selection because this initializer runs before that block.
     */
    internal var countryIso: String = "SA"

    val countryPicker: CountryCodePicker
    internal var doAfterTextChanged: ((Boolean, Boolean) -> Unit)? = null
    private val binding: PhoneNumberBinding?

    /** The field's views (the number's input among them), for screens that read or focus it. */
    val viewBinding: PhoneNumberBinding? get() = binding

    /** Whether the number typed is a valid full number of the chosen country. */
    fun isValid(): Boolean = countryPicker.isValidFullNumber

    /** What the mobile-number sheet asks whether the number is valid: the field itself. */
    val numberValidator: PhoneNumberView get() = this

    /** Called after each change of the number, with whether the full number is valid. */
    fun setDoAfterTextChanged(action: (Boolean) -> Unit) {
        doAfterTextChanged = { isValid, _ -> action(isValid) }
    }

    private var phoneNumber: String = ""
    /**
     * Dialling code with a leading plus. Like countryIso, it is initialized above the second init
     * block, so the value from updateSelectedCountry replaces "+966" rather than the reverse.
     */
    internal var countryKey: String = "+966"

    companion object {
        const val DEFAULT_INT = 0
    }

    init {
        // Built in code rather than inflated. The field uses it for the selection, the validation
        // and the selection dialog, which gets a white background and the app's configured font.
        countryPicker = CountryCodePicker(context).apply {
            setDialogBackgroundColor(Color.WHITE)
            setDialogTypeFace(
                DrawableFactory.loadTypeface(
                    context,
                    AppConfigHolder.fontName
                )
            )
        }

        binding = PhoneNumberBinding.inflate(LayoutInflater.from(context), this, true)

        binding?.tfPhoneEt?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable?) {
                doAfterTextChanged?.invoke(countryPicker.isValidFullNumber, s.isNullOrEmpty())
            }
        })

        // Set up auto-detection
        countryPicker.setAutoDetectedCountry(true)
        countryPicker.setCountryAutoDetectionPref(CountryCodePicker.AutoDetectionPref.SIM_NETWORK_LOCALE)

        // Initialize selected country
        updateSelectedCountry()

        // Set up click listeners
        setupClickListeners()

        // Lets the picker read the typed number, which its fullNumber and isValidFullNumber are
        // built from.
        countryPicker.registerCarrierNumberEditText(binding?.tfPhoneEt)
        countryPicker.setOnCountryChangeListener {
            updateSelectedCountry()
            binding?.flagIv?.setImageResource(countryPicker.selectedCountryFlagResourceId)
        }

        binding?.flagIv?.setImageResource(countryPicker.selectedCountryFlagResourceId)
    }

    fun updateSelectedCountry() {
        countryIso = countryPicker.selectedCountryNameCode
        // Example: Saudi Arabia gives countryIso "SA" and countryKey "+966", while the label below
        // shows "966" without the plus.
        countryKey = "+" + countryPicker.selectedCountryCode

        // Update the country code text
        binding?.counterCodeTv?.text = "%s".format(countryPicker.selectedCountryCode)
    }

    fun setupClickListeners() {
        // Both the code label and the arrow open the picker dialog. applyCountrySettings clears
        // these handlers when it pins a country and calls this method again to restore them.
        binding?.counterCodeTv?.handleClick { countryPicker.launchCountrySelectionDialog() }
        binding?.arrowIcon?.handleClick { countryPicker.launchCountrySelectionDialog() }
    }

    fun applyCountrySettings() {
        // Only the first configured country counts. A null chain or an empty list falls to the run
        // block below, "all" restores auto-detection, an empty string changes nothing, and any
        // other value is taken as a country name code.
        settingsManager.settingsModel?.store?.storeSettings?.authSettings?.countries?.firstOrNull()
            ?.let { countryName ->
                if (countryName.isNotEmpty()) {
                    // Check if we should use auto-detection or specific country
                    if (countryName == "all") {
                        // Use auto-detection
                        countryPicker.setAutoDetectedCountry(true)
                        countryPicker.setCountryAutoDetectionPref(CountryCodePicker.AutoDetectionPref.SIM_NETWORK_LOCALE)
                        updateSelectedCountry()
                        setupClickListeners()
                    } else {
                        // Use specific country
                        countryPicker.setAutoDetectedCountry(false)
                        // Uppercased so that a code such as "sa" matches "SA". The default, the
                        // preferred entry and the current selection are all set to it.
                        countryPicker.setDefaultCountryUsingNameCode(countryName.uppercase(Locale.ROOT))
                        countryPicker.setCountryPreference(countryName.uppercase(Locale.ROOT))
                        countryPicker.setCountryForNameCode(countryName.uppercase(Locale.ROOT))
                        binding?.flagIv?.setImageResource(countryPicker.selectedCountryFlagResourceId)

                        // Disable click listeners when a specific country is set
                        binding?.counterCodeTv?.setOnClickListener(null)
                        binding?.arrowIcon?.setOnClickListener(null)
                    }
                }
            } ?: run {
            // Default to auto-detection
            countryPicker.setAutoDetectedCountry(true)
            countryPicker.setCountryAutoDetectionPref(CountryCodePicker.AutoDetectionPref.SIM_NETWORK_LOCALE)
            updateSelectedCountry()
            setupClickListeners()
        }

    }

    internal fun getData(): AuthModel {
        binding?.tfPhoneEt?.hideKeyboard()
        // Example: with the picker on Saudi Arabia and 501234567 typed, mobile is "501234567",
        // countryKey "+966", countryCode "SA" and fullNumber "+966501234567".
        return AuthModel(
            authType = AuthModel.TabType.Mobile,
            mobile = getPhoneNum(),
            countryKey = countryKey,
            countryCode = countryIso,
            fullNumber = getFullMobileNo()
        )
    }

    fun getFullMobileNo(): String {
        // The picker's full number carries no leading plus, so one is added here.
        return "+" + countryPicker.fullNumber
    }

    // The number as typed, which the notify-me sheet sends.
    val input: String
        get() = getNumber()

    fun getNumber(): String {
        return binding?.tfPhoneEt?.text.toString()
    }

    internal fun getPhoneNum(): String {
        // Removes as many leading characters as the selected dialling code has digits, so full
        // number "966501234567" with code "966" yields "501234567". A null from either call counts
        // as empty.
        return (countryPicker.fullNumber ?: "").substring((countryPicker.selectedCountryCode ?: "").length)
    }

    internal fun setPhoneNum(phone: String) {
        binding?.tfPhoneEt?.setText(phone)
    }
}
