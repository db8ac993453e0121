/*
 * Adapts a one-argument function into a LiveData Observer that passes each changed value straight
 * to that function, and exposes the function as its delegate.
 */
package menu

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver(private val function: Function1<Any?, Any?>, kind: Int) : Observer<Any?>, FunctionAdapter {
    public override fun getFunctionDelegate(): Function<*> {
        return this.function
    }

    // Two adapters are equal when they wrap the same function.
    public override fun equals(other: Any?): Boolean {
        var result = false
        if (other is Observer<*> && other is FunctionAdapter) {
            val otherFunction = other.getFunctionDelegate()
            result = this.function == otherFunction
        }
        return result
    }

    /**
     * Hashes the wrapped function, so adapters that are equal because they wrap the same function
     * also hash alike.
     */
    public override fun hashCode(): Int {
        return this.function.hashCode()
    }

    public override fun onChanged(value: Any?) {
        function.invoke(value)
    }
}
