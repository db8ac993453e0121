/*
 * Collects top-level helpers for an Android shopping app, plus an object, ElmerioUtils, whose
 * static members forward to them. The helpers fall into groups: product price and option handling,
 * loyalty-points refresh timing, color arithmetic on packed ARGB ints, text and price formatting,
 * intents for sharing, links and image picking, and multipart upload bodies. Most of the helpers
 * keep no state. The loyalty decision reads the current values of flows in PreferencesRepository,
 * and the theme and locale checks read AppConfigHolder and LocaleHolder at call time. Several
 * helpers call one another: getProductPrice uses parsePrice, and formatCurrency depends on
 * isRtlLanguage.
 */
package app.util

import com.elmerio.R
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.text.Spanned
import android.provider.MediaStore
import android.view.View
import androidx.annotation.ColorInt
import androidx.core.app.ShareCompat
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.lifecycle.LifecycleCoroutineScope
import app.config.PreferencesRepository
import app.util.ClickListenerAdapter as ClickListener
import app.locale.LocaleHolder
import app.localization.getWord
import com.google.gson.Gson
import com.elmerio.features.mainActivity.MainActivity
import com.elmerio.models.Brand
import com.elmerio.models.LanguageWords
import com.elmerio.models.LoyaltyPoints
import com.elmerio.models.LoyaltyProgram
import com.elmerio.models.OfferModel
import com.elmerio.models.OfferProduct
import com.elmerio.models.Order
import com.elmerio.models.OrderProduct
import com.elmerio.models.Product
import com.elmerio.models.ProductDetails
import com.elmerio.models.ProductOption
import com.elmerio.models.StoreCategory
import com.elmerio.models.appArchitecture.AppData
import com.elmerio.views.widgets.ElmerioTextView
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import java.io.File
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt
import kotlin.math.sqrt
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * Builds a copy of the options with the chosen values attached again. Each option is copied, then
 * every entry of selectedOptions finds its option by id and the value whose id equals its value,
 * and adds that value to the copy's inputValues. Selections with no matching option or value are
 * skipped, and a selection listed twice adds its value twice.
 */
fun ProductDetails.copyProductOptions(): ArrayList<ProductOption> {
    val options = this.options.map { it.copy() } as ArrayList<ProductOption>
    selectedOptions.forEach {
        options.firstOrNull { o -> o.id == it.id }?.let { option ->
            option.values?.firstOrNull { v -> v.id == it.value }?.let { v ->
                option.inputValues?.add(v)
            }
        }
    }
    return options
}

/**
 * Price order: a non-null skuTotal wins and is parsed from its text, so "1,250" gives 1250.0.
 * Otherwise the sale amount is used when hasSpecialPrice is true, else the regular amount. Any
 * missing amount yields 0.0.
 */
fun ProductDetails.getProductPrice(): Double {
    return if (skuTotal != null) {
         skuTotal?.parsePrice() ?: 0.0
    } else if (hasSpecialPrice == true)
        salePrice?.amount ?: 0.0
    else
        regularPrice?.amount ?: 0.0
}

/**
 * Joins the value names with ", " and drops the trailing separator, so the names Red and L give
 * "Red, L". An empty list gives the localized word for "select".
 */
fun getSelectedOptionsText(selectedList: ArrayList<ProductOption.OptionValue>, languageWords: LanguageWords): String {
    if (selectedList.isEmpty()) return getWord(languageWords, "select") as String
    var text = ""
    selectedList.forEach {
        text += "${it.name}, "
    }
    return text.dropLast(2)
}

/**
 * Resolves the launcher activity of this package and reads its icon resource. Gives 0 when there
 * is no launch intent or it does not resolve.
 */
fun MainActivity.getAppIconResId(): Int {
    val intent =
        packageManager.getLaunchIntentForPackage(packageName) ?: return 0
    return packageManager?.resolveActivity(intent, 0)?.activityInfo?.iconResource ?: 0
}

/**
 * Wraps the lambda in ClickListenerAdapter, so every click handler set through this function goes
 * through that adapter.
 */
fun View.setClickHandler(l: (v: View) -> Unit) {
    setOnClickListener(ClickListener(l))
}

/**
 * A request counts as expired once it is at least 5 minutes away from now, in either direction,
 * because isTimeDifferenceAtLeast takes the absolute difference.
 */
fun isLoyaltyRequestExpired(loyaltyPoints: LoyaltyPoints): Boolean {
    val now = Date(System.currentTimeMillis()) // Current time
    val requestDate = Date(loyaltyPoints.requestDate ?: return true) // Expire if no request date
    return isTimeDifferenceAtLeast(now, requestDate, 5)
}

