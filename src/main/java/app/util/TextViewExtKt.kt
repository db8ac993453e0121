/*
 * Span and font helpers for TextViews. Most of them find the first match of a substring, wrap it
 * in a color, click, underline, size or typeface span, and write the text back; they leave the
 * match unstyled when it is absent. The icon helpers instead mark every match with a font read
 * from assets. The other font helpers take their typeface from loadTypeface, which falls back to
 * the app font name in ApiConstants. Typeface spans are set only on API 28 and up. The wrappers at
 * the end call the same helpers with the view as an argument.
 */
package app.util

import android.annotation.SuppressLint
import app.util.AppConfigHolder as ApiConstants
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.InputFilter
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.TypefaceSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.TextView
import app.util.ListenerClickableSpan as ClickableLinkSpan
import com.elmerio.models.LanguageWords
import com.elmerio.models.LoyaltyProgram
import com.elmerio.models.appArchitecture.enums.FontTypeface
import com.elmerio.views.widgets.ElmerioTextView
import app.helpers.CollectionHelper as HashUtils
import java.util.Locale

/**
 * append switches the view to an editable buffer, so text is Spannable afterwards and the red span
 * covers just the two appended characters.
 */
fun TextView.appendRequiredMark() {
    val startIndex = text.length
    append(" *")
    val endIndex = text.length
    (text as Spannable).setSpan(ForegroundColorSpan(Color.RED), startIndex, endIndex, 0)
}

/**
 * Only the first occurrence is colored and made clickable. Without a match, the text is still
 * reset as a plain SpannableString and link handling is still switched on. LinkMovementMethod is
 * what lets the span receive taps.
 */
fun ElmerioTextView.setClickableText(customText: String, textColor: Int, onClickListener: View.OnClickListener) {
    val spannable = SpannableString(text)
    val start = text.indexOf(customText)
    val end = start + customText.length
    if (start != -1) {
        // Set the ClickableSpan to make the text clickable
        spannable.setSpan(ClickableLinkSpan(onClickListener), start, end, 0)

        // Set the ForegroundColorSpan to change the text color
        spannable.setSpan(ForegroundColorSpan(textColor), start, end, 0)
    }

    text = spannable
    movementMethod = LinkMovementMethod.getInstance()
    setLinkTextColor(textColor)
}

fun TextView.applyThemeTextColor() {
    if( ApiConstants.useDerivedColors){
        setTextColor(ApiConstants.accentColor)
    }else{
        setTextColor(Color.WHITE)
    }
}

fun TextView.setFontTypeface(
    typeface: FontTypeface = FontTypeface.NORMAL
) {
    this.typeface = this@setFontTypeface.context.loadTypeface(ApiConstants.fontName, typeface)
}

fun TextView.setNormalFont() {
    setFontTypeface(FontTypeface.NORMAL)
}

/**
 * Arabic puts the icon on the right and every other language on the left. This follows the default
 * locale, not the view's layout direction.
 */
fun TextView.setDrawableByLocale(drawable: Drawable) {
    if (Locale.getDefault().language == "ar")
        setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
    else setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
}

/**
 * Every occurrence of the placeholder in the hint gets the asset font, so the glyph is drawn from
 * it rather than from the hint's own font. Below API 28 no span is set, and the hint is reassigned
 * unchanged.
 */
fun TextView.setCustomIconHint(context: Context) {
    val text = this.hint.toString()
    val spannableString = SpannableString(text)
    val iconPlaceholder = "\uE975"

    var startIndex = text.indexOf(iconPlaceholder)

    while (startIndex != -1) {
        val endIndex = startIndex + iconPlaceholder.length

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val typeface = Typeface.create(
                Typeface.createFromAsset(
                    context.assets,
                    "fonts/" + "sallaicons.ttf"
                ),
                Typeface.NORMAL
            )
            spannableString.setSpan(TypefaceSpan(typeface), startIndex, endIndex, 0)
        }

        // Find the next occurrence starting from the end of the current iconPlaceholder
        startIndex = text.indexOf(iconPlaceholder, startIndex + iconPlaceholder.length)
    }

    this.hint = spannableString
}

