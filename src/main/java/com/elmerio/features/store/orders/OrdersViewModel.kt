package com.elmerio.features.store.orders

import androidx.paging.Pager
import androidx.paging.PagingConfig
import com.elmerio.bases.BaseViewModel
import orders.GetOrdersSuccess as FirstTabOrdersAction
import orders.GetPendingOrdersSuccess as SecondTabOrdersAction
import app.api.OrdersRepository
import orders.ShowEmptyOrders

class OrdersViewModel(
val ordersRepository: OrdersRepository
) : BaseViewModel() {

    /**
     * Each call builds a new pager with a page size of 15. The repository gets 0 for the first tab
     * and 1 for the second.
     */
    fun loadFirstTabOrders() {
        val pager = Pager(
            config = PagingConfig(15),
            pagingSourceFactory = { ordersRepository.createOrdersPagingSource(0) }
        )
        // Every emitted PagingData becomes an action that the fragment hands to the matching tab's
        // adapter.
        launchSimple(this, pager.flow) {
            submitDelegate(FirstTabOrdersAction(it))
        }
    }

    fun loadSecondTabOrders() {
        val pager = Pager(
            config = PagingConfig(15),
            pagingSourceFactory = { ordersRepository.createOrdersPagingSource(1) }
        )
        launchSimple(this, pager.flow) {
            submitDelegate(SecondTabOrdersAction(it))
        }
    }

    /** The first tab has no orders: the fragment shows the empty state. */
    fun showEmptyOrders() = submitDelegate(ShowEmptyOrders)

    /** The second tab has no orders: the fragment shows the empty state. */
    fun showEmptyPendingOrders() = submitDelegate(ShowEmptyOrders)
}
