package com.elmerio.features.store.filter

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.elmerio.models.BaseModel

/**
 * The filter state that a product list (category or search) shares with its filter sheet; the list
 * takes it from the activity, the sheet from the list, so both see one instance.
 */
class FiltersSharedViewModel : ViewModel() {

    /** The applied filters: the sheet publishes them, the list observes them and reloads. */
    val filters = MutableLiveData<ArrayList<BaseModel.Filter>>()

    /** Set by the sheet while the list reloads with new filters. */
    val isLoading = MutableLiveData<Boolean>()

    /** True when the user cleared every filter from the sheet. */
    val clearRequest = MutableLiveData<Boolean>()

    /** The filters a list asks the sheet to open with. */
    val filtersToShow = MutableLiveData<ArrayList<BaseModel.Filter>>()

    private var shown = false

    private var fromSearch = false

    fun setFiltersShown(isShown: Boolean) {
        shown = isShown
    }

    fun setOpenedFromSearch(openedFromSearch: Boolean) {
        fromSearch = openedFromSearch
    }

    fun showFilters(list: ArrayList<BaseModel.Filter>) {
        filtersToShow.value = list
    }

    fun clearFilters(request: Boolean) {
        clearRequest.value = request
        filters.value = arrayListOf()
    }
}
