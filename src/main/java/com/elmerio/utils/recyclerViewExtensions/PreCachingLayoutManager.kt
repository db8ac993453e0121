package com.elmerio.utils.recyclerViewExtensions

import android.content.res.Resources
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * A vertical linear layout manager that lays out one screen height of items beyond each edge of
 * the list, so that they are bound before they scroll into view. LinearLayoutManager reads its
 * context only in the constructor that takes attributes, so none is passed.
 */
class PreCachingLayoutManager : LinearLayoutManager(null) {

    override fun calculateExtraLayoutSpace(state: RecyclerView.State, extraLayoutSpace: IntArray) {
        val extra = Resources.getSystem().displayMetrics.heightPixels
        extraLayoutSpace[0] = extra
        extraLayoutSpace[1] = extra
    }
}
