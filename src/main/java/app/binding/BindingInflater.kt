package app.binding

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

object BindingInflater {

    /** Inflates layoutId into its data binding; parent may be null, and attach says whether to add the root to it. */
    @JvmStatic
    fun inflate(parent: ViewGroup?, inflater: LayoutInflater, attach: Boolean, layoutId: Int): ViewDataBinding =
        DataBindingUtil.inflate(inflater, layoutId, parent, attach)
}
