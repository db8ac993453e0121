package barcode

import android.graphics.Point
import android.graphics.Rect

/**
 * A barcode found in an image: its text, its format and value type, and where it lies.
 */
interface BarcodeSource {
    fun getValueString(): String?

    fun getFormatType(): Int

    fun getPoints(): Array<Point>?

    fun getBoundingRect(): Rect?

    fun getCodeType(): Int
}
