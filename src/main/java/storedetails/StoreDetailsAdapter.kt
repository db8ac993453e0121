package storedetails

/**
 * The store-details list as its clicks see it (app.ui.categories.SwitchClickListener): a tap on the
 * tax certificate hands its URL to [onCertificateClick] (empty when the settings have none), a tap
 * on a link hands its URL to [onUrlClick].
 */
class StoreDetailsAdapter {
    var onCertificateClick: ((String) -> Unit)? = null
    var onUrlClick: ((String) -> Unit)? = null
}
