/*
 * Pages through size guide HTML strings, creating a new SizeGuideDetailsFragment for each position
 * and passing that position's string under the "content_html" argument; the page count is the list
 * size.
 */
package adapters

import androidx.fragment.app.Fragment
import com.elmerio.features.store.productDetails.subControllers.sizeGuide.SizeGuideDetailsFragment
import androidx.core.os.bundleOf
import androidx.viewpager2.adapter.FragmentStateAdapter

class SizeGuidePagerAdapter(
    fragment: Fragment,
    val htmlContents: ArrayList<String>
) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = htmlContents.size

    override fun createFragment(position: Int): Fragment {
        val frag: Fragment = SizeGuideDetailsFragment()
        frag.arguments = bundleOf("content_html" to htmlContents[position])
        return frag
    }
}
