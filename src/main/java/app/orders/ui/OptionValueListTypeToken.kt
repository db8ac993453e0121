/*
 * Captures ArrayList of Value as a runtime type, so Gson can decode lists despite generic erasure.
 */
package app.orders.ui

import com.elmerio.models.OrderProduct
import com.google.gson.reflect.TypeToken as ResponseTypeToken
import java.util.ArrayList

class OptionValueListTypeToken : ResponseTypeToken<ArrayList<OrderProduct.Option.Value>>() {
}
