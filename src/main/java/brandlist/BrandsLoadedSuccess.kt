package brandlist

import app.action.UiAction
import com.elmerio.models.Brand
import kotlinx.parcelize.Parcelize

/** A page of brands for the brands screen (page 1 replaces the list, later pages are appended). */
@Parcelize
data class BrandsLoadedSuccess(val brands: ArrayList<Brand>) : UiAction()
