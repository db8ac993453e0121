package app.config

import reflect.ResponseTypeToken
import java.util.ArrayList

/**
 * Subclassing keeps the ArrayList<String> type argument in the class signature despite erasure.
 */
class StringListTypeToken : ResponseTypeToken<ArrayList<String>>()
