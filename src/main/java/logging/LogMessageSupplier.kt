/*
 * Supplies a fixed log prefix chosen by otherName.
 */
package logging

import app.tracking.ParamsBundle

/**
 * String supplier for logging
 */
class LogMessageSupplier(private val other: ParamsBundle, private val otherName: Int) : () -> String {

    override fun invoke(): String {
        // 0 selects the addAttribute prefix, and any other value, negatives included, selects
        // processObjectAttribute.
        return when(otherName){
            0 -> {
                "Core_Properties addAttribute() : "
            }
            else -> {
                "Core_Properties processObjectAttribute() : "
            }
        }
    }

}