@SuppressLint("SetTextI18n")
fun formatPointsLabel(
    item: LoyaltyProgram.Point,
    userCurrencySymbol: String,
    languageWords: LanguageWords
): String {
    // The plain points label is used unless the point has a condition and is customizable with
    // several conditions.
    return if (item.conditionItem == null || !item.isCustomizable || !item.hasMultipleConditions) {
        "${item.points} ${HashUtils.getWord(languageWords, "point")}"
    } else {
        val text = "${languageWords.pages.products["starting_price"]}  "
        // For total_order the label reads as a rate. With a starting_price word "From", the symbol
        // SAR and 5 points, it gives "From  1 SAR = 5 " followed by the point word; the 1 is
        // appended to text as a string.
        if (item.conditionType != "total_order")
            "$text${item.correctPoints} ${HashUtils.getWord(languageWords, "point")}"
        else "${text + 1} $userCurrencySymbol = ${item.correctPoints} ${HashUtils.getWord(languageWords, "point")}"
    }
}

/**
 * Uses the same placeholder scan as setCustomIconHint, applied to the text instead of the hint.
 */
fun TextView.setCustomIconText(context: Context) {
    val text = this.text.toString()
    val spannableString = SpannableString(text)
    val iconPlaceholder = "\uE975"

    var startIndex = text.indexOf(iconPlaceholder)

    while (startIndex != -1) {
        val endIndex = startIndex + iconPlaceholder.length

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val typeface = Typeface.create(
                Typeface.createFromAsset(
                    context.assets,
                    "fonts/" + "sallaicons.ttf"
                ),
                Typeface.NORMAL
            )
            spannableString.setSpan(
                TypefaceSpan(typeface),
                startIndex,
                endIndex,
                0
            )
        }

        // Find the next occurrence starting from the end of the current iconPlaceholder
        startIndex = text.indexOf(iconPlaceholder, startIndex + iconPlaceholder.length)
    }

    this.text = spannableString
}

/**
 * A maxLength of -1 keeps the existing input filters; any other value replaces all of them with
 * one length filter. Any other ellipsize mode leaves the current setting.
 */
fun TextView.setMaxLinesAndEllipsize(
    maxLength: Int = -1,
    maxLines: Int,
    ellipsize: EllipsizeMode = EllipsizeMode.END
) {
    if (maxLength != -1) {
        filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength))
    }
    setMaxLines(maxLines)
    when (ellipsize) {
        EllipsizeMode.END -> setEllipsize(TextUtils.TruncateAt.END)
        EllipsizeMode.MARQUEE -> setEllipsize(TextUtils.TruncateAt.MARQUEE)
        EllipsizeMode.MIDDLE -> setEllipsize(TextUtils.TruncateAt.MIDDLE)
        else -> {}
    }
}

/**
 * The text is replaced only when a span is set, so below API 28, or with no match, the view keeps
 * its text untouched.
 */
fun ElmerioTextView.setCustomFontSpan(customText: String, fontWeight: FontTypeface) {
    val start = text.indexOf(customText)
    val end = start + customText.length

    val sText = SpannableString(text)

    // Load the typeface based on the font weight and apply
    val typeface = context.loadTypeface(null, fontWeight)
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && start != -1) {
        sText.setSpan(
            TypefaceSpan(typeface),
            start,
            end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        text = sText
    }
}

/**
 * Scales the first match by proportion; for example, 0.5 draws it at half size. The text is
 * replaced only when a match is found.
 */
