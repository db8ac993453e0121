package brand

import androidx.recyclerview.widget.GridLayoutManager
import app.ui.recycler.InfiniteScrollListener
import com.elmerio.features.store.brandDetails.BrandDetailsFragment

/** Loads the next page of a brand's products as its grid nears the end. */
class BrandProductsScrollListener(
    layoutManager: GridLayoutManager,
    val fragment: BrandDetailsFragment,
) : InfiniteScrollListener(layoutManager)
