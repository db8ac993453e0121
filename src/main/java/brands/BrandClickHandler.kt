package brands

import com.elmerio.models.Brand

/** What a tap on a brand row does with the tapped brand. */
typealias BrandClickHandler = (Brand) -> Unit
