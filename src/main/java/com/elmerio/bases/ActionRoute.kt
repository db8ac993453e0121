package com.elmerio.bases

import app.action.UiAction

/**
 * The bases' guard for their three action hooks (handleAction, onAction, onInAction, which hand an
 * action on to each other): a hook reached again with the action going round does nothing more.
 */
internal class ActionRoute {

    // The action going round the three names.
    private var routed: UiAction? = null

    fun route(action: UiAction, body: () -> Unit) {
        if (routed === action) return
        val outer = routed
        routed = action
        try {
            body()
        } finally {
            routed = outer
        }
    }
}
