/*
 * Gson type token, the same type as RatingSummaryType; parseAndEmitRating parses with it.
 */
package app.api

import com.google.gson.reflect.TypeToken as ResponseTypeToken
import com.elmerio.models.RatingSummary
import com.elmerio.models.ResponseModel

class RatingSummaryType2 : ResponseTypeToken<ResponseModel<RatingSummary>>()
