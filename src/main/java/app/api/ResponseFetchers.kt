package app.api

import com.elmerio.models.ResponseModel
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken

/*
 * The calls and answers of the parse-and-emit flows of this package (CachedValueLoader,
 * FirstResponseFetcher, SecondResponseFetcher, JsonParseCollector). Each call is a request to the
 * store that answers a JSON object: the flows hand it to Gson as it is, and CachedValueLoader
 * also stores it in the cache. Nothing in the tree builds these flows, so the answers' own types
 * are not known: they are read as the store's answer with its data left as JSON.
 */

/** The request whose answer CachedValueLoader serves from the cache when it can. */
typealias KeyedFetcher = suspend () -> JsonObject

/** The request FirstResponseFetcher parses. */
typealias FirstFetcher = suspend () -> JsonObject

/** The request SecondResponseFetcher parses. */
typealias SecondFetcher = suspend () -> JsonObject

/** The request JsonParseCollector parses. */
typealias SuspendSource = suspend () -> JsonObject

/** CachedValueLoader's answer as read back from the cache. */
typealias ValidColors = ResponseModel<JsonObject>

/** CachedValueLoader's answer as fetched (the same JSON that goes into the cache). */
typealias ServicesMap = ResponseModel<JsonObject>

/** The answer FirstResponseFetcher and SecondResponseFetcher emit. */
typealias BlankFragment = ResponseModel<JsonObject>

/** JsonParseCollector's answer type, kept past erasure for Gson. */
class JsonParseTypeToken : TypeToken<ResponseModel<JsonObject>>()
