package app.config

import app.productdetails.ShowAdsData
import app.transform.TransformLambda
import com.elmerio.bases.BaseFragment
import com.elmerio.models.AdModel
import com.elmerio.models.GenerateCart
import com.elmerio.models.LanguageWords
import com.elmerio.models.SettingsModel
import com.elmerio.models.StoreScope
import com.elmerio.models.appArchitecture.SchemaModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.flow.FlowCollector

/**
 * Turns the JSON strings that the stores keep into their models as they flow by (the kinds of
 * MappedFlow): 0 the ads, 2 the cart, 3 the selected language, 4 the language words, 5 the
 * selected scope (branch), 6 the settings; 9 and 10 apply [owner] (a suspending mapping) to each value. An empty
 * string is the stores' "nothing kept yet". Kind 1 (the menu settings store) passes values on.
 * Kind 14 (a screen's adverts, built with the screen's page name) marks each advert of the list
 * that is shown on that page (listed for it or for "all", and not closed there) as on that page
 * and hands it to the screen ([owner]) as ShowAdsData.
 */
class JsonModelCollector(
    private val kind: Int,
    private val downstream: FlowCollector<Any?>,
    private val owner: Any?,
) : FlowCollector<Any?> {

    private val gson = Gson()

    private var page: String? = null

    /** Kind 14: the adverts of [page], handed to the screen; nothing is passed downstream. */
    constructor(kind: Int, page: String, owner: Any?) : this(kind, FlowCollector<Any?> {}, owner) {
        this.page = page
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        val json = value as? String
        when (kind) {
            0 -> downstream.emit(
                if (json.isNullOrEmpty()) ArrayList<AdModel>()
                else gson.fromJson<ArrayList<AdModel>>(json, object : TypeToken<ArrayList<AdModel>>() {}.type)
            )
            2 -> downstream.emit(if (json.isNullOrEmpty()) null else gson.fromJson(json, GenerateCart::class.java))
            3 -> downstream.emit(if (json.isNullOrEmpty()) null else gson.fromJson(json, SchemaModel.Supported::class.java))
            4 -> downstream.emit(if (json.isNullOrEmpty()) LanguageWords() else gson.fromJson(json, LanguageWords::class.java))
            5 -> downstream.emit(if (json.isNullOrEmpty()) null else gson.fromJson(json, StoreScope::class.java))
            6 -> downstream.emit(if (json.isNullOrEmpty()) null else gson.fromJson(json, SettingsModel::class.java))
            9 -> downstream.emit((owner as suspend (Any?) -> Any?).invoke(value))
            10 -> downstream.emit((owner as TransformLambda).invoke(value))
            14 -> (value as ArrayList<AdModel>).forEach {
                if ((it.pages?.contains("all") == true || it.pages?.contains(page) == true) && !it.closeIn.contains(page)) {
                    it.currentPage = page
                    (owner as BaseFragment<*, *>).handleAction(ShowAdsData(it))
                }
            }
            else -> downstream.emit(value)
        }
    }
}
