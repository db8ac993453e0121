/*
 * Carries the generic ArrayList<StoreCategory> type so Gson can deserialize JSON lists.
 */
package app.config

import com.elmerio.models.StoreCategory
import com.google.gson.reflect.TypeToken as ResponseTypeToken
import java.util.ArrayList

class StoreCategoryListTypeToken : ResponseTypeToken<ArrayList<StoreCategory>>()
