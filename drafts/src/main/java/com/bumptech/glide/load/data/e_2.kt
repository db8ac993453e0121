// The image loader's data fetcher under the shortened name the app's merged classes use.
package com.bumptech.glide.load.data

typealias e_2 = DataFetcher<*>
