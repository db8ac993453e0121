package app.search

import androidx.core.os.bundleOf
import com.elmerio.R
import com.elmerio.features.store.search.SearchFragment

/**
 * Navigates to the QR-code screen, passing the localized "title_qr_code"
 * string as "arg_title".
 */
fun SearchFragment.navigateToSearchQrCode() {

    // This is null when no "title_qr_code" entry exists, and null is then passed as the title.
    val titleQR =
        languageWords.mobileApp.strings["title_qr_code"]

    navigateToDestination(R.id.action_global_to_qrCodeFragment, bundleOf("arg_title" to titleQR), R.id.nav_from_search_fragment)
}
