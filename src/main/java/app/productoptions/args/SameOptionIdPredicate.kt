/*
 * Tests whether a selected option's new value has the same id as a fixed option's; two missing
 * values count as equal.
 */
package app.productoptions.args

class SameOptionIdPredicate(private val option: SelectedOption) : Function1<SelectedOption, Boolean> {

    override fun invoke(it: SelectedOption): Boolean {
        return it.newItem?.id == option.newItem?.id
    }
}
