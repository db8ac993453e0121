/*
 * Shows the reservation strings passed in the arguments as a table, one row per entry. The title
 * comes from the cart page words, and the close icon dismisses the sheet. Each entry becomes a
 * first cell, plus a divider and a wider second cell when the entry has a second part. Every row
 * gets its background from applyRowBackground before it is added to the table.
 */
package com.elmerio.features.store.cart

import com.elmerio.bases.BaseViewModel
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TableLayout
import android.widget.TableRow
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.elmerio.R
import com.elmerio.bases.EmptyViewModel
import com.elmerio.models.LanguageWords
import com.elmerio.models.appArchitecture.enums.FontTypeface
import com.elmerio.views.widgets.ElmerioTextView
import dagger.hilt.android.AndroidEntryPoint
import databinding.SelectedDatesSheetBinding
import javax.inject.Inject
import app.util.DimensionUnit
import util.applyRowBackground
import util.colorFromRes
import util.createIconDrawable
import app.util.dpToPx
import app.util.dpToPxFloat
import util.setDrawableBefore
import util.setTypeface
import util.showRowDividers
import app.util.sizeToPx

@AndroidEntryPoint
class SelectedDatesSheetFragment : Hilt_SelectedDatesSheetFragment<SelectedDatesSheetBinding,EmptyViewModel>() {

    override val viewModel : EmptyViewModel by viewModels()
    override fun createViewModel(): BaseViewModel = viewModel

    @Inject
    lateinit var languageWords: LanguageWords

    /**
     * Null when the "reservation_list" argument (its opener's, CartMultiActionLambda 2) is absent,
     * and then no rows are built.
     */
    private val selectedDates: ArrayList<String>? by lazy { arguments?.getStringArrayList("reservation_list") }

    /**
     * Builds one cell of a row. The row shares its width among its cells by weight. With a lone
     * first cell (weight 1) that cell gets the whole row; with a second cell (weight 2) the first
     * gets a third and the second two thirds. Only the first code point of icon is drawn, as an
     * icon in color placed before the text.
     */
    private fun createDateCell(text: String, icon: String, color: Int, weight: Float): ElmerioTextView =
        ElmerioTextView(binding?.tableView?.context ?: requireContext(), null).apply {
            id = View.generateViewId()
            // A width of 0 lets the weight alone decide the cell's width.
            layoutParams = TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, weight)
            this.text = text
            textSize = 14f
            // Text longer than two lines is cut, with an ellipsis at its end.
            maxLines = 2
            ellipsize = TextUtils.TruncateAt.END
            textAlignment = View.TEXT_ALIGNMENT_VIEW_START
            gravity = Gravity.CENTER
            setTextColor(colorFromRes(R.color.white))
            setTypeface(FontTypeface.NORMAL)
            setPadding(
                dpToPx(12f),
                dpToPx(8f),
                dpToPx(12f),
                dpToPx(8f)
            )
            setDrawableBefore(
                createIconDrawable(
                    context,
                    icon.codePointAt(0),
                    color,
                    sizeToPx(14f, DimensionUnit.DP)
                )
            )
            // Sets the gap between the icon and the text.
            compoundDrawablePadding = dpToPxFloat(16f).toInt()
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // When the binding is null, no title or close action is set and the sheet still opens.
        binding?.apply {

            titleView.text = this@SelectedDatesSheetFragment.languageWords.pages.cart["reservations"]

            iconView.setOnClickListener {
                dismiss()
            }
        }

        // Divider drawing is set on the table before any row is added, so it covers every row.
        binding?.tableView?.apply { showRowDividers(ContextCompat.getColor(context, R.color.lineColor)) }

        // Each entry is split at the first space into a date part and an optional time part
        selectedDates?.forEach { datePair ->
            val fromDate = datePair.substringBefore(" ")
            // An entry with no space gives the whole string to fromDate and an empty toDate, so
            // its row has one cell. An entry "A B C" gives "A" and "B C".
            val toDate = datePair.substringAfter(" ", "")

            val rowLayout = TableRow(binding?.tableView?.context).apply {
                layoutParams = TableLayout.LayoutParams(
                    TableLayout.LayoutParams.MATCH_PARENT,
                    TableLayout.LayoutParams.WRAP_CONTENT
                )
                setGravity(Gravity.CENTER)
            }

            rowLayout.addView(
                createDateCell(
                    text = fromDate,
                    icon = "\ueb27",
                    color = ContextCompat.getColor(
                        requireContext(), R.color.white
                    ),
                    weight = 1f
                )
            )

            // The divider and the second cell exist only when the entry had text after its first
            // space.
            if (toDate.isNotEmpty()) {
                val divider = View(binding?.tableView?.context ?: requireContext()).apply {
                    // Layout params take pixels, so the divider is 3 px wide. It spans the row's
                    // height less 40 px at the top and 40 px at the bottom.
                    layoutParams = TableRow.LayoutParams(
                        3, ViewGroup.LayoutParams.MATCH_PARENT
                    ).apply {
                        topMargin = 40
                        bottomMargin = 40
                    }
                    setBackgroundColor(
                        ContextCompat.getColor(context, R.color.lineColor)
                    )
                }

                rowLayout.addView(divider)

                rowLayout.addView(
                    createDateCell(
                        text = toDate,
                        icon = "\uf20f",
                        color = ContextCompat.getColor(
                            requireContext(), R.color.white
                        ),
                        weight = 2f
                    )
                )
            }

            // This is the size of the whole list, not this row's position, so every row passes the
            // same count.
            val size = selectedDates?.size ?: 0

            applyRowBackground(
                rowLayout,
                size,
                requireContext(),
                binding?.tableView,
                R.color.surfaces,
                R.color.result_yellow_hover
            )

            // The row goes into the table only after its background is applied.
            binding?.tableView?.addView(rowLayout)
        }
    }

    /**
     * The language words are set on the binding here, so the layout can read them from the start.
     */
    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = SelectedDatesSheetBinding.inflate(inflater, container, false).also {
        it.setLanguageWords(languageWords)
    }
}
