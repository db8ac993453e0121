package app.search

import app.util.ElmerioUtils
import com.elmerio.features.store.search.SearchViewModel
import com.elmerio.models.BaseModel
import com.elmerio.models.ResponseListModel
import com.elmerio.models.OfferProduct

/**
 * Handles a successful `(ResponseListModel) -> Unit` products request: stores
 * the pagination (falling back to a fresh [BaseModel.Pagination]), converts
 * the page's data to products and submits a [GetSearchProductSuccess] with
 * them and the page's filters.
 */
class SearchResultHandler(val viewModel: SearchViewModel) : (ResponseListModel<OfferProduct>) -> Unit {

    override fun invoke(model: ResponseListModel<OfferProduct>) {
        // Missing pagination resets to a default instead of keeping the previous page's values.
        viewModel.pagination = (model.pagination ?: BaseModel.Pagination())
        // Null data or filters become empty lists, and sort options are always sent empty.
        viewModel.submitDelegate(
            GetSearchProductSuccess(
                ElmerioUtils.toProducts(model.data ?: ArrayList()),
                model.filters ?: ArrayList(),
                arrayListOf()
            )
        )
    }
}
