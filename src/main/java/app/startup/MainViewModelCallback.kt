package app.startup

/**
 * The startup requests' result handlers go under this name too: kind 2 saves the language words,
 * 3 checks for a required update, 4 saves the loyalty points, and 5 marks the push token as sent.
 */
typealias MainViewModelCallback = ResponseDispatcher
