/*
 * Captures ResponseModel<OrderDetails> so Gson can deserialize an order-details response.
 */
package app.api

import com.elmerio.models.OrderDetails
import com.elmerio.models.ResponseModel

class OrderDetailsTypeToken : com.google.gson.reflect.TypeToken<ResponseModel<OrderDetails>>()