// Decides whether the loyalty points have to be requested again
suspend fun shouldFetchLoyaltyPoints(
    repository: PreferencesRepository,
    enabled: Boolean,
    forceFetch: Boolean
): Boolean {
    // The order of checks matters. The disabled feature, the caller's flag and a signed-out user
    // all return false before forceFetch is read, so forcing never fetches without a user.
    if (!repository.loyaltyEnabled.first()) return false
    if (!enabled) return false
    if (repository.userFlow.first() == null) return false
    if (forceFetch) return true
    // With no cached points at all, a first fetch is needed.
    val loyaltyPoints = repository.loyaltyFlow.first() ?: return true
    val userId = loyaltyPoints.userId
    val user = repository.userFlow.first()
    // Cached points of another user are only replaced after the 5-minute request window.
    if (userId != user?.id) return isLoyaltyRequestExpired(loyaltyPoints)
    if (loyaltyPoints.requestDate != null && loyaltyPoints.updatedDate != null) {
        val requestDate = Date(loyaltyPoints.requestDate ?: 0L)
        val updatedDate = Date(loyaltyPoints.updatedDate ?: 0L)
        val now = Date(System.currentTimeMillis())
        // An update older than the last request means that request has not been answered yet, so
        // the 5-minute request rule applies. Otherwise the cached points stay fresh for 60 minutes
        // after the update.
        if (updatedDate < requestDate) return isLoyaltyRequestExpired(loyaltyPoints)
        return isTimeDifferenceAtLeast(now, updatedDate, 60)
    }
    return isLoyaltyRequestExpired(loyaltyPoints)
}

/**
 * Moves each RGB channel toward 255 by the given share and keeps alpha. With percentage 0.5, a red
 * of 100 becomes 100 + 155 × 0.5 = 177.5, truncated to 177. Results outside the channel range are
 * clamped to 0..255.
 */
fun lightenColor(percentage: Float, color: Int): Int {
    val a = Color.alpha(color)
    val r = Color.red(color)
    val g = Color.green(color)
    val b = Color.blue(color)

    val rNew = (r + (255 - r) * percentage).toInt().coerceIn(0, 255)
    val gNew = (g + (255 - g) * percentage).toInt().coerceIn(0, 255)
    val bNew = (b + (255 - b) * percentage).toInt().coerceIn(0, 255)

    return Color.argb(a, rNew, gNew, bNew)
}

/**
 * Reads the system display metrics and returns height first, width second. screenWidth relies on
 * this order by taking second.
 */
fun getScreenSize(): Pair<Int, Int> {
    val displayMetrics = Resources.getSystem().displayMetrics
    val height: Int = displayMetrics.heightPixels
    val width: Int = displayMetrics.widthPixels
    return height to width
}

val screenWidth get() = getScreenSize().second

/**
 * Converts each OfferProduct with toProduct and keeps the order.
 */
fun toProducts(responseProductList: ArrayList<OfferProduct>) = ArrayList(responseProductList.map {
    it.toProduct()
})

/**
 * Throws ClassCastException when the receiver is not an ArrayList. Returns null when any element
 * is not a Brand, and an empty list stays empty. The two sibling functions below follow the same
 * rule for their types.
 */
fun Any.toBrandList(): ArrayList<Brand>? {
    val list = this as ArrayList<*>
    if (!list.all { it is Brand }) return null
    return ArrayList(list.map { it as Brand })
}

fun Any.toStoreCategoryList(): ArrayList<StoreCategory>? {
    val list = this as ArrayList<*>
    if (!list.all { it is StoreCategory }) return null
    return ArrayList(list.map { it as StoreCategory })
}

fun Any.toProductList(): ArrayList<Product>? {
    val list = this as ArrayList<*>
    if (!list.all { it is Product }) return null
    return ArrayList(list.map { it as Product })
}

/**
 * Scales only the alpha channel: alpha 255 with factor 0.5 gives 127.5, rounded to 128.
 */
fun withAlphaFactor(factor: Float, @ColorInt color: Int): Int {

    val alpha: Float = Color.alpha(color) * factor
    val red = Color.red(color)
    val green = Color.green(color)
    val blue = Color.blue(color)

    return Color.argb(alpha.roundToInt(), red, green, blue)
}

/**
 * Returns null when no FragmentContextWrapper is given.
 */
fun copyUriToFile(componentManager: FragmentContextWrapper?, fileUri: Uri, lifecycleScope: LifecycleCoroutineScope): File? {
    componentManager?.let {
        val file = Ref.ObjectRef<File?>().apply { element = FileUtils.getFileFromUri(componentManager, fileUri) }
        lifecycleScope.launch {
            file.element = file.element?.copyFile(componentManager)
        }
        return file.element
    }
    return null
}

/**
 * Titles of 16 characters or more are cut to their first 16 and get "..." appended, so a
 * 20-character title becomes 19 characters. Shorter titles are returned unchanged.
 */
fun truncateTitle(title: String): String {
    return title.takeIf { it.length >= 16}?.substring(0, 16)?.plus("...") ?: title
}

// Uses the system photo picker on API 33, the generic content picker otherwise
fun createImagePickerIntent(): Intent {
    return if (Build.VERSION.SDK_INT == Build.VERSION_CODES.TIRAMISU) {
        Intent(MediaStore.ACTION_PICK_IMAGES).apply {
            type = "image/*"
        }
    } else {
        Intent().apply {
            type = "image/*"
            action = Intent.ACTION_GET_CONTENT
        }
    }
}

