/*
 * Holds one banner section row: a horizontally scrolling list backed by a TagBlogAdapter, plus a
 * bold section title and a title view tinted with the primary color. The adapter and all list
 * setup are created once per holder in init, so binding a row only has to feed data to adapter and
 * set the two listener fields.
 */
package home.sections

import adapters.TagBlogAdapter
import android.content.res.ColorStateList
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ProgressListBinding
import app.decoration.SpacingItemDecoration
import app.home.tasks.BlogsCallback
import app.home.tasks.HomePageLambda
import app.util.dpToPx
import app.util.primaryColor
import app.util.setFontTypeface
import com.elmerio.models.appArchitecture.enums.FontTypeface

class BannerSectionViewHolder(val binding: ProgressListBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Stable ids are enabled before init attaches the adapter, because RecyclerView rejects a
     * change to that flag once the adapter has observers.
     */
    val adapter = TagBlogAdapter(2).apply { setHasStableIds(true) }
    var moreListener: HomePageLambda? = null
    var titleClickListener: BlogsCallback? = null

    init {
        binding.recyclerView.apply {
            adapter = this@BannerSectionViewHolder.adapter
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            val bottomPadding = dpToPx(12f)
            val itemSpacing = dpToPx(4f)
            addItemDecoration(
                SpacingItemDecoration(
                    horizontalSpacing = itemSpacing,
                    verticalSpacing = itemSpacing,
                    bottomSpacing = bottomPadding,
                    topSpacing = 0
                )
            )
            setHasFixedSize(true)
            setItemViewCacheSize(10)
        }
        setFontTypeface(binding.tvSectionTitle, FontTypeface.BOLD)
        binding.titleView.apply {
            val commonColors = primaryColor()
            setTextColor(commonColors)
            // The same primary color tints the compound drawables, so the icons match the text
            // color.
            val stateList = ColorStateList.valueOf(primaryColor())
            TextViewCompat.setCompoundDrawableTintList(this, stateList)
        }
    }
}
