/*
 * Gson type token for a ResponseModel whose data is a RatingSummary.
 */
package app.api

import com.google.gson.reflect.TypeToken as ResponseTypeToken
import com.elmerio.models.RatingSummary
import com.elmerio.models.ResponseModel

class RatingSummaryType : ResponseTypeToken<ResponseModel<RatingSummary>>()
