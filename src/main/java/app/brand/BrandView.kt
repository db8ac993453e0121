/*
 * Fills a brand's logo and name into child views looked up by id; the class adds no children
 * itself, so those ids must already be present or the !! lookups throw.
 */
package app.brand

import com.elmerio.R
import android.content.Context
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.util.loadImage
import com.elmerio.models.Brand
import com.elmerio.views.widgets.ElmerioTextView

class BrandView(context: Context) : ConstraintLayout(context) {

    internal fun setData(brand: Brand) {

        brand.logo?.let { logoUrl ->
            val imageLogo: ImageView = findViewById(R.id.imgBrandLogo)!!
            imageLogo.loadImage(logoUrl)
        }

        // The name is set only when non-null; a null name keeps the previous text.
        brand.name?.let { name ->
            findViewById<ElmerioTextView>(R.id.tvBrandName)!!.text = name
        }
    }
}