/**
 * Builds an IconDrawable from the remixicon font asset, narrowing size from Long to Int. The next
 * function does the same with the other font asset and passes false instead of true as the last
 * argument.
 */
fun remixIconFont(context: Context, unicode: Int, size: Long, color: Float) = IconDrawable(context, unicode, size.toInt(), color, "remixicon.ttf", true)

fun elmerioIconFont(context: Context, unicode: Int, size: Long, color: Float) = IconDrawable(context, unicode, size.toInt(), color, "sallaicons.ttf", false)

fun isLightColor(color: Int): Boolean { // Perceived brightness check
    // A fully transparent color counts as light, whatever its RGB values.
    if (Color.alpha(color) == 0) {
        return true
    }
    val (red, green, blue) = intArrayOf(Color.red(color), Color.green(color), Color.blue(color))

    // Weights the squared channels and compares the root with 230. White gives sqrt(65025 × 1.0) =
    // 255 and is light; pure red gives sqrt(65025 × 0.241) ≈ 125 and is not.
    return sqrt(red * red * .241 + (green * green * .691) + blue * blue * .068).toInt() >= 230
}

// Checks whether two dates are at least the given number of minutes apart
fun isTimeDifferenceAtLeast(date1: Date, date2: Date, minutes: Int): Boolean {
    // Integer division by the window length makes this a threshold test. For 5 minutes the divisor
    // is 300000 ms, so 299999 ms gives 0 (false) and 300000 ms gives 1 (true). The absolute value
    // makes the order of the arguments irrelevant.
    val diffInMillis = abs(date1.time - date2.time)
    val diffInMinutes = diffInMillis / (minutes * 60 * 1000)
    return (diffInMinutes >= 1)
}

/**
 * Multiplies each RGB channel by percentage, so 0.8 turns a channel of 200 into 160. A percentage
 * of 1 keeps the color, and 0 gives black with the original alpha.
 */
fun darkenColor(percentage: Float, color: Int): Int {
    val red = (color shr 16 and 0xFF) * percentage
    val green = (color shr 8 and 0xFF) * percentage
    val blue = (color and 0xFF) * percentage
    // The alpha channel is kept unchanged
    return (color and 0xFF000000.toInt()) or (min(max(red.toInt(), 0), 255) shl 16) or
        (min(max(green.toInt(), 0), 255) shl 8) or min(max(blue.toInt(), 0), 255)
}

/**
 * Only the integer part of rate picks a style, so 3.9 is styled as 3. Rates below 1, or of 6 and
 * above, match no branch and leave the view untouched.
 */
fun bindRatingView(rate: Float, textView: ElmerioTextView, languageWords: LanguageWords) {
    // The last argument is the drawable resource id of the rating icon
    when (rate.toInt()) {
        1 -> {
            applyRatingStyle(
                rate = rate,
                textView = textView,
                languageWords = languageWords,
                textColor = "#F55157",
                bgColor = "#B2FFDADB",
                R.drawable.ic_rating_1
            )
        }

        2 -> {
            applyRatingStyle(
                rate = rate,
                textView = textView,
                languageWords = languageWords,
                textColor = "#F55157",
                bgColor = "#FFF2F3",
                R.drawable.ic_rating_2
            )
        }

        3 -> {
            applyRatingStyle(
                rate = rate,
                textView = textView,
                languageWords = languageWords,
                textColor = "#333333",
                bgColor = "#FFEFDA",
                R.drawable.ic_rating_3
            )
        }

        4 -> {
            applyRatingStyle(
                rate = rate,
                textView = textView,
                languageWords = languageWords,
                textColor = "#008C56",
                bgColor = "#4DCCF2E4",
                R.drawable.ic_rating_4
            )
        }

        5 -> {
            applyRatingStyle(
                rate = rate,
                textView = textView,
                languageWords = languageWords,
                textColor = "#008C56",
                bgColor = "#99CCF2E4",
                R.drawable.ic_rating_5
            )
        }
    }
}

fun applyRatingStyle(
    rate: Float,
    textView: ElmerioTextView,
    languageWords: LanguageWords,
    textColor: String,
    bgColor: String,
    icon: Int
) {
    // The label is picked again from the integer part, and the else branch serves 5.
    textView.text = when (rate.toInt()) {
        1 -> {
            languageWords.pages.rating["poor"]
        }

        2 -> {
            languageWords.pages.rating["average"]
        }

        3 -> {
            languageWords.pages.rating["good"]
        }

        4 -> {
            languageWords.pages.rating["very_good"]
        }

        else -> {
            languageWords.pages.rating["excellent"]
        }
    }
    textView.setTextColor(parseColor(textColor))
    // The background is a rounded rectangle with an 8 dp corner radius in the given color.
    textView.background = DrawableFactory.createRoundedDrawable(
        cornerRadius = toPixels(8f, DimensionUnit.DP),
        color = parseColor(bgColor)
    )

    // For Arabic the icon goes in the right-hand drawable slot, otherwise in the left. This check
    // reads the default locale directly, not isRtlLanguage.
    if (Locale.getDefault().language == "ar") {
        textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, icon, 0)
    } else {
        textView.setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0)
    }
    // The padding is in raw pixels, not dp.
    textView.compoundDrawablePadding = 20
}

