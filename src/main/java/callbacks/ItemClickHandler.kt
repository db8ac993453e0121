package callbacks

/** What a tap on a list row does with the row's item (a currency, an about entry). */
typealias ItemClickHandler = (Any) -> Unit
