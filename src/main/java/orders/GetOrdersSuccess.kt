/*
 * Carries the first tab's paged orders as a UI action; @RawValue lets Parcelize accept PagingData,
 * which isn't Parcelable.
 */
package orders

import android.os.Parcelable
import androidx.paging.PagingData
import app.action.UiAction as BaseAction
import com.elmerio.models.Order
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

@Parcelize
data class GetOrdersSuccess(
    val orders: @RawValue PagingData<Order>
) : BaseAction(), Parcelable
