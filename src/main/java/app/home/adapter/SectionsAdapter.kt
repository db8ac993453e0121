/*
 * Drives a RecyclerView list for the account and settings screen. Position 0 is the login prompt
 * or the user card, and position 1 is the profile menu or a loyalty header. Position 2 is the menu
 * built from the header lists and aboutItems. Positions aboutItems.size and aboutItems.size + 1
 * are the about footer and the tax and certificate footer. getItemViewType picks an integer from
 * the public flags, onCreateViewHolder turns it into a SquareViewType entry and a holder, and
 * onBindViewHolder repeats the same position tests to fill that holder. No field has a setter that
 * refreshes rows, so the adapter must be notified after they change. MoreMenuView rows build their
 * items in a coroutine on the menu's own scope, so they finish after binding returns.
 */
package app.home.adapter

import com.elmerio.R
import adapters.EmptyViewHolder
import android.content.res.ColorStateList
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.FooterViewBinding
import app.databinding.LoyaltyHeaderBinding
import app.databinding.LoyaltyHeaderBinding as PollingRepository
import app.databinding.UserViewBinding
import app.settings2.AboutItemClickHandler
import app.settings2.ProductActionListener
import app.settings2.ProfileClickListener
import app.settings2.ProviderC
import app.settings2.SettingsUrlCallback
import app.util.DimensionUnit
import app.util.StoreSettingsReader
import app.util.connectConstraint
import app.util.formatPrice
import app.util.isRtl
import app.util.loadImage
import app.util.primaryColor
import app.util.resolveColor
import app.util.roundedDrawable
import app.util.setClickHandler
import app.util.setMargins
import app.util.shadeColor
import app.util.toPixels
import app.util.withAlpha
import com.elmerio.features.store.settings.sections.LoginView
import com.elmerio.models.LanguageWords
import com.elmerio.models.StoreAbout
import com.elmerio.models.Currency
import com.elmerio.models.appArchitecture.SchemaModel
import com.elmerio.models.User
import helpers.TextHelpers
import holders.CertificateViewHolder
import holders.FooterViewHolder
import holders.SheetCallbacks
import holders.UserViewHolder
import kotlinx.coroutines.launch
import app.collections.ListUtils
import login.LoginViewHolder
import more.MoreMenuView

class SectionsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * A non-zero balance keeps the wallet section of the user card visible even when
     * isWalletEnabled is false.
     */
    var walletBalance = 0.0
    /**
     * Null is allowed: the user card then shows zero points and the placeholder avatar, and does
     * not write the name or phone views.
     */
    var user: User? = null
    /**
     * Read only by the logged-out loyalty header at position 1, where false picks the discover
     * title and true the exchange_points title.
     */
    var isPointsEnabled: Boolean = false

    /**
     * Source of the tax number, certificate URL and certificate id in the last row; when it is
     * null, the tax separator, label and number are hidden.
     */
    var settingsHolder: StoreSettingsReader? = null
    /**
     * Read when the wallet container is clicked, not when the row binds, so a new value takes
     * effect without a rebind; that handler is set only when both the wallet and loyalty sections
     * show.
     */
    var walletListener: ProviderC? = null
    var profileListener: ProfileClickListener? = null
    /**
     * Handed to the user card holder and to the logged-in profile menu at bind time, so a new
     * value reaches them only on the next bind.
     */
    var userItemListener: ProductActionListener? = null
    /**
     * Becomes the user card holder's actionListener, which the loyalty details button calls, and
     * the loyalty container also calls when both sections show.
     */
    var loyaltyListener: ProviderC? = null
    /**
     * Read at click time by the about footer, which gets a click handler only while isLoggedIn is
     * true.
     */
    var aboutListener: ProviderC? = null
    /**
     * Copied into every bound MoreMenuView as argOnItemClick.
     */
    var argClickListener: AboutItemClickHandler? = null
    /**
     * This and the next two listeners are copied onto the certificate footer holder at the end of
     * its bind.
     */
    var socialListener: SettingsUrlCallback? = null
    var certificateListener: SettingsUrlCallback? = null
    var taxListener: SettingsUrlCallback? = null
    /**
     * Assigned to the loyalty header holder's clicksCallback when the logged-out position 1 row
     * binds.
     */
    var exchangeListener: ProviderC? = null

    /**
     * Switches position 0 between the login prompt and the user card, and position 1 between the
     * profile menu and the loyalty header; it also enables the about footer's view type.
     */
    var isLoggedIn: Boolean = false
    /**
     * When logged out, false turns position 1 into view type 0; in the user card, true shows the
     * loyalty container and hides the wallet details button.
     */
    var isLoyaltyEnabled: Boolean = false
    var isWalletEnabled: Boolean = false
    /**
     * Passed to the position 2 menu as mainHeaderItems.
     */
    val headerItems: ArrayList<Any> = arrayListOf()
    /**
     * Passed to the position 2 menu as profileHeaderItems.
     */
    val secondaryItems: ArrayList<Any> = arrayListOf()
    /**
     * Sets the row count and supplies the SocialLinks entry for the footer icons; the position 1
     * and 2 menus bind only when ListUtils.getOrNull finds an entry at that index.
     */
    val aboutItems: ArrayList<StoreAbout> = arrayListOf()
    /**
     * The store's languages and currencies (settingsLanguageLoadCoroutine), the lists that position
     * 2's menu gets as its header items: its language and currency rows.
     */
    val languages: ArrayList<Any> get() = headerItems
    /**
     * Returns the same list instance as secondaryItems, so a change made through either name is
     * what position 2 passes as profileHeaderItems.
     */
    val currencies: ArrayList<Any> get() = secondaryItems

    /**
     * Appended after a space to the formatPrice output of walletBalance, so the empty default
     * leaves a trailing space.
     */
    var currencySymbol: String = ""
    /**
     * Source of every label; FooterViewHolder receives the object that is current when the holder
     * is created, so a later reassignment reaches only footers created afterwards.
     */
    var languageWords: LanguageWords = LanguageWords()

    /**
     * Two more than aboutItems: with 3 about entries the rows are 0 to 4, where 3 is the about
     * footer and 4 is the certificate footer.
     */
    override fun getItemCount(): Int {
        return aboutItems.size + 2
    }

    /**
     * Branches are tested top to bottom, so the fixed positions 0, 1 and 2 win over the footer
     * checks. The about footer therefore needs at least 3 entries and the certificate footer at
     * least 2. With 5 entries, positions 3 and 4 reach the else branch and get type 0.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            // LoginView or UserView
            position == 0 -> if (isLoggedIn) 3 else 1
            // Profile menu or loyalty header
            position == 1 -> when {
                isLoggedIn -> 4
                isLoyaltyEnabled -> 2
                else -> 0
            }
            // The returned integers must follow SquareViewType's entry order, because
            // onCreateViewHolder indexes the entries with them.
            position == 2 -> 5
            // Footer
            position == aboutItems.size -> if (isLoggedIn) 6 else 0
            // Certificate footer
            position == aboutItems.size + 1 -> 7
            else -> 0
        }
    }

    /**
     * Tests positions in the same order as getItemViewType, so each branch meets the holder
     * created for that position; every branch uses safe casts, so a holder of another kind is left
     * unbound rather than throwing.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when {
            // LoginView or UserView
            position == 0 -> {
                if (isLoggedIn) {
                    (holder as? UserViewHolder)?.let { userHolder ->
                        userHolder.clickListener = userItemListener
                        userHolder.actionListener = loyaltyListener
                        val currentUser = user
                        val balance = walletBalance
                        val loyaltyEnabled = isLoyaltyEnabled
                        val walletEnabled = isWalletEnabled
                        val symbol = currencySymbol
                        val words = languageWords
                        val points = currentUser?.loyaltyProgramPoints ?: 0L
                        // A positive points balance asks the user to exchange points; zero points
                        // or a missing user asks them to increase their points.
                        val loyaltyTitle = if (points > 0L) TextHelpers.lookupWord(words, "exchange_points")
                        else TextHelpers.lookupWord(words, "increase_your_points")
                        val binding = userHolder.binding
                        binding.tvLoyaltyDetails.setTitle(loyaltyTitle)
                        binding.tvWalletBalanceTitle.text = words.pages.wallet["wallet_balance"]
                        binding.tvLoyaltyPointsTitle.text = words.pages.loyaltyProgram["loyalty_points"]
                        val walletDetails = binding.tvWalletDetails
                        walletDetails.setTitle(words.common.elements["details"])
                        walletDetails.setClickHandler { ClickCallbackLambda(this, 1).invoke(it) }
                        binding.root.setClickHandler { ClickCallbackLambda(this, 0).invoke(it) }
                        val pointsView = binding.tvLoyaltyPoints
                        pointsView.text = points.toString()
                        // The wallet is shown when it is enabled or still holds a balance
                        val walletShown = walletEnabled || balance != 0.0
                        pointsView.text = points.toString()
                        val loyaltyContainer = binding.loyaltyContainer
                        loyaltyContainer.visibility = if (loyaltyEnabled) View.VISIBLE else View.GONE
                        val walletContainer = binding.walletContainer
                        walletContainer.visibility = if (walletShown) View.VISIBLE else View.GONE
                        val loyaltyDetails = binding.tvLoyaltyDetails
                        loyaltyDetails.setClickHandler { userHolder.actionListener?.onClick() }
                        // Each details button shows only when the other section is hidden. Loyalty
                        // on with the wallet hidden shows only the loyalty details button. Loyalty
                        // off with the wallet shown shows only the wallet details button. With
                        // both on, both buttons are hidden and the containers take the clicks.
                        loyaltyDetails.visibility = if (walletShown) View.GONE else View.VISIBLE
                        walletDetails.visibility = if (loyaltyEnabled) View.GONE else View.VISIBLE
                        // The wallet container forwards to walletListener, and the loyalty container
                        // to actionListener, which is loyaltyListener as assigned above.
                        if (loyaltyEnabled && walletShown) {
                            walletContainer.setOnClickListener { walletListener?.onClick() }
                            loyaltyContainer.setOnClickListener { userHolder.actionListener?.onClick() }
                        } else if (walletShown && !loyaltyEnabled) {
                            // With loyalty hidden, the wallet container is the only section, so
                            // its left and right margins are cleared.
                            walletContainer.setMargins(left = 0, right = 0)
                        }
                        val formattedBalance = "${balance.formatPrice()} $symbol"
                        val balanceView = binding.tvWalletBalance
                        TextHelpers.applyText(balanceView, formattedBalance, "getContext(...)", balanceView)
                        val avatar = currentUser?.avatar
                        val userImage = binding.ivUserImage
                        // Only https URLs are loaded; a null avatar or any other scheme falls back
                        // to the placeholder drawable.
                        if (avatar != null && avatar.startsWith("https://")) {
                            userImage.loadImage(imageUrl = avatar)
                        } else {
                            userImage.loadImage(drawable = R.drawable.ic_avatar_placeholder)
                        }
                        // Keeps the formatted balance and symbol set above.
                        balanceView.text = formattedBalance
                        // The wallet and loyalty icons are styled alike: a rounded background with
                        // a 180 dp corner radius in shadeColor(0.8f) of the primary color, and a
                        // surface_white tint.
                        val walletIconColor = shadeColor(0.8f, primaryColor())
                        val walletIconBackground = roundedDrawable(
                            cornerRadius = toPixels(180f, DimensionUnit.DP),
                            backgroundColor = walletIconColor
                        )
                        val walletIcon = binding.ivWalletIcon
                        walletIcon.background = walletIconBackground
                        walletIcon.imageTintList = ColorStateList.valueOf(walletIcon.resolveColor(R.color.surface_white))
                        val loyaltyIconColor = shadeColor(0.8f, primaryColor())
                        val loyaltyIconBackground = roundedDrawable(
                            cornerRadius = toPixels(180f, DimensionUnit.DP),
                            backgroundColor = loyaltyIconColor
                        )
                        val loyaltyIcon = binding.ivLoyaltyIcon
                        loyaltyIcon.background = loyaltyIconBackground
                        loyaltyIcon.imageTintList = ColorStateList.valueOf(loyaltyIcon.resolveColor(R.color.surface_white))
                        // Both details buttons get a withAlpha(0.1f) primary background with 8 dp
                        // corners, plus primary title and icon colors.
                        val walletDetailsColor = withAlpha(0.1f, primaryColor())
                        walletDetails.background = roundedDrawable(
                            cornerRadius = toPixels(8f, DimensionUnit.DP),
                            backgroundColor = walletDetailsColor
                        )
                        walletDetails.setTitleColor(primaryColor())
                        walletDetails.setIconColor(primaryColor())
                        val loyaltyDetailsColor = withAlpha(0.1f, primaryColor())
                        loyaltyDetails.background = roundedDrawable(
                            cornerRadius = toPixels(8f, DimensionUnit.DP),
                            backgroundColor = loyaltyDetailsColor
                        )
                        loyaltyDetails.setTitleColor(primaryColor())
                        loyaltyDetails.setIconColor(primaryColor())
                        // Without a user, the name and phone views are not written in this bind.
                        if (currentUser != null) {
                            val nameView = binding.tvUserName
                            nameView.visibility = View.VISIBLE
                            nameView.text = String.format("%s %s", currentUser.firstName, currentUser.lastName)
                            val phone = currentUser.phone
                            if (phone != null) {
                                val code = phone.code
                                if (code != null) {
                                    // Wraps the country code in parentheses; in RTL the plus sign goes after it
                                    val builder = StringBuilder(if (isRtl()) code.replace("+", "") else code)
                                    // Inserting at index 1 in LTR keeps a leading plus outside the
                                    // bracket, so "+44" becomes "+(44)" and the number follows
                                    // after a space. In RTL, "44" becomes "(44)+" after the
                                    // appends below and is placed after the number.
                                    builder.insert(if (!isRtl()) 1 else 0, "(")
                                    builder.append(")")
                                    if (isRtl()) {
                                        builder.append("+")
                                    }
                                    val phoneText = if (isRtl()) {
                                        "${phone.number?.toString()} $builder"
                                    } else {
                                        builder.toString() + " " + phone.number?.toString()
                                    }
                                    binding.tvUserPhone.text = phoneText
                                }
                            }
                        }
                    }
                } else {
                    (holder.itemView as? LoginView)?.let { loginView ->
                        loginView.welcomeTitle.visibility = View.VISIBLE
                        loginView.welcomeMessage.visibility = View.VISIBLE
                        // profileListener is read at click time, so it may be set after binding.
                        loginView.setClickHandler { profileListener?.onClick() }
                    }
                }
            }
            position == 1 -> {
                if (isLoggedIn) {
                    val menuView = holder.itemView as? MoreMenuView
                    // buildItems runs later in the menu's own scope, with the user-header flag set
                    // and every list null.
                    if (menuView != null && ListUtils.getOrNull(position, aboutItems) != null) {
                        menuView.argOnItemClick = argClickListener
                        menuView.onUserItemClick = userItemListener
                        menuView.languageWords = languageWords
                        menuView.scope.launch {
                            menuView.buildItems(
                                isUserViewHeader = true,
                                profileHeaderItems = null,
                                mainHeaderItems = null,
                                items = null,
                            )
                        }
                    }
                } else {
                    (holder as? SheetCallbacks)?.let { headerHolder ->
                        headerHolder.clicksCallback = exchangeListener
                        val words = languageWords
                        val pointsEnabled = isPointsEnabled
                        val binding = headerHolder.binding
                        binding.tvLoyaltyTitle.text = TextHelpers.lookupWord(words, "name")
                        // Points disabled shows the discover title; points enabled shows
                        // exchange_points.
                        val actionTitle = if (!pointsEnabled) TextHelpers.lookupWord(words, "discover")
                        else TextHelpers.lookupWord(words, "exchange_points")
                        binding.btnLoyaltyAction.setTitle(actionTitle)
                    }
                }
            }
            position == 2 -> {
                val menuView = holder.itemView as? MoreMenuView
                // Same index check as position 1, here at index 2; the coroutine passes the
                // adapter's own list instances, with secondaryItems as profileHeaderItems and
                // headerItems as mainHeaderItems.
                if (menuView != null && ListUtils.getOrNull(position, aboutItems) != null) {
                    menuView.argOnItemClick = argClickListener
                    menuView.languageWords = languageWords
                    menuView.scope.launch {
                        menuView.buildItems(
                            isUserViewHeader = false,
                            profileHeaderItems = secondaryItems,
                            mainHeaderItems = headerItems,
                            items = aboutItems,
                        )
                    }
                }
            }
            // Reached only when aboutItems.size is at least 3; when logged out, the footer gets no
            // click handler here.
            position == aboutItems.size -> {
                if (isLoggedIn) {
                    (holder as? FooterViewHolder)?.binding?.root?.setClickHandler {
                        aboutListener?.onClick()
                    }
                }
            }
            // Reached only when aboutItems.size is at least 2, since smaller sizes are caught by
            // the fixed positions.
            position == aboutItems.size + 1 -> {
                (holder as? CertificateViewHolder)?.let { footerHolder ->
                    val words = languageWords
                    val settings = settingsHolder
                    val binding = footerHolder.binding
                    binding.tvTaxNumberLabel.text = TextHelpers.lookupLabel(words, "tax_number")
                    val versionTitle = binding.tvVersionName
                    versionTitle.text = words.mobileApp.strings["version"]
                    // Only the first SocialLinks entry counts; with none, the icon list is
                    // emptied.
                    val items = aboutItems.find { it.type == StoreAbout.ContactType.SocialLinks }?.items ?: arrayListOf()
                    val socialIconsAdapter = footerHolder.socialIconsAdapter
                    // The icon list is cleared and refilled on every bind because the holder and
                    // its icon adapter are reused across binds.
                    socialIconsAdapter.items.clear()
                    socialIconsAdapter.items.addAll(items)
                    socialIconsAdapter.notifyDataSetChanged()
                    // socialClickListener is read on each click, so the assignment at the end of
                    // this branch still applies to this handler.
                    socialIconsAdapter.onItemClick = { link -> footerHolder.socialClickListener?.invoke(link) }
                    val taxText = SpannableStringBuilder()
                    settings?.settingsModel?.store?.storeSettings?.taxSettings
                    // The tax views are made visible on every bind, so a recycled holder hidden by
                    // an earlier null settingsHolder shows them again.
                    binding.separator.visibility = View.VISIBLE
                    binding.tvTaxNumber.visibility = View.VISIBLE
                    binding.tvTaxNumberLabel.visibility = View.VISIBLE
                    // Both branches return taxText, so the result is null only when settingsHolder
                    // is null; a missing tax number appends an empty string.
                    val spannableString = settings?.let { reader ->
                        val certificateUrl = reader.settingsModel?.store?.storeSettings?.taxSettings?.certificate ?: ""
                        // A certificate URL makes the tax number clickable and underlines its
                        // whole length; the click passes the URL to taxClickListener.
                        if (certificateUrl.isNotEmpty()) {
                            binding.tvTaxNumber.setOnClickListener {
                                footerHolder.taxClickListener?.invoke(certificateUrl)
                            }
                            // Underline the tax number when its certificate can be opened
                            val span = UnderlineSpan()
                            val start = taxText.length
                            taxText.append(reader.settingsModel?.store?.storeSettings?.taxSettings?.number ?: "")
                            taxText.setSpan(span, start, taxText.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                            taxText
                        } else {
                            taxText.append(reader.settingsModel?.store?.storeSettings?.taxSettings?.number ?: "")
                        }
                    }
                    // With no settings, the tax rows are hidden and the version title views are
                    // re-anchored inside layoutTax through connectConstraint.
                    if (spannableString == null) {
                        binding.separator.visibility = View.GONE
                        binding.tvTaxNumber.visibility = View.GONE
                        binding.tvTaxNumberLabel.visibility = View.GONE
                        connectConstraint(binding.layoutTax, binding.tvAppVersionTitle.id, 0, 7, 7, 0)
                        connectConstraint(binding.layoutTax, versionTitle.id, 0, 7, 7, 0)
                    }
                    binding.tvTaxNumber.text = taxText
                    val certificateIcon = binding.ivSaudiBusinessCenter
                    val certificateId = settings?.settingsModel?.store?.storeSettings?.certificateSettings?.id ?: ""
                    // A non-empty certificate id shows the icon, and a click passes a fixed
                    // verification URL with the id appended; otherwise the icon is hidden and
                    // tvCertificateTitle is re-anchored in mainView.
                    if (certificateId.isNotEmpty()) {
                        val url = "https://eauthenticate.saudibusiness.gov.sa/certificate-details/" + certificateId
                        certificateIcon.visibility = View.VISIBLE
                        certificateIcon.setOnClickListener { footerHolder.certificateClickListener?.invoke(url) }
                    } else {
                        certificateIcon.visibility = View.GONE
                        connectConstraint(binding.mainView, binding.tvCertificateTitle.id, 0, 6, 6, 0)
                    }
                    // Assigned last, but the click lambdas above read these holder fields when
                    // clicked, so they still receive these listeners.
                    footerHolder.taxClickListener = taxListener
                    footerHolder.socialClickListener = socialListener
                    footerHolder.certificateClickListener = certificateListener
                }
            }
            else -> {
                (holder.itemView as? MoreMenuView)?.let { menuView ->
                    menuView.argOnItemClick = argClickListener
                    // Any other position whose item view is a MoreMenuView builds with every list
                    // null and the user-header flag off.
                    menuView.scope.launch {
                        menuView.buildItems(
                            isUserViewHeader = false,
                            profileHeaderItems = null,
                            mainHeaderItems = null,
                            items = null,
                        )
                    }
                }
            }
        }
    }

    /**
     * Only view types 0 to 7 are valid, because the exhaustive when covers eight SquareViewType
     * entries; SquareViewType.entries[viewType] throws IndexOutOfBoundsException for any other
     * value.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val context = parent.context
        return when (SquareViewType.entries[viewType]) {
            SquareViewType.EMPTY_VIEW -> {
                // A bare View with no content, used for rows that show nothing.
                val view = View(context)
                EmptyViewHolder(view)
            }
            SquareViewType.LOGIN_VIEW -> {
                // The LoginView is the item view itself; binding casts itemView back to LoginView.
                val view = LoginView(context, null)
                LoginViewHolder(view)
            }
            // Both types put a MoreMenuView inside an EmptyViewHolder, which is why binding
            // reaches the menu through itemView rather than through the holder type.
            SquareViewType.MORE_MENU_ITEM, SquareViewType.WALLET_VIEW -> {
                val view = MoreMenuView(context)
                EmptyViewHolder(view)
            }
            SquareViewType.USER_VIEW -> {
                val binding = UserViewBinding.inflate(LayoutInflater.from(parent.context))
                UserViewHolder(binding)
            }
            SquareViewType.FOOTER_VIEW -> {
                val binding = FooterViewBinding.inflate(LayoutInflater.from(parent.context))
                // languageWords is passed only here, when the holder is created.
                FooterViewHolder(binding, languageWords)
            }
            SquareViewType.CERTIFICATE_VIEW -> {
                // PollingRepository is the import alias for LoyaltyHeaderBinding, so this row
                // inflates the same binding class as AUTHENTICATION_VIEW, wrapped in a
                // CertificateViewHolder.
                val binding = PollingRepository.inflate(LayoutInflater.from(parent.context))
                CertificateViewHolder(binding)
            }
            SquareViewType.AUTHENTICATION_VIEW -> {
                val binding = LoyaltyHeaderBinding.inflate(LayoutInflater.from(parent.context))
                SheetCallbacks(binding)
            }
        }
    }
}
