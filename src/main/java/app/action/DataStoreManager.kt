package app.action

import reflection.ResponseTypeToken

/**
 * Concrete subclass of ResponseTypeToken with Any as its type argument.
 */
class DataStoreManager : ResponseTypeToken<Any>()
