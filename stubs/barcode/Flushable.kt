// Stand-in for ML Kit's barcode value source (box, corner points, format, raw value, value type); reached under this name from app/binding/ValueHolder.kt. Members called there only.
package barcode

import android.graphics.Point
import android.graphics.Rect

interface Flushable {
    fun getBoundingRect(): Rect?

    fun getCornerPoints(): Array<Point>?

    fun getFormat(): Int

    fun getRawValue(): String?

    fun getWidth(): Int
}
