/*
 * Shows the content of a YoutubeLayoutBinding built from this activity and calls release on its
 * ytpv view when the activity is destroyed.
 */
package com.elmerio.features.store.homePage.sections.youtube

import android.os.Bundle
import app.base.BaseActivity
import app.youtube.YoutubeLayoutBinding

class YoutubeFullScreenActivity : BaseActivity() {
    private val binding: YoutubeLayoutBinding by lazy { YoutubeLayoutBinding(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding)
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.youtube.ytpv.release()
    }
}
