package app.tagged

import app.adapter.Adapter

/**
 * A loaded page: its [meta] and the [adapter] of its items.
 */
class LoadResult(@JvmField val meta: Meta, @JvmField val adapter: Adapter)
