/*
 * Reads float attributes while parsing a vector drawable and merges the changing-configuration
 * flags of each typed array it reads.
 */
package app.vector.parser

import android.content.res.TypedArray
import android.content.res.XmlResourceParser
import androidx.core.content.res.TypedArrayUtils as XmlAttributeChecker

internal data class AndroidVectorParser(
    val xmlParser: XmlResourceParser,
    var config: Int = 0,
) {

    fun readFloat(array: TypedArray, attrName: String, index: Int, defaultValue: Float): Float {
        // A missing attribute returns the default without reading the array, but its flags are
        // still merged.
        val hasAttr = XmlAttributeChecker.hasAttribute(xmlParser, attrName)
        val float = if (hasAttr) {
            array.getFloat(index, defaultValue)
        } else {
            defaultValue
        }
        addConfigChanges(array.changingConfigurations)
        return float
    }

    fun addConfigChanges(config: Int) {
        this.config = this.config or config
    }
}
