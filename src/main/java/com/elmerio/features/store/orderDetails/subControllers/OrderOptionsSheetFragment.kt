/*
 * Lists an order's option groups in a sheet. The groups arrive as a Parcelable list under the
 * "groups" argument and are copied into a MixedListAdapter. The recycler view shows them with
 * dotted dividers between rows, and the labels come from the injected words.
 */
package com.elmerio.features.store.orderDetails.subControllers

import adapters.MixedListAdapter
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.viewbinding.ViewBinding
import com.elmerio.R
import com.elmerio.bases.BaseViewModel
import com.elmerio.bases.EmptyViewModel
import com.elmerio.models.LanguageWords
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.SheetFragmentOrderOptionsBinding
import javax.inject.Inject

@AndroidEntryPoint
class OrderOptionsSheetFragment :
    Hilt_OrderOptionsSheetFragment<SheetFragmentOrderOptionsBinding, EmptyViewModel>() {

    private val options by lazy {
        arguments?.getParcelableArrayList<Parcelable>("groups")
    }

    private val viewModel: EmptyViewModel by viewModels ()

    /**
     * The adapter is a field, so it is built once for each fragment instance and refilled in
     * bindViews. Stable ids let the recycler view keep item views across a full refresh.
     */
    val adapter = MixedListAdapter(6).apply { setHasStableIds(true) }

    @Inject
    lateinit var languageWords: LanguageWords

    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): SheetFragmentOrderOptionsBinding {
        return SheetFragmentOrderOptionsBinding.inflate(inflater, group, false).apply {
            languages = languageWords
        }
    }

    override fun createViewModel(): EmptyViewModel {
        return viewModel
    }

    override fun bindViews() {
        options?.let {
            // Clearing before adding replaces the contents, so binding again does not duplicate
            // rows. With no "groups" argument, the adapter keeps whatever it already held.
            val newList = it.toList()
            adapter.items.clear()
            adapter.items.addAll(newList)
            adapter.notifyDataSetChanged()
        }

        binding?.rvOptions?.apply {
            addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL).apply {
                // The !! throws if the divider drawable cannot be loaded.
                setDrawable(ContextCompat.getDrawable(context, R.drawable.card_dotted_divider_light_primary)!!)
            })
            // The qualified this is needed because inside apply, a bare adapter would mean the
            // RecyclerView's own property.
            adapter = this@OrderOptionsSheetFragment.adapter
        }
    }


}
