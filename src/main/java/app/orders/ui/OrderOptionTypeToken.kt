package app.orders.ui

import com.elmerio.models.OrderProduct
import json.ResponseTypeToken

/**
 * Carries the generic type OrderProduct.Option for Gson deserialization.
 */
class OrderOptionTypeToken : ResponseTypeToken<OrderProduct.Option>()
