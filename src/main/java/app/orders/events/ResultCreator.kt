/*
 * One Parcelable.Creator rebuilds many event and result types, and the index given at construction
 * picks which one. createFromParcel must read fields in exactly the order and types that the
 * matching writeToParcel wrote them. OrderDetailsSuccess and ReOrderSuccess hold instances with
 * indices 0 and 1. newArray uses the same index-to-type table, so the typed arrays match the
 * created objects. Any index outside 0 to 28 falls through to BlogHandlerReady in both methods.
 */
package app.orders.events

import android.os.Parcel
import android.os.Parcelable
import app.action.ApplicationErrorEvent
import app.action.LoadingStateEvent
import app.action.PageType
import app.action.PageTypeEvent
import app.action.ShowShareIcon
import app.action.ShowSuccessMessage
import app.action.TitleAction
import app.action.ShowMenuIcon as ToggleEvent
import app.action.UpdateFavorite
import app.action.ClearTitle
import app.auth.AuthSuccess
import app.blogarticle.handlers.BlogHandlerReady
import app.comments.GetBlogCommentsSuccess as BlogCommentsSuccess
import app.comments.CommentsRefreshEvent
import app.comments.OnLikeCommentSuccess as LikeCommentSuccess
import app.comments.GetPageCommentsSuccess as PageCommentsSuccess
import app.comments.GetProductCommentsSuccess as ProductCommentsSuccess
import app.comments.PostReportCommentSuccess as ReportCommentSuccess
import app.comments.OnUnlikeCommentSuccess as UnlikeCommentSuccess
import androidx.paging.PagingData as ApiResult
import app.splash.startup.AppDataLoading
import app.splash.startup.AppDataReadyEvent
import app.splash.startup.StartDestination
import app.splash.startup.StartDestinationEvent
import app.store.comments.StoreCommentType
import com.elmerio.domain.responseHandler.ApplicationError
import com.elmerio.models.AuthModel
import com.elmerio.models.Comment
import com.elmerio.models.GiftCardResponse
import com.elmerio.models.Order
import com.elmerio.models.OrderDetails
import com.elmerio.models.Wallet
import com.elmerio.models.appArchitecture.AppData
import kotlinx.parcelize.parcelableCreator
import orders.GetOrdersSuccess
import orders.GetPendingOrdersSuccess
import wallet2.OnActivateGiftCardSuccess
import wallet2.OnWalletDataSuccess

/**
 * The index is fixed per instance, so one creator yields the same type on every call.
 */
class ResultCreator(private val i: Int) : Parcelable.Creator<Any> {

    /**
     * A mismatched layout throws here: a null string hits !! and throws NullPointerException, an
     * unknown enum name makes valueOf throw IllegalArgumentException, and a wrong runtime type
     * fails the casts.
     */
    override fun createFromParcel(parcel: Parcel): Any =

