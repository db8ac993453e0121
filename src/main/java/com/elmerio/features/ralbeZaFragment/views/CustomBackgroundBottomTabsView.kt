/*
 * Draws the highlight shapes behind up to five bottom tabs, using the slots bg0 to bg4 inside
 * bgLayout. On creation it reads appData.tabBar.elementDesign to size every slot and to place
 * bgLayout centered, at the bottom with a margin, or at the top. For any other or missing design
 * it hides bgLayout. It then highlights slot 0. Afterwards, setTabBackground moves the highlight
 * and setTabsSize hides the slots that have no tab.
 */
package com.elmerio.features.ralbeZaFragment.views

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.elmerio.models.appArchitecture.AppData
import com.elmerio.models.appArchitecture.TabBar
import bindings.ViewCustomBackgroundBottomTabsBinding as CustomBackgroundBottomTabsBinding
import app.util.DimensionUnit
import app.util.DrawableFactory
import app.util.ViewUtils

class CustomBackgroundBottomTabsView : Hilt_CustomBackgroundBottomTabsView {

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 15) {

    }

    lateinit var appData: AppData
    /**
     * Property initializers and init blocks run in declaration order, so binding is inflated
     * before the init block uses it. With attachToRoot true, the inflated views become children of
     * this view.
     */
    private val binding: CustomBackgroundBottomTabsBinding? =
        CustomBackgroundBottomTabsBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // A null tabBar or design falls to else, which hides the whole background row.
        when (appData.tabBar?.elementDesign) {
            TabBar.TabBarDesign.Background -> {
                binding?.bgLayout?.gravity = Gravity.CENTER
                binding?.bg0?.setBackgroundMode()
                binding?.bg1?.setBackgroundMode()
                binding?.bg2?.setBackgroundMode()
                binding?.bg3?.setBackgroundMode()
                binding?.bg4?.setBackgroundMode()
            }

            TabBar.TabBarDesign.Bottom -> {
                binding?.bgLayout?.apply {
                    gravity = Gravity.BOTTOM
                    // Puts a 6 dp bottom margin under the row of 6 dp dots set below.
                    layoutParams = (layoutParams as? ViewGroup.MarginLayoutParams)?.also {
                        it.setMargins(0, 0, 0, ViewUtils.dpToPx(6f))
                    }
                }

                binding?.bg0?.setBottomMode()
                binding?.bg1?.setBottomMode()
                binding?.bg2?.setBottomMode()
                binding?.bg3?.setBottomMode()
                binding?.bg4?.setBottomMode()
            }

            TabBar.TabBarDesign.DashTop -> {
                binding?.bgLayout?.gravity = Gravity.TOP
                binding?.bg0?.setDashTopMode()
                binding?.bg1?.setDashTopMode()
                binding?.bg2?.setDashTopMode()
                binding?.bg3?.setDashTopMode()
                binding?.bg4?.setDashTopMode()
            }

            TabBar.TabBarDesign.DashBottom -> {
                binding?.bgLayout?.apply {
                    gravity = Gravity.BOTTOM
                    layoutParams = (layoutParams as? ViewGroup.MarginLayoutParams)?.also {
                        it.setMargins(0, 0, 0, ViewUtils.dpToPx(10f))
                    }
                }
                binding?.bg0?.setDashBottomMode()
                binding?.bg1?.setDashBottomMode()
                binding?.bg2?.setDashBottomMode()
                binding?.bg3?.setDashBottomMode()
                binding?.bg4?.setDashBottomMode()
            }

            else -> binding?.bgLayout?.visibility = GONE
        }
        // Starts with the first tab highlighted, in tabBar's selectedTabColor, or black when that
        // color is missing.
        setTabBackground(
            0,
            appData.tabBar?.selectedTabColor?.toInt() ?: Color.BLACK
        )
    }

    /**
     * Background design: each slot becomes a 36 dp tall, 52 dp wide shape, centered by bgLayout's
     * gravity.
     */
    private fun View.setBackgroundMode() {
        layoutParams = (layoutParams as? ViewGroup.MarginLayoutParams)?.also {
            it.height = ViewUtils.dpToPx(36f)
            it.width = ViewUtils.dpToPx(52f)
        }

        if (appData.tabBar?.elementDesign != TabBar.TabBarDesign.Background) {
            alpha = 0.25F
        }
    }

    /**
     * Bottom design: 6 by 6 dp dots.
     */
    private fun View.setBottomMode() {
        layoutParams = (layoutParams as? ViewGroup.MarginLayoutParams)?.also {
            it.height = ViewUtils.dpToPx(6f)
            it.width = ViewUtils.dpToPx(6f)
        }
    }

    /**
     * DashBottom design: dashes 1.5 dp tall and 30 dp wide, sitting above the 10 dp bottom margin.
     */
    private fun View.setDashBottomMode() {
        layoutParams = (layoutParams as? ViewGroup.MarginLayoutParams)?.also {
            it.height = ViewUtils.dpToPx(1.5f)
            it.width = ViewUtils.dpToPx(30f)
        }
    }

    /**
     * Only the width changes, to 44 dp. The height stays as the layout sets it.
     */
    private fun View.setDashTopMode() {
        layoutParams = (layoutParams as? ViewGroup.MarginLayoutParams)?.also {
            it.width = ViewUtils.dpToPx(44f)
        }
    }

    /**
     * Clears all five slots, then puts a new 8 dp rounded shape in the slot at index, so only that
     * one is highlighted. For example, index 2 leaves bg0, bg1, bg3 and bg4 empty. An index
     * outside 0 to 4 leaves every slot empty.
     */
    fun setTabBackground(
        index: Int,
        selectedTabColor: Int,
    ) {
        val shape = DrawableFactory.createShapeDrawable(
            color = selectedTabColor,
            radius = ViewUtils.convertToPixels(8f, DimensionUnit.DP)
        )

        binding?.apply {
            bg0.background = null
            bg1.background = null
            bg2.background = null
            bg3.background = null
            bg4.background = null
        }

        when (index) {
            0 -> binding?.bg0?.background = shape
            1 -> binding?.bg1?.background = shape
            2 -> binding?.bg2?.background = shape
            3 -> binding?.bg3?.background = shape
            4 -> binding?.bg4?.background = shape
        }
    }


    /**
     * Shows the first tabsSize containers and hides the rest. For example, tabsSize 3 shows bg0 to
     * bg2 and hides bg3 and bg4. Zero or less hides all five, and 5 or more shows all five.
     */
    internal fun setTabsSize(tabsSize: Int) {
        binding?.apply {
            bg0Container.visibility = if (tabsSize < 1) GONE else VISIBLE
            bg1Container.visibility = if (tabsSize < 2) GONE else VISIBLE
            bg2Container.visibility = if (tabsSize < 3) GONE else VISIBLE
            bg3Container.visibility = if (tabsSize < 4) GONE else VISIBLE
            bg4Container.visibility = if (tabsSize < 5) GONE else VISIBLE
        }
    }

}
