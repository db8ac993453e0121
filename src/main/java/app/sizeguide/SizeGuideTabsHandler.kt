package app.sizeguide

import adapters.SizeGuidePagerAdapter
import androidx.core.view.isVisible
import app.binding.TabConfigureCallback
import app.util.ViewUtils
import com.elmerio.R
import com.google.android.material.tabs.TabLayout
import com.elmerio.features.store.productDetails.subControllers.sizeGuide.SizeGuideSheetFragment
import com.google.android.material.tabs.TabLayoutMediator

internal class SizeGuideTabsHandler(
    private val sizeGuideFragment: SizeGuideSheetFragment
) : (ArrayList<*>) -> Unit {

    override fun invoke(tabs: ArrayList<*>) {
        // If the binding is null, nothing is set up and the method just returns.
        val binding = sizeGuideFragment.binding ?: return
        val tabLayout = binding.tabLayout

        // The tab strip is shown only when there is more than one tab.
        tabLayout.isVisible = tabs.size > 1

        if (tabs.size > 1) {
            tabLayout.setSelectedTabIndicatorColor(ViewUtils.primaryColor())
            tabLayout.setTabTextColors(
                TabLayout.createColorStateList(
                    ViewUtils.getColor(tabLayout, R.color.colorGray),
                    ViewUtils.primaryColor()
                )
            )

            tabLayout.addOnTabSelectedListener(
                TabStateListener(tabLayout, 0)
            )
        }

        val adapter = SizeGuidePagerAdapter(sizeGuideFragment, tabs)
        val viewPager = binding.viewPager
        viewPager.adapter = adapter
        viewPager.offscreenPageLimit = 4
        viewPager.isSaveEnabled = true
        // Swiping is disabled, so the pager cannot be changed by gesture.
        viewPager.isUserInputEnabled = false

        if (tabs.size > 1) {
            TabLayoutMediator(
                tabLayout,
                viewPager,
                TabConfigureCallback(17, tabs, sizeGuideFragment)
            ).attach()
        } else {
            // With one tab the strip stays hidden, no tabs are linked, and the pager moves up by
            // 40 dp.
            ViewUtils.setPageTranslation(viewPager, top = ViewUtils.dp(-40F))
        }
    }
}
