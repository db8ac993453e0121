/*
 * Shows a product's 3D model in a web view by placing the URL from the "html_body" argument in a
 * small HTML page that loads a model viewer script. setupViews first registers a show listener
 * that forces the sheet fully open and undraggable, then wires the icon to dismiss, then builds
 * and loads the page. The show listener itself runs later, once the dialog appears.
 */
package com.elmerio.features.store.productDetails.subControllers

import android.content.DialogInterface
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.elmerio.bases.BaseViewModel
import com.elmerio.bases.EmptyViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.Fragment3dImageBinding as Image3dBottomSheetBinding
import app.util.setClickHandler

/**
 * Bottom sheet for 3D/AR product models.
 */
@AndroidEntryPoint
class Image3dBottomSheetFragment :
    Hilt_Image3dBottomSheetFragment<Image3dBottomSheetBinding, EmptyViewModel>() {
    private val viewModel: EmptyViewModel by viewModels()
    /**
     * The "html_body" argument is used as the model's URL. NONE skips locking, and the shown code
     * reads the value only once, in setupViews.
     */
    private val model3dUrl: String? by lazy(LazyThreadSafetyMode.NONE) { arguments?.getString("html_body") }
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }


    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): Image3dBottomSheetBinding {
        return Image3dBottomSheetBinding.inflate(inflater, container, false)
    }

    override fun createViewModel(): EmptyViewModel = viewModel

    override fun setupViews() {
        dialog?.apply {
            setOnShowListener {
                // The design_bottom_sheet frame exists only while the dialog is showing, so it is
                // looked up inside the show listener. With dragging off and collapse skipped, the
                // sheet opens expanded and cannot be dragged down.
                findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)?.let { sheet ->
                    BottomSheetBehavior.from(sheet).apply {
                        isDraggable = false
                        skipCollapsed = true
                        state = BottomSheetBehavior.STATE_EXPANDED
                    }
                }
            }
        }

        binding?.modelViewerIcon?.setClickHandler {
            dismiss()
        }

        val url = model3dUrl
        // A missing "html_body" loads nothing, and the web view stays blank.
        if (url != null) {
            // The URL is HTML-escaped before it goes inside the src attribute, so a quote in it
            // cannot end the attribute early. For example, & becomes &amp;.
            val htmlData = buildString {
                // The page loads the model-viewer module from unpkg, so the viewer needs network
                // access. Its viewport blocks zoom, and the #viewer style stretches the element to
                // fill the web view.
                append("\n     <header>\n    <meta name='viewport' content='width=device-width, initial-scale=1.0, maximum-scale=1.0, minimum-scale=1.0, user-scalable=no'>\n    <style type=\"text/css\">\n    #viewer {\n          max-height:100%;\n        height:100%;\n          max-width:100%;\n        width:100%;\n    }\n    </style>\n</header>\n    <body>\n            <script type=\"module\" src=\"https://unpkg.com/@google/model-viewer/dist/model-viewer.min.js\"></script>\n            <model-viewer ar\n            id=\"viewer\"\n                  ar-modes=\"webxr\"\n                  environment-image=\"neutral\" auto-rotate camera-controls\n                  alt=\"A 3D model of an astronaut.\"\n                  src=\"")
                    .append(TextUtils.htmlEncode(url))
                    .append("\"></model-viewer>\n    </body>\n  \n    ")
            }

            // The asset base URL gives the inline page a file origin, so any relative reference
            // would resolve into the app's assets.
            binding?.modelWebView?.loadDataWithBaseURL(
                "file:///android_asset/", htmlData, "text/html", "UTF-8", null
            )
        }


    }
}
