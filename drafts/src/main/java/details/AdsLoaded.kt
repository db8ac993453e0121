package details

import app.action.UiAction
import com.elmerio.models.AdModel
import kotlinx.parcelize.Parcelize

/** The ads to show in the product header's ads view. */
@Parcelize
data class AdsLoaded(val ads: AdModel) : UiAction()
