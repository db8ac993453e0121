package app.api

import com.google.gson.reflect.TypeToken
import com.elmerio.models.BaseModel

/**
 * Captures BaseModel, the answer to a contact form, as a runtime Type for Gson's fromJson.
 */
class ContactResponseTypeToken : TypeToken<BaseModel>()
