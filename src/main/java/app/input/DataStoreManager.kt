package app.input

import android.view.View

/** The text input of an editable [view]: the view that input connections are made on. */
class DataStoreManager(@JvmField val view: View)
