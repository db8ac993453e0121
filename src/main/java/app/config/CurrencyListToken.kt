/*
 * Carries the ArrayList<Currency> generic type so Gson can deserialize currency lists.
 */
package app.config

import com.google.gson.reflect.TypeToken as ResponseTypeToken
import com.elmerio.models.Currency
import java.util.ArrayList

class CurrencyListToken : ResponseTypeToken<ArrayList<Currency>>()
