package base

/**
 * The product page's name for the page-type action: its host, the store (RalbeZaActionHandler's
 * PageTypeAction), hides its toolbar for a product page of its own design and shows it again after.
 */
typealias ScreenChanged = app.action.PageTypeEvent
