/*
 * Each branch casts target and the argument to the types it expects, so a kind paired with the
 * wrong target or argument fails with ClassCastException when invoked. Most branches forward a
 * result or event to a fragment, view model, adapter or view holder; others write data onto
 * tracing spans and request or response records, cancel calls and futures, or update job
 * bookkeeping. Kind 28 starts a product-details load whose result goes to a new instance with kind
 * 29, which lands in the final else branch. Only kinds 2 and 18 return a value of their own; every
 * other branch returns Unit.
 */
package app.lambdas2

import L0.D_2
import Y0.Z_2
import Y0.s_2
import i0.w0_2
import l0.q1_2
import l2.N_2
import l2.O_2
import n1.e_2
import n1.r_2
import p4.m_2
import branch.BranchSelectionAdapter
import loyalty.NestedListViewHolder
import app.loyalty.ui.BasicViewHolder
import core.encryption.DiagnosticLog
import sdk.TaskHandler
import core.task.JobInfo
import app.jobs.JobLogMessage
import app.search.SearchFragmentActions
import search.LocalizedSearchView
import app.productslist.RestaurantProductLoaded
import app.action.ShowSuccessMessage
import app.product.ProductDetailsSuccess
import app.contact.GetStoreAboutSuccess as StoreAboutSuccess
import app.store.notifyme.DismissAction as NotifyMeSubmitted
import app.startup.SingletonActionO
import app.util.ElmerioUtils
import com.elmerio.features.menuTheme.contactRestaurantSheet.ContactRestaurantBottomSheetFragment
import com.elmerio.features.menuTheme.contactRestaurantSheet.ContactUsRestaurantViewModel
import com.elmerio.features.menuTheme.productsListRestaurant.ProductsListRestaurantFragment
import com.elmerio.features.menuTheme.productsListRestaurant.ProductsListRestaurantViewModel
import com.elmerio.features.menuTheme.search.MenuSearchFragment
import com.elmerio.features.menuTheme.search.MenuSearchViewModel
import com.elmerio.features.store.loyaltyProgram.LoyaltyProgramFragment
import com.elmerio.features.store.notifyMe.NotifyMeSheetViewModel
import com.elmerio.features.store.ratingDetails.subControllers.DeleteReviewSheetFragment
import com.elmerio.models.BaseModel
import com.elmerio.models.Product
import com.elmerio.models.ProductDetails
import com.elmerio.models.ProductDetailsResponseModel
import com.elmerio.models.ResponseListModel
import com.elmerio.models.Tag
import com.elmerio.models.StoreAbout
import io.sentry.ISpan
import io.sentry.SpanStatus
import java.util.concurrent.CancellationException
import okhttp3.Call
import okhttp3.Response

