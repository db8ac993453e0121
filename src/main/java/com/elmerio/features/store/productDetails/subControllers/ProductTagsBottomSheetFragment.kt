/*
 * Shows a product's tags as chips that wrap across lines inside a sheet. Callers must assign tags
 * and languageWords before the view is first created, because both are lateinit and are read in
 * onFirstViewCreated. The view model is an EmptyViewModel scoped to this fragment.
 * tagsSheetCallback is exposed for other code and is not read here.
 */
package com.elmerio.features.store.productDetails.subControllers

import adapters.TagBlogAdapter
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import callbacks.CartFragment2
import com.google.android.flexbox.FlexboxLayoutManager
import com.elmerio.bases.BaseViewModel
import com.elmerio.bases.EmptyViewModel
import com.elmerio.models.LanguageWords
import com.elmerio.models.ProductDetailsTag
import app.databinding.ProductTagsSheetBinding as SheetFragmentProductTagsBinding
import app.decoration.SpacingItemDecoration
import helpers.UiUtils
import app.util.ViewUtils
import app.productdetails.ProductDetailsLambda

class ProductTagsBottomSheetFragment :
    Hilt_ProductTagsBottomSheetFragment<SheetFragmentProductTagsBinding, EmptyViewModel>() {

    private val viewModel: EmptyViewModel by viewModels()
    /**
     * Its elements are copied into the adapter's items once, so adding to or removing from this
     * list afterwards does not change what is shown.
     */
    lateinit var tags: ArrayList<ProductDetailsTag>
    private val tagsAdapter = TagBlogAdapter(1)
    lateinit var languageWords: LanguageWords
    var tagsSheetCallback: ProductDetailsLambda? = null

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    override fun inflateBinding(inflater: LayoutInflater, group: ViewGroup?): SheetFragmentProductTagsBinding {
        return SheetFragmentProductTagsBinding.inflate(inflater, group, false)
    }

    override fun createViewModel(): EmptyViewModel = viewModel

    override fun onFirstViewCreated() {
        binding?.tvTitle?.text = languageWords.pages.blogArticles["tags"]
        binding?.closeIcon?.let { UiUtils.setOnClickAction(it, CartFragment2(this, 0)) }

        binding?.recyclerView?.run {
            adapter = tagsAdapter
            tagsAdapter.run {
                // Clearing first keeps tags from being duplicated if this block runs again, and
                // notifyDataSetChanged is needed because the list was replaced in place.
                items.clear()
                items.addAll(tags)
                notifyDataSetChanged()
                // The placeholder is a dispatcher built with code 1, separate from the close
                // action's code 0.
                placeholder = CartFragment2(this@ProductTagsBottomSheetFragment, 1)
            }
            // Wrap mode moves chips to a new line when the current row is full, in place of
            // scrolling one long row.
            setLayoutManager(
                FlexboxLayoutManager(context, 0).apply {
                    flexWrap = com.google.android.flexbox.FlexWrap.WRAP
                }
            )
            visibility = View.VISIBLE
            val spacing = ViewUtils.dpToPx(6f)
            // Gives each chip equal spacing on all four sides.
            addItemDecoration(SpacingItemDecoration(spacing, spacing, spacing, spacing))
        }
    }
}
