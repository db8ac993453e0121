/*
 * Bridges Kotlin function objects to the Predicate interface. For each element, test casts fn to
 * the type chosen by kind, calls it and casts the result to Boolean, so a mismatched kind or a
 * non-Boolean result throws ClassCastException.
 */
package app.productdetails

import app.callbacks3.ActionDispatchLambda
import app.filters.ItemFilterLambda
import app.keys.KeyedItem
import app.keys.KeyedReference
import app.lists.ListFilterLambda
import app.productoptions.args.SameOptionIdPredicate
import app.state.StateFilterLambda
import app.util.FilterLambda
import app.util.MatchLambda
import app.productoptions.args.SelectedOption
import java.util.function.Predicate

/**
 * Adapts a Boolean-returning lambda to java.util.function.Predicate; [kind] selects
 * the lambda type. Kind 2 compares keys instead.
 */
class PredicateAdapter(
    val fn: Any?,
    val kind: Int
) : Predicate<Any?> {
    override fun test(comment: Any?): Boolean = when (kind) {
        // Only IdMatchLambda kinds 0 and 1 return Boolean; any other IdMatchLambda kind fails the
        // cast.
        0, 1 -> (fn as IdMatchLambda)(comment) as Boolean
        // fn is never called here; the element's key is compared with the reference's key by
        // equals.
        2 -> (comment as KeyedItem).key == (fn as KeyedReference).key
        3 -> (fn as FilterLambda)(comment) as Boolean
        4 -> (fn as MatchLambda)(comment) as Boolean
        5 -> (fn as ItemFilterLambda)(comment) as Boolean
        // Only this branch also casts the element, to SelectedOption.
        6 -> (fn as SameOptionIdPredicate)(comment as SelectedOption) as Boolean
        7 -> (fn as ActionDispatchLambda)(comment) as Boolean
        8 -> (fn as ListFilterLambda)(comment) as Boolean
        else -> (fn as StateFilterLambda)(comment) as Boolean
    }
}