// Runs one of several small callbacks, chosen by [kind], against [target].
class MultiActionLambda(@JvmField val target: Any, @JvmField val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                (target as LoyaltyProgramFragment).sendActionToActivity(SingletonActionO)
            }
            1 -> {
                val matrix = (p1 as D_2).a
                val node = target as s_2
                Z_2.g(node).y(node, matrix)
            }
            2 -> {
                var delta = (p1 as Number).toFloat()
                val state = target as w0_2
                // Example: current 8, max 10, delta 5 gives 13, so delta becomes 2, the value is
                // set to 10 and 2 is returned; a delta of -12 from 8 becomes -8.
                val newValue = state.a.f() + delta
                val max = state.b.f()
                // Keep the resulting value between 0 and the maximum
                if (newValue > max) {
                    delta = state.b.f() - state.a.f()
                } else if (newValue < 0.0f) {
                    delta = -state.a.f()
                }
                state.a.g(state.a.f() + delta)
                return delta
            }
            // Does nothing when no footer listener is attached.
            3 -> {
                (target as BranchSelectionAdapter).footerClickListener?.onFooterAction()
            }
            4 -> {
                val span = p1 as ISpan
                val proxies = target as List<*>
                // An empty list leaves the span untouched; otherwise the entries are joined with
                // the default comma-and-space separator.
                if (proxies.isNotEmpty()) {
                    span.setData("proxies", proxies.joinToString { it.toString() })
                }
            }
            5 -> {
                val span = p1 as ISpan
                val response = target as Response
                span.setData("http.response.status_code", response.code)
                // A status already set on the span is kept; only an unset one is derived from the
                // HTTP code.
                if (span.status == null) {
                    span.status = SpanStatus.fromHttpStatusCode(response.code)
                }
            }
            6 -> {
                (target as io.sentry.protocol.Request).bodySize = (p1 as Number).toLong()
            }
            7 -> {
                (target as io.sentry.protocol.Response).bodySize = (p1 as Number).toLong()
            }
            8 -> {
                (target as io.sentry.internal.debugmeta.c_2).e = null
            }
            9 -> {
                val tag = p1 as Tag
                (target as NestedListViewHolder).itemAdapter?.invoke(tag)
            }
            10 -> {
                (target as DeleteReviewSheetFragment).dismissAllowingStateLoss()
            }
            11 -> {
                // Any error thrown while cancelling is swallowed, so this branch never throws from
                // the cancel.
                try {
                    (target as Call).cancel()
                } catch (ignored: Throwable) {
                }
            }
            12 -> {
                // Nothing opens when the URL is null or the sheet has no context, as happens when
                // it is not attached.
                val url = p1 as String?
                if (url != null) {
                    val context = (target as ContactRestaurantBottomSheetFragment).context
                    if (context != null) {
                        ElmerioUtils.openUrl(context, url)
                    }
                }
            }
            13 -> {
                // A null data list is replaced by an empty one, so the success action never
                // carries null.
                val data = (p1 as ResponseListModel<StoreAbout>).data ?: ArrayList()
                (target as ContactUsRestaurantViewModel).submitDelegate(StoreAboutSuccess(data))
            }
            14 -> {
                val tag = p1 as Tag
                (target as BasicViewHolder).section?.invoke(tag)
            }
            15 -> {
                (target as DiagnosticLog).invoke()
            }
            16 -> {
                (target as q1_2).invoke()
            }
            17 -> {
                val error = p1 as Throwable?
                val store = target as N_2
                // The error is posted only when present, while the close step runs in both cases.
                if (error != null) {
                    store.g.t(O_2(error))
                }
                // Checking isInitialized avoids creating the lazy value just to close it.
                if (store.i.isInitialized()) {
                    store.i.value.close()
                }
            }
            18 -> {
                val request = p1 as r_2
                // Rebuilds the request with its first field set to null and the other fields
                // copied, then returns field d of the result.
                return (target as e_2).a(r_2(null, request.b, request.c, request.d, request.e)).d
            }
            19 -> {
                val job = p1 as JobInfo
                val handler = target as TaskHandler
                // Logs the job first, then removes its tag from jobIds so the handler stops
                // tracking that tag.
                handler.logger.log(message = JobLogMessage(handler, job, 2))
                handler.jobIds.remove(job.tag)
            }
            20 -> {
                (target as SearchFragmentActions).invoke(p1 as Boolean)
            }
            21 -> {
                (target as SearchFragmentActions).invoke(p1 as String)
            }
            22 -> {
                (target as LocalizedSearchView).onGetMoreClick?.invoke()
            }
            23 -> {
                val error = p1 as Throwable?
                val future = target as m_2
                // With no error the future must already be done, or require throws
                // IllegalArgumentException; a cancellation calls cancel(true); any other error is
                // passed on as its cause when it has one, else as itself.
                if (error == null) {
                    require(future.d.isDone)
                } else if (error is CancellationException) {
                    future.d.cancel(true)
                } else {
                    future.d.k(error.cause ?: error)
                }
            }
            24 -> {
                (target as x7.q_2).cancel(false)
            }
            25 -> {
                // Only the ArrayList type is checked at runtime; the element type is not.
                @Suppress("UNCHECKED_CAST")
                (target as ProductsListRestaurantFragment).productsAdapter.updateProducts(p1 as ArrayList<Product>)
            }
            26 -> {
                // Nothing is submitted when the response has no data.
                val data = (p1 as ProductDetailsResponseModel).data as ProductDetails?
                if (data != null) {
                    val success = RestaurantProductLoaded(data)
                    (target as ProductsListRestaurantViewModel).submitDelegate(success)
                }
            }
            27 -> {
                val message = ShowSuccessMessage((p1 as BaseModel).message)
                val viewModel = target as NotifyMeSheetViewModel
                // The success message is dispatched before the submitted action is delegated.
                viewModel.dispatchAction(message)
                viewModel.submitDelegate(NotifyMeSubmitted)
            }
            28 -> {
                // A null product does nothing.
                val product = p1 as Product?
                if (product != null) {
                    val productID = product.id
                    val viewModel = (target as MenuSearchFragment).viewModel
                    // The load result goes to a new instance with kind 29, which reaches the else
                    // branch and submits ProductDetailsSuccess to this same view model.
                    viewModel.launchSafely(viewModel.productsRepository.observeProductDetails(productID, false), { MultiActionLambda(viewModel, 29).invoke(it) })
                }
            }
            else -> {
                // Every kind above 28 lands here; a response without data submits nothing.
                val data = (p1 as ProductDetailsResponseModel).data as ProductDetails?
                if (data != null) {
                    val success = ProductDetailsSuccess(data)
                    (target as MenuSearchViewModel).submitDelegate(success)
                }
            }
        }
        return Unit
    }
}
