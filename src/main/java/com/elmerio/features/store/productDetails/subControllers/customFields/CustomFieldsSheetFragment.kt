/*
 * Shows one custom field in a sheet as a table: the title is the field's name, and each of its
 * sub-fields becomes one row of label, spacer and value. onViewCreated builds the rows, using
 * createValueView for labels and plain values and createActionButton for Url and File values,
 * whose click listener receives the value as its url. Each row is styled by applyRowStyle and then
 * added to the binding's tableView in field order. The binding's words come from the injected
 * LanguageWords, so injection must be done before inflateBinding runs.
 */
package com.elmerio.features.store.productDetails.subControllers.customFields

import com.elmerio.R
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TableLayout
import android.widget.TableRow
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import app.productgrid.DispatchingClickListener
import callbacks.ActivityResultHandler
import app.pageinfo.ClickDispatcher
import app.compat.ContextColors
import app.features.customfields.CustomFieldArgument
import app.databinding.InvoiceTableBinding
import app.util.DimensionUnit
import util.applyRowStyle
import util.createEndSpacer
import util.createSpacer
import app.util.dimension
import app.util.dpToPx
import util.dpToPxOf
import util.formatDate
import util.getThemeColor
import app.util.ElmerioUtils.isRtlLanguage
import util.remixIconFont
import app.util.setDrawableByLocale
import app.util.setFontTypeface
import app.util.setUnderlineText
import app.localization.getWord
import com.elmerio.bases.BaseViewModel
import com.elmerio.bases.EmptyViewModel
import com.elmerio.models.CustomField
import com.elmerio.models.LanguageWords
import com.elmerio.models.appArchitecture.enums.FontTypeface
import com.elmerio.views.widgets.ElmerioTextView
import javax.inject.Inject

