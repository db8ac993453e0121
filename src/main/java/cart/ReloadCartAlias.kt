package cart

/** Loads the cart again: the action that the store host handles. */
typealias ReloadCartAction = app.ralbeZa.lambdas.ReloadCartAction
