package compat

import android.os.Bundle
import com.elmerio.models.StoreScope

/** Typed reads of fragment arguments on API 33 and above. */
object BundleReader {
    /** The branches sheet's "scopes" list; null when the argument is absent. */
    fun getScopeList(arguments: Bundle): ArrayList<StoreScope>? =
        arguments.getParcelableArrayList("scopes", StoreScope::class.java)
}
