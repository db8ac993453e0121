package modelloader

import com.bumptech.glide.load.model.ModelLoader

/**
 * The load that a model loader hands back: its source key and the fetcher that reads the data.
 */
typealias LoadData = ModelLoader.LoadData<*>
