package app.parcelable

import app.action.UiAction
import com.elmerio.models.BaseModel
import com.elmerio.models.Product
import kotlinx.parcelize.Parcelize

/** A page of a filtered product request, with the filters that the server offers for it (null when it sent none). */
@Parcelize
data class ErrorSink(
    val products: ArrayList<Product>,
    val filters: ArrayList<BaseModel.Filter>?
) : UiAction()
