package app.callbacks

import androidx.navigation.fragment.NavHostFragment

// The graph id that a NavHostFragment keeps in a private field: the controller set-up (DispatchLambda
// kind 14) and the saved-state provider read and restore it.
private val graphIdField = NavHostFragment::class.java.getDeclaredField("graphId").apply { isAccessible = true }

var NavHostFragment.graphId: Int
    get() = graphIdField.getInt(this)
    set(value) = graphIdField.setInt(this, value)
