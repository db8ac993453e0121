/*
 * Runs one of three suspend steps picked by mode, all behind a single two-argument invoke. Mode 0
 * takes a JSON response. If the owner reports no next step, it parses the response, saves the cart
 * count and emits a ComposedFlow. Otherwise it reads the login flag, picks the latest or default
 * cart flow, and maps each emitted value through a mode-1 instance. Mode 1 saves the product id
 * and emits the owner's cart-load flow. Mode 2 passes one velocity axis to the stored callback.
 */
package app.api

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.unit.Velocity
import app.config.ComposedFlow
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.elmerio.models.CartLatestType
import com.elmerio.models.OnAddItemToCartModel
import com.elmerio.models.ResponseModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.transformLatest

/**
 * Three suspend lambdas sharing one class, selected by [mode]:
 * 0 and 1 run cart sync steps for [CartRepository] and emit the resulting
 * flows into a [FlowCollector]; 2 turns a [Velocity] into a float along the
 * captured [Orientation] and passes it to the captured callback.
 */
class CartSyncLambda private constructor(
    private val mode: Int,
    private val target: Any,
    private val amount: Long,
    private val onStopped: (suspend CoroutineScope.(Float) -> Unit)?,
) : suspend (Any, Any?) -> Unit {

    /**
     * Leaves the callback null, so only the second constructor yields an instance that
     * dispatchVelocity can run on without failing at the `!!`.
     */
    constructor(mode: Int, owner: CartRepository, amount: Long) :
        this(mode, owner, amount, null)

    /**
     * Always mode 2. The target holds the orientation and the amount is unused.
     */
    constructor(onStopped: suspend CoroutineScope.(Float) -> Unit, orientation: Orientation) :
        this(2, orientation, 0L, onStopped)

    /**
     * The cast throws ClassCastException when the target is an Orientation, that is, for mode-2
     * instances.
     */
    val owner: CartRepository
        get() = target as CartRepository

    suspend fun syncCart(
        collector: FlowCollector<Any>,
        p1: JsonObject,
    ) {
        val next = if (!owner.hasNextStep(p1)) {
            // Parse the response and store the cart count it carries
            val parsed: ResponseModel<OnAddItemToCartModel> = Gson().fromJson(
                p1,
                ResponseModelCartTypeToken().type,
            )
            val cartData = parsed.data
            val cart = cartData?.cart
            val count = cart?.count
            owner.cartDataStore.saveCartCount(count, true)
            ComposedFlow(parsed, 3)
        } else {
            // Otherwise pick the cart flow by the user data store's flag
            val isLoggedIn = owner.userDataStore.isLoggedInFlow.first()
            val cartFlow =
                if (isLoggedIn as Boolean) {
                    owner.latestCart(CartLatestType.CURRENT_CART)
                } else {
                    owner.defaultCart()
                }
            // Each value the cart flow emits starts a mode-1 run that cancels any unfinished
            // earlier run, and the same amount is carried into it.
            cartFlow.transformLatest<Long, Any?>(CartSyncLambda(1, owner, amount))
        }
        @Suppress("UNCHECKED_CAST")
        collector.emitAll(next as Flow<Any>)
    }

    suspend fun invokeSuspend(
        collector: FlowCollector<Any>,
        productId: Long,
    ) {
        owner.cartDataStore.saveId(productId)
        val request = owner.loadCart(amount)
        @Suppress("UNCHECKED_CAST")
        collector.emitAll(request as Flow<Any>)
    }

    suspend fun dispatchVelocity(
        scope: CoroutineScope,
        velocity: Velocity,
    ) {
        val orientation = target as Orientation
        // A vertical orientation takes y and any other takes x; for example, Velocity(3f, 7f)
        // gives 7f when vertical.
        val value = if (orientation == Orientation.Vertical) {
            velocity.y
        } else {
            velocity.x
        }
        onStopped!!.invoke(scope, value)
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(receiver: Any, p1: Any?) {
        // Any mode other than 0 or 1 goes to the velocity branch.
        when (mode) {
            0 -> syncCart(receiver as FlowCollector<Any>, p1 as JsonObject)
            1 -> invokeSuspend(receiver as FlowCollector<Any>, (p1 as Number).toLong())
            else -> dispatchVelocity(receiver as CoroutineScope, p1 as Velocity)
        }
    }
}