/**
 * Character.toChars returns two chars for code points above U+FFFF, so the string may have length
 * 2.
 */
fun codePointToString(codePoint: Int): String = String(Character.toChars(codePoint))

/** The icon-font character of this code point. */
@JvmName("codePointToStringOf")
fun Int.codePointToString(): String = codePointToString(this)

/** The icon-font character of a code point given in decimal digits, as the models keep icons. */
fun String.codePointToString(): String = toInt().codePointToString()

/**
 * Evaluated on every read against the language code of the current default locale.
 */
val isRtlLanguage get() = LocaleHolder.rtlLanguages.value.contains(Locale.getDefault().language)

/**
 * Parsing is non-lenient, so out-of-range fields such as month 13 make parse throw and the result
 * false. Only ParseException is caught.
 */
fun String.isValidDate(format: String): Boolean {
    return try {
        SimpleDateFormat(format, Locale.ENGLISH).apply {
            isLenient = false
        }.let {
            it.parse(this)
        }
        true
    } catch (e: ParseException) {
        false
    }
}

/**
 * Accepts an optional minus, digits, and an optional fraction with digits after the dot. "-12.5"
 * passes, while "+3", ".5", "1e5" and "" fail.
 */
fun String.isNumeric(): Boolean {
    return Regex("-?\\d+(\\.\\d+)?").matches(this)
}

/**
 * True for the large and xlarge screen-size buckets.
 */
