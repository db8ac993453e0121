package com.elmerio.features.store.teldeTo

import android.os.Bundle
import androidx.navigation.NavDirections
import com.elmerio.R

/**
 * The navigation actions of TeldeToFragment (res/navigation: teldeToFragment), in the form that
 * the navigation Safe Args plugin generates.
 */
class TeldeToFragmentDirections private constructor() {

    private data class ToBlogPageDetail(val bId: Int) : NavDirections {
        override val actionId: Int = R.id.toBlogPageDetail

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("bId", this.bId)
                return result
            }
    }

    companion object {
        fun toBlogPageDetail(bId: Int): NavDirections = ToBlogPageDetail(bId)
    }
}
