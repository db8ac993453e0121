package observer

import androidx.lifecycle.Observer

/** A LiveData observer that hands each product update to [function]. */
class ProductActionListener<T>(private val function: (T) -> Any?) : Observer<T> {
    override fun onChanged(value: T) {
        function(value)
    }
}
