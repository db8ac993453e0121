/*
 * Two-argument callback for one option value. It finds the first option whose values contain the
 * value and passes that index, the owner's option lists and the select flag to
 * ProductOptionUtils.addOptionValue. It then refreshes the summary.
 */
package app.options.adapter

import app.util.ProductOptionUtils
import com.elmerio.models.ProductOption
import kotlin.jvm.internal.Lambda

internal class OptionValueSelectedLambda(
    private val owner: ProductOptionsAdapter,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val option = p1 as ProductOption.OptionValue
        val shouldSelect = p2 as Boolean
        // Matches by equality through contains; no match gives -1, which is passed on unchanged.
        val pos = owner.options.indexOfFirst { option1 -> option1.values?.contains(option) == true }

        ProductOptionUtils.addOptionValue(
            pos,
            owner,
            option,
            owner.options,
            owner.serverOptions,
            shouldSelect
        )
        owner.updateSummary()
        return Unit
    }
}
