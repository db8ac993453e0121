/*
 * Gives Gson the full runtime type for decoding a single Value.
 */
package app.orders.ui

import com.elmerio.models.OrderProduct
import com.google.gson.reflect.TypeToken as ResponseTypeToken

class OptionValueTypeToken : ResponseTypeToken<OrderProduct.Option.Value>() {
}
