package app.api

import androidx.paging.PagingSource
import app.action.ListPagingSource
import com.elmerio.models.Comment

/**
 * Makes the paging source of the comments on the [type] item [offerId] ("products" for a product's
 * comments), in [sortItemSelected] order; Pager asks for a new one on each refresh.
 */
class OffersPagingSourceFactory(
    private val repository: OfferRepository,
    private val offerId: Long,
    private val type: String,
    private val sortItemSelected: String,
) : () -> PagingSource<Int, Comment> {
    override fun invoke(): PagingSource<Int, Comment> =
        ListPagingSource(CommentListTypeToken().type) { page, limit ->
            repository.productsService.getComments(type, offerId, sortItemSelected, page, limit)
        }
}
