package app.action

import android.os.Parcelable

/**
 * An event that a view model, fragment or activity hands on to another (fragment results carry it
 * in a bundle under "action" or "child_cation"), so every subclass is Parcelable.
 */
abstract class UiAction : Parcelable
