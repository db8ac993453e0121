/*
 * Carries the generic ArrayList<String> type so Gson can deserialize JSON string lists.
 */
package app.config

import com.google.gson.reflect.TypeToken as ResponseTypeToken
import java.util.ArrayList

class StringListTypeToken : ResponseTypeToken<ArrayList<String>>()