fun Context.isTablet(): Boolean {
    return (resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE
}

/**
 * Takes the first run of digits with at most one comma or dot inside, then removes commas. "Price:
 * 1,250" gives 1250.0 and "12.50" gives 12.5; text without digits gives 0.0.
 */
fun String.parsePrice() = """\d+[,.]?\d*""".toRegex().find(this)?.value?.replace(",", "")?.toDouble() ?: 0.0

/**
 * Null for a null string, or when the URL has no cursor query parameter.
 */
fun String?.getCursorParam(): String? = this?.let { Uri.parse(it).getQueryParameter("cursor") }

/**
 * Takes the last hyphen-prefixed digit group that ends at a word boundary, so "how-to-order-42"
 * gives 42. No match, or digits beyond the Long range, give 0.
 */
fun extractArticleId(argArticleId: String): Long {
    return """-(\d+)\b""".toRegex().findAll(argArticleId).toList().lastOrNull()?.groupValues?.get(1)
        ?.toLongOrNull() ?: 0
}

/**
 * Exclusion mode applies when offerTypeToExclude is not Other. It removes matching offers from the
 * given list in place and returns that same list. Otherwise a new list holding only offers of
 * offerType is returned, so with both defaults only Other offers remain.
 */
fun filterOffers(
    list: ArrayList<OfferModel>,
    offerType: OfferModel.OfferType = OfferModel.OfferType.Other,
    offerTypeToExclude: OfferModel.OfferType = OfferModel.OfferType.Other
): ArrayList<OfferModel> {
    return if (offerTypeToExclude != OfferModel.OfferType.Other) {
        list.removeIf { it.type == offerTypeToExclude }
        list
    } else ArrayList(list.filter { it.type == offerType })
}

/**
 * Always two decimals, English symbols and no grouping: 5.0 gives "5.00" and 1234.5 gives
 * "1234.50".
 */
fun Double.formatPrice() = DecimalFormat("#0.00", DecimalFormatSymbols(Locale.ENGLISH)).format(this)

/**
 * Reads AppConfigHolder at call time, so a theme change is seen on the next call.
 */
fun isMenuTheme() = AppConfigHolder.themeType == AppData.ThemeType.Menu

/**
 * Groups thousands with US symbols and keeps two decimals, except that whole amounts lose their
 * decimals: 1234.0 gives "1,234" and 1234.5 gives "1,234.50". The result is number, space, symbol,
 * wrapped in a Unicode right-to-left or left-to-right embedding mark closed by a pop mark. This
 * keeps the pair in order inside text of either direction.
 */
fun Double.formatCurrency(currencySymbol: String, withoutSymbol: Boolean = false): String {
    val number = this * 1

    // Format the number manually using NumberFormat for control over thousand separators
    val numberFormatter = NumberFormat.getNumberInstance(Locale.US).apply {
        minimumFractionDigits = 2
        maximumFractionDigits = 2
    }

    // The whole-number test uses the unrounded value, so 2.999 is formatted "3.00" and keeps its
    // decimals.
    val formattedNumber = numberFormatter.format(number).let { formatted ->
        // Remove decimal part if not needed
        if (number % 1.0 == 0.0) formatted.split('.')[0] else formatted
    }

    // Concatenate the number with the currency symbol in the required order
    return if (!withoutSymbol) String.format(
        Locale.ENGLISH,
        if (isRtlLanguage) "\u202B%s %s\u202C" else "\u202A%s %s\u202C", formattedNumber, currencySymbol
    ) else formattedNumber
}

/**
 * Replaces the primary clip with a plain-text clip labeled "copy".
 */
fun Context.copyToClipboard(text: String) {
    (getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(ClipData.newPlainText("copy", text))
}

/**
 * Any failure to start the view activity, such as no app handling the URL, is printed and
 * swallowed.
 */
fun Context.openUrl(url: String) {
    val intent = Intent(Intent.ACTION_VIEW)
    intent.data = Uri.parse(url)
    try {
        startActivity(intent)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * Opens the system chooser with the text as plain-text content.
 */
fun Context.shareText(data: String, title: String) {
    ShareCompat.IntentBuilder(this)
        .setType("text/plain")
        .setText(data)
        .setChooserTitle(title)
        .startChooser()
}

// Picks the plural form for the count from a "|" separated text
fun getPluralText(text: String?, count: Int?): String {
    // Null text or a null count yields "".
    if (text == null || count == null) return ""
    // Digits, asterisks, commas, brackets and braces are stripped before :count is replaced, so
    // the count's own digits survive. The text is also lowercased.
    val cleanedText = Regex("[0-9*,\\[\\]{}]").replace(text, "").lowercase(Locale.ROOT)
        .replace(":count", count.toString())
    // HTML entities and tags are resolved before the text is split on "|".
    val forms = HtmlCompat.fromHtml(cleanedText, HtmlCompat.FROM_HTML_MODE_LEGACY).toString().split("|")
    // A "{0}" marker means the first form is the zero form, which shifts the others by one. For
    // example, "{0} no items|{1} one item|[2,*] :count items" with count 2 cleans to " no items|
    // one item| 2 items", and offset 1 picks forms[2], " 2 items".
    val offset = if (text.contains("{0}")) 1 else 0
    // Counts 3..10 take index offset + 2, while negative counts and those above 10 take the last
    // form. A missing index gives "".
    val form = when (count) {
        0 -> forms.getOrNull(0)
        1 -> forms.getOrNull(offset)
        2 -> forms.getOrNull(offset + 1)
        in 3..10 -> forms.getOrNull(offset + 2)
        else -> forms.lastOrNull()
    }
    return form ?: ""
}

// Drops the suffix when the string ends with it
fun String.trimSuffix(suffix: String): String =
    if (endsWith(suffix)) substring(0, length - suffix.length) else this

/**
 * Serializes the value through Gson's JSON tree.
 */
fun Any.toJsonString(): String = Gson().toJsonTree(this).toString()

/**
 * With a file, the part's file name is the current epoch milliseconds plus the extension after the
 * last dot of fileName. A progress callback selects the "file" field, using FileUploadRequestBody
 * to report progress. Without a callback, the field is "image" with media type image/<extension>.
 */
fun createUploadBody(file: File?, fileName: String?, onProgress: ((Int) -> Unit)?): MultipartBody {
    val builder = MultipartBody.Builder()
    if (file != null) {
        val extension = fileName?.split(".")?.last()
        val name = "${Date().time}.$extension"
        if (onProgress != null) {
            builder.addFormDataPart("file", name, FileUploadRequestBody(file) { onProgress(it) })
        } else {
            builder.addFormDataPart("image", name, file.asRequestBody("image/$extension".toMediaTypeOrNull()))
        }
    }
    return builder.build()
}

/**
 * getIdentifier looks up a drawable named after the code and returns 0 when none exists. The code
 * is not lowercased here.
 */
fun getCurrencyDrawableId(context: Context, currencyCode: String): Int {
    // Replace "try" with "trl"
    val adjustedCurrencyCode = if (currencyCode == "try") "trl" else currencyCode

    // Get the resource ID for the drawable
    return context.resources.getIdentifier(adjustedCurrencyCode, "drawable", context.packageName)
}

// Color resource ids of the order status
fun Order.Slug?.statusColor(context: Context): Int = ContextCompat.getColor(context, when (this) {
    Order.Slug.Restored, Order.Slug.Active, Order.Slug.Completed -> R.color.order_status_completed
    Order.Slug.Payment_pending, Order.Slug.Pending, Order.Slug.Accepted, Order.Slug.In_progress, Order.Slug.Ready, Order.Slug.On_the_way, Order.Slug.Prepared, Order.Slug.In_delivery -> R.color.order_status_in_progress
    Order.Slug.Denied, Order.Slug.Cancelled, Order.Slug.Refunded, Order.Slug.Shipping_error -> R.color.order_status_cancelled
    Order.Slug.Delivered, Order.Slug.Pick_up, Order.Slug.Exchange, Order.Slug.Awaiting_payment -> R.color.border_light
    // A null slug, and any slug not listed, fall through to else, which gives the same inactive
    // color.
    Order.Slug.Deleted, Order.Slug.Offline -> R.color.order_status_inactive
    else -> R.color.order_status_inactive
})

/**
 * Maps each known key to its MIME type, joins the types with commas, then splits them again;
 * unknown keys add nothing. When no key is known, the result is an array holding one empty string.
 */
fun getMimeTypesAccept(supportedMimeTypes: ArrayList<String>): Array<String> {
    var types = ""
    supportedMimeTypes.forEach {
        types += when (it) {
            "pdf" -> "application/pdf,"
            "word" -> "application/vnd.openxmlformats-officedocument.wordprocessingml.document,"
            "txt" -> "text/plain,"
            "jpg" -> "image/jpeg,"
            "png" -> "image/png,"
            "exl", "excel" -> "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet,"
            else -> ""
        }
    }
    if (types.isNotEmpty()) types = types.dropLast(1)
    val mimeTypes = types.split(",").toTypedArray()
    return mimeTypes
}

/**
 * Each condition key maps to one glyph of the icon font. Keys not listed get the same glyph as
 * BirthDate.
 */
fun conditionIcon(item: LoyaltyProgram.CombinedConditionsAndSteps): String =
    when (item.key) {
        LoyaltyProgram.ConditionKey.BirthDate -> "\uEB27"
        LoyaltyProgram.ConditionKey.Orders -> "\uF116"
        LoyaltyProgram.ConditionKey.OrdersAmount -> "\uF231"
        LoyaltyProgram.ConditionKey.Reviews -> "\uF1A7"
        LoyaltyProgram.ConditionKey.Days -> "\uF120"
        LoyaltyProgram.ConditionKey.Products -> "\uEEEC"
        LoyaltyProgram.ConditionKey.Referrals, LoyaltyProgram.ConditionKey.ReferralApproved -> "\uF264"
        LoyaltyProgram.ConditionKey.Registration, LoyaltyProgram.ConditionKey.Age -> "\uF15A"
        LoyaltyProgram.ConditionKey.BirthMonth, LoyaltyProgram.ConditionKey.BirthDay -> "\uEF0A"
        LoyaltyProgram.ConditionKey.Points -> "\uEEB8"
        LoyaltyProgram.ConditionKey.Mobile -> "\uF25E"
        else -> "\uEB27"
    }

/**
 * A missing start or end gives "". The start goes through DateUtils.formatDate. The end is shown
 * as a 12-hour time with English digits, followed by the AM/PM marker of the default locale, so an
 * end of …T14:05:00 reads "02:05 PM" under an English locale.
 */
fun reservationDateTime(reservation: OrderProduct.Reservation): String {
    if (reservation.start.isNullOrEmpty() || reservation.end.isNullOrEmpty()) return ""
    val dateFormat = "yyyy-MM-dd'T'HH:mm:ss"
    val startText = DateUtils.formatDate(reservation.start, dateFormat, true)
    val endDate = SimpleDateFormat(dateFormat, Locale.getDefault()).parse(reservation.end)
    val endTime = SimpleDateFormat("hh:mm ", Locale.ENGLISH).format(endDate ?: Date())
    val endPeriod = SimpleDateFormat("a", Locale.getDefault()).format(endDate ?: Date())
    return startText + " - " + (endTime + endPeriod)
}

/** The store's theme color, the app color of its configuration. */
fun primaryColor(): Int = AppConfigHolder.appColor

/** The store's theme color, as the adapters tint with it: the same as primaryColor. */
fun themeColor(): Int = primaryColor()

/**
 * Same result as withAlphaFactor.
 */
fun withAlpha(factor: Float, @ColorInt color: Int): Int = withAlphaFactor(factor, color)

/** [color] darkened to the share [percentage] of each channel, as darkenColor does. */
fun shadeColor(percentage: Float, color: Int): Int = darkenColor(percentage, color)

/** The screen size in pixels, height first. */
fun screenSize(): Pair<Int, Int> = getScreenSize()

/**
 * Same result as shouldFetchLoyaltyPoints.
 */
suspend fun isLoyaltyPointsRequestAllowed(repository: PreferencesRepository, enabled: Boolean, forceFetch: Boolean): Boolean =
    shouldFetchLoyaltyPoints(repository, enabled, forceFetch)

/**
 * Same as statusColor, with the slug passed as a parameter.
 */
fun getStatusColor(slug: Order.Slug?, context: Context): Int = slug.statusColor(context)

/**
 * The helpers above, reached as members (`ElmerioUtils.isTablet(context)`) by the callers that do
 * not import them one by one. Each member hands over to the top-level function of this file.
 */
object ElmerioUtils {

    /**
     * The icon of the app's notifications: the application's own icon.
     */
    @JvmStatic
    fun getNotificationIcon(context: android.content.Context): Int = context.applicationInfo.icon

    // The action's return value is ignored. The next five members are aliases of this one.
    @JvmStatic
    fun setClickHandler(view: View, action: (View) -> Any?) = view.setClickHandler { action(it) }

    @JvmStatic
    fun setOnClick(view: View, action: (View) -> Any?) = setClickHandler(view, action)

    @JvmStatic
    fun onClick(view: View, action: (View) -> Any?) = setClickHandler(view, action)

    @JvmStatic
    fun onClickArg(view: View, action: (View) -> Any?) = setClickHandler(view, action)

    @JvmStatic
    fun setClickAction(view: View, action: (View) -> Any?) = setClickHandler(view, action)

    @JvmStatic
    fun setOnClickAction(view: View, action: (View) -> Any?) = setClickHandler(view, action)

    // Goes to ViewUtils.setOnSafeClickListener instead of ClickListenerAdapter;
    // setOnSingleClickListener does the same.
    @JvmStatic
    fun setOnSafeClickListener(view: View, action: (View) -> Any?) = ViewUtils.setOnSafeClickListener(view, action)

    @JvmStatic
    fun setOnSingleClickListener(view: View, action: (View) -> Any?) = ViewUtils.setOnSafeClickListener(view, action)

    // Both this member and isRtl read the top-level isRtlLanguage property on each call.
    @JvmStatic
    fun isRtlLanguage(): Boolean = app.util.isRtlLanguage

    @JvmStatic
    fun isRtl(): Boolean = app.util.isRtlLanguage

    @JvmStatic
    fun codePointToString(codePoint: Int): String = app.util.codePointToString(codePoint)

    /** The icon-font character of a code point given in decimal digits, as the models keep icons. */
    @JvmStatic
    fun codePointToString(codePoint: String): String = codePoint.codePointToString()

    /** What the image pickers (GetContent) ask for: any image. */
    @JvmStatic
    fun imagePickerRequest(): String = "image/*"

    /** The parcelable under [key] in [bundle], read in the form of each API level; null when absent. */
    inline fun <reified T : android.os.Parcelable> getParcelable(bundle: android.os.Bundle, key: String): T? =
        androidx.core.os.BundleCompat.getParcelable(bundle, key, T::class.java)

    // An icon of the icon font as a drawable (codePoint in the given colour and size).
    fun createIconDrawable(context: Context, codePoint: Int, color: Int, size: Float) =
        app.util.remixIconFont(context, codePoint, color.toLong(), size)

    @JvmStatic
    fun iconString(codePoint: Int): String = app.util.codePointToString(codePoint)

    /** The screen size in pixels, height first. */
    @JvmStatic
    val screenSize: Pair<Int, Int>
        // JvmName keeps this getter's JVM name apart from the getScreenSize() method below, which
        // would otherwise clash with it.
        @JvmName("screenSizePair") get() = app.util.getScreenSize()

    @JvmStatic
    fun screenSize(): Pair<Int, Int> = app.util.getScreenSize()

    @JvmStatic
    fun getScreenSize(): Pair<Int, Int> = app.util.getScreenSize()

    // Width from getScreenSize, the second value of the pair.
    @JvmStatic
    fun getScreenWidth(): Int = screenWidth

    @JvmStatic
    fun isTablet(context: Context): Boolean = context.isTablet()

    @JvmStatic
    fun isMenuTheme(): Boolean = app.util.isMenuTheme()

    /** The menu theme is the one whose screens run hosted (the Host* actions and fragments). */
    @JvmStatic
    fun isMarketplaceMode(): Boolean = app.util.isMenuTheme()

    // Null HTML gives an empty Spanned.
    @JvmStatic
    fun parseHtml(html: String?): Spanned = HtmlCompat.fromHtml(html ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)

    // Throws ClassCastException unless item is an ArrayList, and gives null when an element has
    // another type.
    @JvmStatic
    fun toBrandList(item: Any): ArrayList<Brand>? = item.toBrandList()

    @JvmStatic
    fun toStoreCategoryList(item: Any): ArrayList<StoreCategory>? = item.toStoreCategoryList()

    @JvmStatic
    fun toProductList(item: Any): ArrayList<Product>? = item.toProductList()

    /** The callers pass isDecimal = false only; the amount is formatted as formatCurrency does. */
    @JvmStatic
    fun formatCurrency(value: Double, currencySymbol: String, isDecimal: Boolean = false): String =
        value.formatCurrency(currencySymbol)

    /**
     * The default-argument form of formatCurrency as the price filters call it (price, currency
     * symbol, withoutSymbol, mask): mask bit 4 leaves withoutSymbol at its default, false.
     */
    @JvmStatic
    fun formatPrice(price: Double, currencySymbol: String, withoutSymbol: Boolean, mask: Int): String =
        price.formatCurrency(currencySymbol, if (mask and 4 != 0) false else withoutSymbol)

    @JvmStatic
    fun openUrl(context: Context, url: String) = context.openUrl(url)

    // A null title becomes an empty chooser title. openShare below is an alias.
    @JvmStatic
    fun shareText(context: Context, data: String, title: String?) = context.shareText(data, title ?: "")

    @JvmStatic
    fun openShare(context: Context, data: String, title: String?) = shareText(context, data, title)

    @JvmStatic
    fun copyToClipboard(context: Context, text: String) = context.copyToClipboard(text)

    @JvmStatic
    fun lightenColor(percentage: Float, color: Int): Int = app.util.lightenColor(percentage, color)

    // Same result as lightenColor.
    @JvmStatic
    fun adjustColor(percentage: Float, color: Int): Int = app.util.lightenColor(percentage, color)

    @JvmStatic
    fun darkenColor(percentage: Float, color: Int): Int = app.util.darkenColor(percentage, color)

    @JvmStatic
    fun withAlphaFactor(factor: Float, color: Int): Int = app.util.withAlphaFactor(factor, color)

    @JvmStatic
    fun withAlpha(factor: Float, color: Int): Int = app.util.withAlphaFactor(factor, color)

    @JvmStatic
    fun parseColor(color: String?): Int = ViewUtils.parseColor(color)

    @JvmStatic
    fun getColor(view: View, colorRes: Int): Int = ViewUtils.getColor(view, colorRes)

    @JvmStatic
    fun dpToPx(dp: Float): Int = ViewUtils.dpToPx(dp)

    // Returns Float, while dpToPx above returns Int.
    @JvmStatic
    fun toPx(value: Float, unit: DimensionUnit): Float = ViewUtils.toPixels(value, unit)

    @JvmStatic
    fun bindRatingView(rate: Float, textView: ElmerioTextView, languageWords: LanguageWords) =
        app.util.bindRatingView(rate, textView, languageWords)

    @JvmStatic
    suspend fun isLoyaltyPointsRequestAllowed(repository: PreferencesRepository, enabled: Boolean, forceFetch: Boolean): Boolean =
        shouldFetchLoyaltyPoints(repository, enabled, forceFetch)

    // Uses the standard library's removeSuffix, which gives the same result as trimSuffix.
    @JvmStatic
    fun removeSuffix(text: String, suffix: String): String = text.removeSuffix(suffix)

    // parseToDouble below is an alias.
    @JvmStatic
    fun parsePrice(price: String): Double = price.parsePrice()

    @JvmStatic
    fun parseToDouble(price: String): Double = price.parsePrice()

    @JvmStatic
    fun orEmptyString(text: String?): String = text ?: ""

    @JvmStatic
    fun getCursorParam(url: String?): String? = url.getCursorParam()

    @JvmStatic
    fun getSelectedOptionsText(selectedList: ArrayList<ProductOption.OptionValue>, languageWords: LanguageWords): String =
        app.util.getSelectedOptionsText(selectedList, languageWords)

    @JvmStatic
    fun getProductPrice(productDetails: ProductDetails): Double = productDetails.getProductPrice()

    @JvmStatic
    fun copyProductOptions(productDetails: ProductDetails): ArrayList<ProductOption> = productDetails.copyProductOptions()

    @JvmStatic
    fun getConditionIcon(item: LoyaltyProgram.CombinedConditionsAndSteps): String = conditionIcon(item)

    @JvmStatic
    fun formatReservationTime(reservation: OrderProduct.Reservation): String = reservationDateTime(reservation)

    @JvmStatic
    fun extractArticleId(argArticleId: String): Long = app.util.extractArticleId(argArticleId)

    @JvmStatic
    fun createImagePickerIntent(): Intent = app.util.createImagePickerIntent()

    // A context that is not a FragmentContextWrapper is passed on as null, so the result is null.
    @JvmStatic
    fun copyUriToFile(context: Context?, fileUri: Uri, lifecycleScope: LifecycleCoroutineScope): File? =
        app.util.copyUriToFile(context as? FragmentContextWrapper, fileUri, lifecycleScope)

    // buildImageMultipart below does the same.
    @JvmStatic
    fun createMultipartBody(file: File?, fileName: String?, onProgress: ((Int) -> Unit)?): MultipartBody =
        createUploadBody(file, fileName, onProgress)

    @JvmStatic
    fun buildImageMultipart(file: File?, fileName: String?, onProgress: ((Int) -> Unit)?): MultipartBody =
        createUploadBody(file, fileName, onProgress)

    @JvmStatic
    fun toProducts(responseProductList: ArrayList<OfferProduct>) = app.util.toProducts(responseProductList)

    @JvmStatic
    fun toJsonString(value: Any): String = value.toJsonString()

    // Same defaults as the top-level filterOffers, so omitting both types keeps only Other offers,
    // in a new list.
    @JvmStatic
    fun filterOffers(
        list: ArrayList<OfferModel>,
        type: OfferModel.OfferType = OfferModel.OfferType.Other,
        typeToExclude: OfferModel.OfferType = OfferModel.OfferType.Other
    ): ArrayList<OfferModel> = app.util.filterOffers(list, type, typeToExclude)

    // Same lookup, so the result is 0 when no drawable matches.
    @JvmStatic
    fun getCurrencyDrawableId(context: Context, currencyCode: String): Int = app.util.getCurrencyDrawableId(context, currencyCode)
}
