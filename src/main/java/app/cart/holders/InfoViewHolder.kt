/*
 * View holder for a cart info cell. Its constructor styles the root as a full-width, wrap-height
 * card with a rounded orange border and a faint orange fill. It gives the inner container a
 * rounded tinted background and colors the info view's title and icon with the theme text color.
 * This styling runs once per holder, not on each bind.
 */
package app.cart.holders

import androidx.recyclerview.widget.RecyclerView
import app.cart.CartFragmentAction
import app.databinding.CellCartInfoBinding
import listeners.ActionListener
import app.util.ElmerioUtils as AppUtils
import app.util.DimensionUnit
import app.util.DrawableFactory
import app.util.LayoutSize
import app.util.createLayoutParams
import app.util.dpToPixels
import app.util.getColor
import app.util.getThemeTextColor
import app.util.toPixels
import com.elmerio.R
import java.util.Locale

class InfoViewHolder(val binding: CellCartInfoBinding) : RecyclerView.ViewHolder(binding.root){
     /**
      * Setting infoListener also overwrites this with the same value, so both refer to one
      * listener unless info is later assigned directly.
      */
     var  info :(() -> Unit)?=null

    // The gift message listener of the cart list, set by CartAdapter on every bind: the send as
    // a gift button runs it.
    var infoListener: ActionListener? = null
        set(value) { field = value; info = value }
    init {
          binding.root.apply {
              layoutParams = createLayoutParams(LayoutSize.FILL,LayoutSize.WRAP)
              background =  DrawableFactory.createRoundedDrawable(
                  borderWidth = dpToPixels(1.5f),
                  borderColor = getColor(R.color.theme_orange),
                  cornerRadiusPx = toPixels(8f, DimensionUnit.DP),
                  fillColor = getColor(R.color.theme_orange_alpha5),
                  )
          }

           binding.container.background = DrawableFactory.createRoundedDrawable(
               cornerRadiusPx = toPixels(120f, DimensionUnit.DP),
               fillColor = binding.root.getColor(R.color.theme_orange_alpha10)
           )

          binding.infoView.apply {
             setTitleColor(getThemeTextColor())
             setIconColor(getThemeTextColor())
              // Only a default locale whose language code is "ar" gets the first glyph. The choice
              // is made at construction, so holders created before a locale change keep their old
              // icon.
              setIcon(if (Locale.getDefault().language=="ar")  AppUtils.codePointToString(0xea64) else AppUtils.codePointToString(0xea6e))
          }
    }


}
