// Stand-in for a dependency-injection provider of the context; reached under this name from app/binding/ValueHolder.kt. Members called there only.
package provider

import android.content.Context

class ContextProvider(private val context: Context, private val kind: Int) {
    fun get(): Context = context
}
