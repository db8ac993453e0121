package header

import com.elmerio.models.appArchitecture.ComponentsStyle

/**
 * The case numbers that the product page's header gives each badge type when it places and draws
 * the promotion title: 1 the corner title (two rounded corners), 2 the ribbon, 3 the flat title
 * (centred, fully rounded), 4 the image background. Indexed by ordinal.
 */
object ProductHeaderWhenMappings {

    @JvmField
    val `$SwitchMap$com$elmerio$models$appArchitecture$ComponentsStyle$ProductCellBadgeType`: IntArray =
        IntArray(ComponentsStyle.ProductCellBadgeType.values().size).also {
            it[ComponentsStyle.ProductCellBadgeType.Corner.ordinal] = 1
            it[ComponentsStyle.ProductCellBadgeType.Ribbon.ordinal] = 2
            it[ComponentsStyle.ProductCellBadgeType.Flat.ordinal] = 3
            it[ComponentsStyle.ProductCellBadgeType.Image.ordinal] = 4
        }
}
