/*
 * Shows the restaurant's contact links in a bottom sheet. setupRecyclerView wires the adapter's
 * item listener, asks the view model to fetch the store's about sections, and adds a divider
 * before attaching the adapter. The answer returns through handleAction as StoreAboutSuccess.
 * There, the section of type ContactLinks replaces the adapter's list.
 */
package com.elmerio.features.menuTheme.contactRestaurantSheet

import com.elmerio.bases.BaseViewModel
import app.action.UiAction
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import com.elmerio.R
import app.databinding.ContactRestaurantBinding
import com.elmerio.models.StoreAbout
import app.contact.ContactAdapter
import app.contact.GetStoreAboutSuccess as StoreAboutSuccess
import dagger.hilt.android.AndroidEntryPoint
import app.lambdas2.MultiActionLambda

@AndroidEntryPoint
class ContactRestaurantBottomSheetFragment : Hilt_ContactRestaurantBottomSheetFragment<ContactRestaurantBinding, ContactUsRestaurantViewModel>(){

    private val adapter: ContactAdapter = ContactAdapter()

    val viewModel: ContactUsRestaurantViewModel by viewModels()
    override fun createViewModel(): BaseViewModel = viewModel

    override fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup?): ContactRestaurantBinding {
        inflater.inflate(R.layout.contact_restaurant, parent,false).run {
            return ContactRestaurantBinding.bind(this)
        }
    }


    override fun setupRecyclerView() {
        // Item taps are routed to MultiActionLambda, built with this fragment.
        adapter.itemListener = MultiActionLambda(this, 12)
        with(viewModel) {
            fetchStore()
        }
        binding?.recyclerView?.let { recyclerView ->
            // Divider is only added when its drawable resolves
            ContextCompat.getDrawable(recyclerView.context, R.drawable.divider)?.let { drawable ->
                val divider = DividerItemDecoration(recyclerView.context, DividerItemDecoration.VERTICAL)
                divider.setDrawable(drawable)
                recyclerView.addItemDecoration(divider)
            }
            recyclerView.adapter = adapter
        }
    }

    override fun handleAction(action: UiAction) {
        // The base class handles the action first, and then this sheet reacts to the cases it
        // knows.
        super.handleAction(action)
        when (action) {
            is StoreAboutSuccess -> {
                // find takes the first ContactLinks section. If there is none, the adapter keeps
                // its previous items. A section with null items empties the list.
                action.storeAboutList.find { it.type == StoreAbout.ContactType.ContactLinks }?.let { about ->
                    adapter.storeAbouts.apply {
                        clear()
                        addAll(about.items ?: ArrayList())
                    }
                    // The whole list was replaced, so the entire adapter is refreshed.
                    adapter.notifyDataSetChanged()
                }
            }
        }
    }
}