        when (i) {
            0 -> { // OrderDetailsSuccess
                // Delegates to the parcelize creator of OrderDetails, which reads what
                // OrderDetailsSuccess.writeToParcel wrote through OrderDetails.
                OrderDetailsSuccess(parcelableCreator<OrderDetails>().createFromParcel(parcel))
            }

            1 -> { // ReOrderSuccess
                // Arguments are evaluated left to right, so the string is read before the long,
                // matching ReOrderSuccess.writeToParcel.
                ReOrderSuccess(parcel.readString()!!, parcel.readLong())
            }

            2 -> { // NoDataEvent
                // The int is read and ignored only to move past it; a new NoDataEvent is still
                // built on each call.
                parcel.readInt()
                NoDataEvent()
            }

            3 -> { // DigitalCodeView
                DigitalCodeView(parcel.readString()!!)
            }

            4 -> { // AppDataLoading
                parcel.readInt()
                // The AppDataLoading value is returned as it is after one int is skipped, the same
                // pattern used by ClearTitle, CommentsRefreshEvent and BlogHandlerReady.
                AppDataLoading
            }

            5 -> { // AppDataReadyEvent
                AppDataReadyEvent(parcelableCreator<AppData>().createFromParcel(parcel))
            }

            6 -> { // StartDestinationEvent
                // The destination travels as its enum name, and valueOf turns it back, rejecting
                // any name the enum lacks.
                StartDestinationEvent(StartDestination.valueOf(parcel.readString()!!))
            }

            7 -> { // ClearTitle
                parcel.readInt()
                ClearTitle
            }

            8 -> { // TitleAction
                TitleAction(parcel.readString()!!)
            }

            9 -> { // PageTypeEvent
                PageTypeEvent(PageType.valueOf(parcel.readString()!!))
            }

            10 -> { // ToggleEvent
                // Booleans travel as ints: 0 gives false and any other value, such as 1, gives
                // true. Branches 12 and 13 work the same way.
                ToggleEvent(parcel.readInt() != 0)
            }

            11 -> { // ApplicationErrorEvent
                // readSerializable deserializes whatever object was written, and the cast then
                // requires it to be an ApplicationError.
                ApplicationErrorEvent(parcel.readSerializable() as ApplicationError)
            }

            12 -> { // LoadingStateEvent
                LoadingStateEvent(parcel.readInt() != 0)
            }

            13 -> { // ShowShareIcon
                ShowShareIcon(parcel.readInt() != 0)
            }

            14 -> { // ShowSuccessMessage
                ShowSuccessMessage(parcel.readString()!!)
            }

            15 -> { // UpdateFavorite
                UpdateFavorite(parcel.readLong())
            }

            16 -> { // CommentsRefreshEvent
                parcel.readInt()
                CommentsRefreshEvent
            }

            17 -> { // BlogCommentsSuccess
                // readValue resolves the stored type with this class's loader. The cast to
                // PagingData is unchecked, so a wrong element type shows up only later.
                BlogCommentsSuccess(parcel.readValue(BlogCommentsSuccess::class.java.classLoader) as ApiResult<Comment>)
            }

            18 -> { // PageCommentsSuccess
                PageCommentsSuccess(parcel.readValue(PageCommentsSuccess::class.java.classLoader) as ApiResult<Comment>)
            }

            19 -> { // ProductCommentsSuccess
                ProductCommentsSuccess(parcel.readValue(ProductCommentsSuccess::class.java.classLoader) as ApiResult<Comment>)
            }

            20 -> { // LikeCommentSuccess
                LikeCommentSuccess(parcel.readLong())
            }

            21 -> { // UnlikeCommentSuccess
                UnlikeCommentSuccess(parcel.readLong())
            }

            22 -> { // ReportCommentSuccess
                ReportCommentSuccess(parcel.readLong())
            }

            23 -> { // GetOrdersSuccess
                // Same readValue-and-cast pattern as branches 17 to 19, here with Order elements.
                GetOrdersSuccess(parcel.readValue(GetOrdersSuccess::class.java.classLoader) as ApiResult<Order>)
            }

            24 -> { // GetPendingOrdersSuccess
                GetPendingOrdersSuccess(parcel.readValue(GetPendingOrdersSuccess::class.java.classLoader) as ApiResult<Order>)
            }

            25 -> { // AuthSuccess
                // Branches 25 to 27 each wrap a parcelize-created model and read only that model's
                // fields.
                AuthSuccess(parcelableCreator<AuthModel>().createFromParcel(parcel))
            }

            26 -> { // OnActivateGiftCardSuccess
                OnActivateGiftCardSuccess(parcelableCreator<GiftCardResponse>().createFromParcel(parcel))
            }

            27 -> { // OnWalletDataSuccess
                OnWalletDataSuccess(parcelableCreator<Wallet>().createFromParcel(parcel))
            }

            28 -> { // StoreCommentType
                // Unlike the other branches, this one returns the StoreCommentType enum constant
                // itself rather than an event wrapping it.
                StoreCommentType.valueOf(parcel.readString()!!)
            }

            else -> { // BlogHandlerReady
                // Reached for 29 and above, and for negative indices too.
                parcel.readInt()
                BlogHandlerReady
            }
        }

    /**
     * Must map each index to the same type as createFromParcel, so that arrays built for a creator
     * hold the type it creates.
     */
    override fun newArray(size: Int): Array<out Any?> =

        when (i) {
            0 -> arrayOfNulls<OrderDetailsSuccess>(size)
            1 -> arrayOfNulls<ReOrderSuccess>(size)
            2 -> arrayOfNulls<NoDataEvent>(size)
            3 -> arrayOfNulls<DigitalCodeView>(size)
            4 -> arrayOfNulls<AppDataLoading>(size)
            5 -> arrayOfNulls<AppDataReadyEvent>(size)
            6 -> arrayOfNulls<StartDestinationEvent>(size)
            7 -> arrayOfNulls<ClearTitle>(size)
            8 -> arrayOfNulls<TitleAction>(size)
            9 -> arrayOfNulls<PageTypeEvent>(size)
            10 -> arrayOfNulls<ToggleEvent>(size)
            11 -> arrayOfNulls<ApplicationErrorEvent>(size)
            12 -> arrayOfNulls<LoadingStateEvent>(size)
            13 -> arrayOfNulls<ShowShareIcon>(size)
            14 -> arrayOfNulls<ShowSuccessMessage>(size)
            15 -> arrayOfNulls<UpdateFavorite>(size)
            16 -> arrayOfNulls<CommentsRefreshEvent>(size)
            17 -> arrayOfNulls<BlogCommentsSuccess>(size)
            18 -> arrayOfNulls<PageCommentsSuccess>(size)
            19 -> arrayOfNulls<ProductCommentsSuccess>(size)
            20 -> arrayOfNulls<LikeCommentSuccess>(size)
            21 -> arrayOfNulls<UnlikeCommentSuccess>(size)
            22 -> arrayOfNulls<ReportCommentSuccess>(size)
            23 -> arrayOfNulls<GetOrdersSuccess>(size)
            24 -> arrayOfNulls<GetPendingOrdersSuccess>(size)
            25 -> arrayOfNulls<AuthSuccess>(size)
            26 -> arrayOfNulls<OnActivateGiftCardSuccess>(size)
            27 -> arrayOfNulls<OnWalletDataSuccess>(size)
            // Index 28 yields an array of the StoreCommentType enum, matching branch 28 above.
            28 -> arrayOfNulls<StoreCommentType>(size)
            else -> arrayOfNulls<BlogHandlerReady>(size)
        }
}
