package search.filters

/** What a value row of the filter sheet reports: the key of the value picked (null when cleared). */
typealias FilterCallback = (String?) -> Unit

/** What the rating row of the filter sheet reports: the rating picked, as text. */
typealias FilterValueCallback = (String?) -> Unit

/** What the price row of the filter sheet reports: the key of the price range picked. */
typealias PriceCallback = (String?) -> Unit
