/*
 * Implements a Parcelable creator by forwarding to two supplied lambdas, so each action class can
 * define its read logic and typed array allocation inline.
 */
package app.blogarticle.handlers

import android.os.Parcel
import android.os.Parcelable

// Parcelable creator that delegates to the given factories
class BlogContentCreator<T>(
    private val actionFactory: (Parcel) -> T,
    private val arrayFactory: (Int) -> Array<T?>
) : Parcelable.Creator<T> {
    override fun createFromParcel(source: Parcel): T {
        return actionFactory(source)
    }

    override fun newArray(size: Int): Array<T?> {
        return arrayFactory(size)
    }
}