class CustomFieldsSheetFragment :
    Hilt_CustomFieldsSheetFragment<InvoiceTableBinding, EmptyViewModel>() {

    private val viewModel: EmptyViewModel by viewModels()

    /**
     * Read on first access only. When it is null, the title is set to null and no rows are built.
     */
    private val customField: CustomField? by lazy { CustomFieldArgument(this, 0)() as CustomField? }

    @Inject
    lateinit var languageWords: LanguageWords

    var lastSelection: String = ""

    override fun inflateBinding(
        inflater: LayoutInflater,
        group: ViewGroup?
    ) = InvoiceTableBinding.inflate(inflater, group, false).also {
        it.languageWord = languageWords
    }

    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the fragment is created. Registering later, for example on a click, throws.
     */
    internal val filePickerLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions(), ActivityResultHandler(this, 10))

    /**
     * Builds the clickable value cell for Url and File fields. The label text and the listener's
     * first argument depend on type, and the value is handed on unchanged as the listener's url.
     */
    private fun createActionButton(
        url: String?,
        icon: String,
        type: CustomField.Type
    ): ElmerioTextView {
        // Falls back to the fragment's context when the binding is already gone.
        val context = binding?.tableView?.context ?: requireContext()
        return ElmerioTextView(context, null).apply {
            id = View.generateViewId()

            // Width 0 with weight 1, like the label cell, so label and value split the row width
            // left after the spacer evenly.
            layoutParams = TableRow.LayoutParams(
                0,
                TableRow.LayoutParams.WRAP_CONTENT,
                1f
            )

            maxLines = 2
            textSize = 14f
            ellipsize = TextUtils.TruncateAt.END
            textAlignment = View.TEXT_ALIGNMENT_VIEW_START
            gravity = Gravity.CENTER

            setTextColor(getThemeColor(R.color.text_main_dark))
            setFontTypeface(FontTypeface.MEDIUM)

            setPadding(dpToPx(12f), dpToPx(8f), dpToPx(12f), dpToPx(8f))

            // Only the first code point of icon is drawn, as a glyph of the icon font tinted like
            // the text. An empty icon string throws here.
            setDrawableByLocale(
                remixIconFont(
                    this.context,
                    icon.codePointAt(0),
                    ContextColors.getColor(requireContext(), R.color.text_main_dark),
                    dimension(14f, DimensionUnit.DP)
                )
            )

            compoundDrawablePadding = dpToPxOf(this, 8f).toInt()

            // Url values show the "browse" word. Every other type reaching here shows the
            // thank-you page's "download" word, and a missing word becomes an empty underline.
            if (type == CustomField.Type.Url) {
                val text = languageWords.getWord("browse") as String?
                this.text = text
                setUnderlineText(text.orEmpty())
                setOnClickListener(DispatchingClickListener(14, this, url))
            } else {
                val text = languageWords.pages.thankYou["download"]
                this.text = text
                setUnderlineText(text.orEmpty())
                setOnClickListener(DispatchingClickListener(15, this@CustomFieldsSheetFragment, url))
            }
        }
    }

    /**
     * fullWidth only decides whether a Date value is formatted. Width and style are the same for
     * labels and values apart from typeface.
     */
    private fun createValueView(
        text: String?,
        field: CustomField.Field,
        fullWidth: Boolean,
        typeface: FontTypeface
    ): TextView {
        val context = binding?.tableView?.context

        return TextView(context).apply {
            layoutParams = TableRow.LayoutParams(
                0,
                TableRow.LayoutParams.WRAP_CONTENT,
                1f
            )

            maxLines = 2
            ellipsize = TextUtils.TruncateAt.END
            textAlignment = View.TEXT_ALIGNMENT_VIEW_START
            gravity = Gravity.CENTER

            setPadding(dpToPx(12f), dpToPx(8f), dpToPx(12f), dpToPx(8f))
            setTextColor(ContextColors.getColor(requireContext(), R.color.text_main_dark))
            textSize = 14f
            setFontTypeface(typeface)

            // Only value cells are formatted. The label of a Date field is built with fullWidth =
            // false, so its name is shown as is, while its value goes through formatDate.
            this.text = if (field.type == CustomField.Type.Date && fullWidth) {
                formatDate(text.orEmpty())
            } else {
                text
            }
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        binding?.apply {
            iconView.setOnClickListener(ClickDispatcher(this@CustomFieldsSheetFragment, 19))
            titleView.text = customField?.name
        }

        val field = customField

        // Each sub-field yields exactly one TableRow. The rows are appended in the order of
        // customField.fields.
        field?.let { customField ->

            customField.fields.forEach { fieldItem ->

                val totalRows = customField.fields.size
                val row = TableRow(binding?.tableView?.context)
                row.layoutParams = TableLayout.LayoutParams(
                    TableLayout.LayoutParams.MATCH_PARENT,
                    TableLayout.LayoutParams.WRAP_CONTENT
                )
                row.gravity = Gravity.CENTER

                // 1) Label
                row.addView(
                    createValueView(
                        text = fieldItem.name,
                        field = fieldItem,
                        fullWidth = false,
                        typeface = FontTypeface.NORMAL
                    )
                )

                // 2) Spacer between label and value
                row.addView(createSpacer(binding?.tableView?.context ?: requireContext()))

                val value = fieldItem.value

                // 3) Value
                when (fieldItem.type) {

                    CustomField.Type.Text,
                    CustomField.Type.Number,
                    CustomField.Type.Date ->
                    {
                        row.addView(
                            createValueView(
                                text = value,
                                field = fieldItem,
                                fullWidth = true,
                                typeface = FontTypeface.MEDIUM
                            )
                        )
                    }

                    CustomField.Type.Url ->
                    {
                        // The icon's glyph is chosen by text direction, one for right-to-left
                        // languages and another otherwise.
                        row.addView(
                            createActionButton(
                                value,
                                if (isRtlLanguage()) "\uea70" else "\uea66",
                                fieldItem.type
                            ))
                    }
                    CustomField.Type.File ->{
                        row.addView(
                            createActionButton(
                                url = value,
                                icon = "\uec5a",
                                type = fieldItem.type
                            )
                        )
                    }
                    else -> Unit
                }

                // The row is styled before it is added to the table, with the total field count
                // and two surface colors.
                applyRowStyle(
                    row,
                    customField.fields.size,
                    requireContext(),
                    binding?.tableView,
                    R.color.surface_variant_fill,
                    R.color.surface_white
                )

                // Add row to table

                binding?.tableView?.addView(row)

                // Child count is read after this row was added. With one child per field, it
                // equals totalRows only for the last field, so every row but the last gets an end
                // spacer.
                if (binding?.tableView?.childCount != totalRows) {
                    row.addView(createEndSpacer(binding?.tableView?.context ?: requireContext()))
                }

            }
        }

    }

    override fun createViewModel(): EmptyViewModel {
        return viewModel
    }
}
