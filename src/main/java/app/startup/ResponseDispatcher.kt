/*
 * Acts as a response callback whose branch is fixed by the kind given at construction: 0 logs out,
 * 1 stores items, 2 stores language words, 3 decides on a forced update, 4 updates loyalty points,
 * and any other kind enables a flag. Each branch first casts the response, so a payload of another
 * type throws ClassCastException. Storage work runs in coroutines on the view model's scope.
 */
package app.startup

import androidx.lifecycle.viewModelScope
import com.elmerio.features.mainActivity.MainViewModel
import com.elmerio.models.AppVersion
import com.elmerio.models.BaseModel
import com.elmerio.models.LanguageWords
import com.elmerio.models.LoyaltyPoints
import com.elmerio.models.ResponseListModel
import com.elmerio.models.ResponseModel
import kotlinx.coroutines.launch

class ResponseDispatcher(private val model: MainViewModel, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                p1 as BaseModel
                model.submitDelegate(Logout(false))
            }
            1 -> {
                // Save items flow
                p1 as ResponseListModel<*>
                (p1.data)?.let { data ->
                    model.viewModelScope.launch {
                        SaveItemsFlow(model, data).save()
                    }
                }
            }
            2 -> {
                // Save language flow
                val words = p1 as LanguageWords
                model.viewModelScope.launch {
                    SaveWordsFlow(model, words).save()
                }
            }
            3 -> {
                // Check update app requirements
                p1 as ResponseListModel<*>
                (p1.data)?.let { list ->
                    (list.firstOrNull() as AppVersion?)?.minimum?.let { minimumString ->
                        val minimumVc = minimumString.replace(".", "").toInt()
                        val currentVersionCode = "5.0.31".replace(".", "").toInt()
                        // Versions are compared by removing the dots and reading the rest as one
                        // integer. The current 5.0.31 gives 531, so a minimum of 5.0.40 (540)
                        // forces an update and 5.0.30 (530) does not.
                        val forceUpdate = currentVersionCode < minimumVc
                        val p_ = ShowForceUpdate(forceUpdate)
                        model.submitDelegate(p_)
                    }
                }
            }
            4 -> {
                p1 as ResponseModel<*>
                (p1.data as LoyaltyPoints?)?.let { loyaltyPoints ->
                    model.viewModelScope.launch(block = UpdateLoyaltyPointsLambda(loyaltyPoints, model))
                }
            }
            else -> {
                p1 as com.google.gson.JsonObject
                model.viewModelScope.launch(block = EnableFlagLambda(model))
            }
        }
    }
}
