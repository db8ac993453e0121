@file:JvmName("BundleFunctions")

package app.utils

import android.os.Bundle
import androidx.core.os.bundleOf

/** A bundle of the given key-value pairs (a fragment's arguments). */
fun toBundle(vararg pairs: Pair<String, Any?>): Bundle = bundleOf(*pairs)