fun TextView.setRelativeSizeSpan(customText: String, proportion: Float) {
    val start = text.indexOf(customText)
    val end = start + customText.length

    val sText = SpannableString(text)

    if (start != -1) {
        sText.setSpan(RelativeSizeSpan(proportion), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        text = sText
    }
}

/**
 * Unlike the size and font helpers, this one reassigns text even when there is no match.
 */
fun TextView.setUnderlineText(customText: String) {
    val spannable = SpannableString(text)
    val start = text.indexOf(customText)
    val end = start + customText.length

    if (start != -1) {
        spannable.setSpan(UnderlineSpan(), start, end, 0)
    }

    text = spannable
}

fun TextView.setTextWithColoredPart(
    fullText: String,
    text: String,
    color: Int
) {
    // SPANNABLE makes this.text a Spannable, so the color span can be added in place. The
    // parameter named text shadows the view's text, hence this.text.
    this.setText(fullText, TextView.BufferType.SPANNABLE)

    val spannable = this.text as Spannable
    val startIndex = fullText.indexOf(text)
    if (startIndex != -1) {
        spannable.setSpan(
            ForegroundColorSpan(color),
            startIndex,
            startIndex + text.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
}

/*
 * The span helpers for a part that may be missing (a word of LanguageWords that the server did not
 * send, as the offer countdown's unit words): a null part gets no span, the text stays as it is.
 */
@JvmName("setCustomFontSpanOrNull")
fun ElmerioTextView.setCustomFontSpan(customText: String?, fontWeight: FontTypeface) {
    if (customText != null) setCustomFontSpan(customText, fontWeight)
}

@JvmName("setRelativeSizeSpanOrNull")
fun TextView.setRelativeSizeSpan(customText: String?, proportion: Float) {
    if (customText != null) setRelativeSizeSpan(customText, proportion)
}

@JvmName("setTextWithColoredPartOrNull")
fun TextView.setTextWithColoredPart(fullText: String, text: String?, color: Int) {
    // With no part to color, the full text is still set, so the view never keeps its old text.
    if (text != null) setTextWithColoredPart(fullText, text, color)
    else setText(fullText, TextView.BufferType.SPANNABLE)
}

/**
 * The font family [fontName] (the app font when null) in the weight [typeface]: normal, medium
 * (weight 500, from API 28; normal below) or bold.
 */
fun Context.loadTypeface(fontName: String?, typeface: FontTypeface): Typeface {
    val family = Typeface.create(fontName ?: ApiConstants.fontName, Typeface.NORMAL)
    return when (typeface) {
        FontTypeface.NORMAL -> family
        FontTypeface.BOLD -> Typeface.create(family, Typeface.BOLD)
        // The weight overload of Typeface.create exists from API 28, hence the check.
        FontTypeface.MEDIUM ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) Typeface.create(family, 500, false)
            else family
    }
}

/*
 * The helpers above with the view as the first argument, as the widgets of
 * com.elmerio.views.widgets call them (JVM names apart from the extensions, which take the
 * same parameters on the JVM).
 */

@JvmName("setFontTypefaceOf")
fun setFontTypeface(view: TextView, typeface: FontTypeface) = view.setFontTypeface(typeface)

@JvmName("setNormalFontOf")
fun setNormalFont(view: TextView) = view.setNormalFont()

@JvmName("applyThemeTextColorOf")
fun applyThemeTextColor(view: TextView) = view.applyThemeTextColor()

/**
 * Unlike setMaxLinesAndEllipsize, this takes all four arguments; pass -1 as maxLength to keep the
 * view's filters.
 */
fun setEllipsizeMode(view: TextView, maxLength: Int, maxLines: Int, ellipsize: EllipsizeMode) =
    view.setMaxLinesAndEllipsize(maxLength, maxLines, ellipsize)

/**
 * The text helpers above as members, for the callers that reach them through the name of this
 * file (`TextViewExtKt.markAsRequired(view)`), the Java ones included.
 */
object TextViewExtKt {

    @JvmStatic
    fun setClickableText(view: ElmerioTextView, customText: String, textColor: Int, onClickListener: View.OnClickListener) =
        view.setClickableText(customText, textColor, onClickListener)

    @JvmStatic
    fun setTypeface(view: TextView, typeface: FontTypeface) = view.setFontTypeface(typeface)

    // Each call appends the mark again, so calling it twice shows two asterisks.
    @JvmStatic
    fun markAsRequired(view: TextView) = view.appendRequiredMark()

    @JvmStatic
    fun setNormalFont(view: TextView) = view.setNormalFont()

    @JvmStatic
    fun setDrawableByLocale(view: TextView, drawable: Drawable) = view.setDrawableByLocale(drawable)
}
