package runnables

import com.elmerio.features.store.productsCategory.ProductsCategoryFragment

/** Posted on the category screen's list once the first page is laid out (kind 2): back to the top. */
class FragmentRunnable(private val fragment: ProductsCategoryFragment, private val kind: Int) : Runnable {
    override fun run() {
        fragment.binding?.productsRecyclerView?.scrollToPosition(0)
    }
}
