// Stand-in for Compose ui's AndroidViewHolder; reached under this name from app/lambdas/SwitchLambda.kt. Members called
// there only.
package app.holders

import android.content.Context
import android.view.ViewGroup

/** Hosts an Android view inside a composition. */
abstract class LayoutNodeHolder(context: Context) : ViewGroup(context)
