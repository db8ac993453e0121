/*
 * Shows one loyalty prize row: the cell inflates its layout into itself, checks that three
 * required child views exist, wraps them in a binding, and then fills them on each bindPrize call.
 * The binding is assigned only after every lookup succeeds, so a missing view stops construction
 * before bindPrize can be used.
 */
package com.elmerio.features.store.loyaltyProgram.cells

import com.elmerio.R
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.elmerio.views.widgets.ElmerioTextView
import databinding.PrizeTermsBinding
import app.util.LayoutSize
import app.util.ElmerioUtils
import app.util.ViewUtils
import app.util.setCustomIconText
import views.ViewLookup

class PrizeTermsCell(
    context: Context,
    attrs: AttributeSet
) : ConstraintLayout(context, attrs) {

    var binding: PrizeTermsBinding

    companion object {
        @JvmField
        val DEFAULT_INDEX = 0
    }

    init {
        // Inflating with attachToRoot false and then calling addView makes the inflated root the
        // single child of this cell.
        val rootView = LayoutInflater.from(context).inflate(R.layout.cell_loyalty_prize_terms, this, false)
        addView(rootView)

        // Track the id of the view being looked up so a missing one can be reported
        var missingId = R.id.separatorTerms
        // The lookups are nested so missingId always holds the first view not found; for example,
        // if the separator is found but the amount is not, the exception names tvTermsAmount.
        val separator: View? = ViewLookup.findChildViewById(rootView, R.id.separatorTerms)
        var amount: ElmerioTextView? = null
        var title: ElmerioTextView? = null
        if (separator != null) {
            missingId = R.id.tvTermsAmount
            amount = ViewLookup.findChildViewById(rootView, R.id.tvTermsAmount) as ElmerioTextView?
            if (amount != null) {
                missingId = R.id.tvTermsTitle
                title = ViewLookup.findChildViewById(rootView, R.id.tvTermsTitle) as ElmerioTextView?
            }
        }
        if (separator == null || amount == null || title == null) {
            val resourceName = rootView.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
        // The cast requires the layout's root element to be a ConstraintLayout.
        binding = PrizeTermsBinding(rootView as ConstraintLayout, separator, amount, title)

        // Set default layout params
        layoutParams = ViewUtils.createLayoutParams(
            width = LayoutSize.FILL,
            height = LayoutSize.WRAP
        )
    }

    fun bindPrize(amount: String, title: String, userCurrencySymbol: String, showSeparator: Boolean) {
        binding.amount.text = ElmerioUtils.formatCurrency(amount.toDouble(), userCurrencySymbol, false)
        binding.amount.setCustomIconText(binding.amount.context)
        binding.title.text = title
        // INVISIBLE keeps the separator's space, so hiding it does not shift the rest of the row.
        binding.separator.visibility = if (showSeparator) View.VISIBLE else View.INVISIBLE
    }
}
