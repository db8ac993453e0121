/*
 * Returns true only when the product cell style's button type is fully detailed, reading the
 * config again each call.
 */
package app.productcell

import app.util.AppConfigHolder
import com.elmerio.models.appArchitecture.ComponentsStyle

internal object ButtonFullyDetailedCheckAlt : () -> Boolean {
    override fun invoke(): Boolean {
        return AppConfigHolder.productCellStyle.buttonType ==
                ComponentsStyle.ProductCellButtonType.ButtonFullyDetailed
    }
}
