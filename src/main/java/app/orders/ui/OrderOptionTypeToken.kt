/*
 * Gives Gson the full runtime type for decoding one Option object.
 */
package app.orders.ui

import com.elmerio.models.OrderProduct
import com.google.gson.reflect.TypeToken as ResponseTypeToken

class OrderOptionTypeToken : ResponseTypeToken<OrderProduct.Option>()
