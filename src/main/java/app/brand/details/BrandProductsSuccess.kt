package app.brand.details

/** A page of a brand's products (and the brand) has loaded. */
internal typealias BrandProductsSuccess = GetBrandProductsSuccess
