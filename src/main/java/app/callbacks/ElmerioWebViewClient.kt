package app.callbacks

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import app.details.ViewPostTask
import app.util.ElmerioUtils
import com.elmerio.features.store.productDetails.subControllers.MoreProductDetailsSheetFragment
import com.elmerio.views.ElmerioWebView

/**
 * Web view client whose page handling depends on [kind]: disables text selection,
 * injects installment popup styles or opens links outside the web view.
 */
class ElmerioWebViewClient(private val host: Any, private val kind: Int) : WebViewClient() {
    /**
     * Kind 3 and any unlisted kind only delegate to the base class here. Kinds 2 and 4 skip the
     * base call entirely.
     */
    override fun onPageFinished(view: WebView?, url: String?) {
        when (kind) {
            // The host is cast only to read its settings manager; the script and the task both act
            // on the view passed into the callback.
            0 -> {
                val swv0 = host as ElmerioWebView
                super.onPageFinished(view, url)
                if (!swv0.settingsManager.isContentCopyrightHidden() && view != null) view.loadUrl("javascript:(function() { " + "document.body.style.userSelect = 'none'; })()")
                // The task is queued on the view's message queue, so it runs only after this
                // callback has returned; kind 0 gives it task kind 2.
                if (view != null) view.post(ViewPostTask(view, 2))
            }
            // Kind 1 matches kind 0 except that the posted ViewPostTask gets kind 3 instead of 2.
            1 -> {
                val swvExpGroup = host as ElmerioWebView
                super.onPageFinished(view, url)
                if (!swvExpGroup.settingsManager.isContentCopyrightHidden() && view != null) view.loadUrl("javascript:(function() { " + "document.body.style.userSelect = 'none'; })()")
                if (view != null) view.post(ViewPostTask(view, 3))
            }
            2 -> {
                val swvTabby = host as ElmerioWebView
                // The script creates a style element, fills it with the CSS below and appends it
                // to the document head, so these rules sit on top of the page's own styles. The
                // body fills the height, and the padding and backgrounds of the promo wrapper and
                // the dialog are cleared. Every close control is hidden with !important, and the
                // popup and its backdrop are pinned to all four edges of the viewport, with the
                // content stretched to full width and at least full height.
                val jsTabby =
                    "javascript:(function() { \n" +
                        "\n" +
                        "    var node = document.createElement('style');\n" +
                        "\n" +
                        "    node.type = 'text/css';\n" +
                        "    node.innerHTML = ' \n    " +
                        "\n    " +
                        "html, body {\n" +
                        "    height: 100%;\n" +
                        "    margin: 0;\n" +
                        "}\n" +
                        "\n" +
                        "[class^=\"styles__tabby-promo-wrapper\"] {\n" +
                        "    background: none;\n" +
                        "    padding: 0;\n" +
                        "}\n" +
                        "\n" +
                        "\n" +
                        "\n" +
                        "#TabbyDialogContainer.styles__body--f482e {" +
                        "\n" +
                        "background:#fff !important;" +
                        "\n" +
                        "border-radius:0 !important;\n    " +
                        "padding: 32px !important;\n" +
                        "}\n" +
                        "\n" +
                        ".styles__backdrop--a2480 {\n" +
                        "padding: 0 !important;\n" +
                        "}\n" +
                        "\n" +
                        "[class^=\"styles__body\"] {\n" +
                        "    padding: 0;\n" +
                        "}\n" +
                        "\n" +
                        "[class^=\"styles__close\"] {\n" +
                        "    display: none !important;\n" +
                        "}\n" +
                        "\n" +
                        ".spotii-popup__content {\n" +
                        "    width: 100%;\n" +
                        "    padding: 0;\n" +
                        "    box-shadow: none;\n" +
                        "    border-radius: 0;\n" +
                        "}\n" +
                        "\n" +
                        ".spotii-popup__close {\n" +
                        "    display: none !important;\n" +
                        "}\n" +
                        ".spotii-popup {\n" +
                        "  position: fixed;\n" +
                        "  left: 0;\n" +
                        "  top: 0;\n" +
                        "  bottom: 0;\n" +
                        "  right: 0;\n" +
                        "  z-index: 99998" +
                        "\n" +
                        "}\n" +
                        "\n" +
                        ".spotii-popup__backdrop {\n" +
                        "  position: absolute;\n" +
                        "  left: 0;\n" +
                        "  top: 0;\n" +
                        "  bottom: 0;\n" +
                        "  right: 0;\n" +
                        "  background: rgba(0, 0, 0, .5)\n" +
                        "}\n" +
                        "\n" +
                        ".spotii-popup__wrap {\n" +
                        "  width: 100%;\n" +
                        "  max-width: 754px;\n" +
                        "  position: relative;\n" +
                        "  left: 0;\n" +
                        "  top: 0;\n" +
                        "  height: 100%;\n" +
                        "  transform: none;\n" +
                        "  border-radius: 0;\n" +
                        "  overflow-y: auto\n" +
                        "}\n" +
                        "\n" +
                        ".spotii-popup__content {\n" +
                        "  color: #333;\n" +
                        "  font-size: 16px;\n" +
                        "  text-align: center;\n" +
                        "  box-sizing: border-box;\n" +
                        "  background: #fff;\n" +
                        "  border-radius: 16px;\n" +
                        "  padding: 40px 32px 24px;\n" +
                        "  box-shadow: 0 4px 15px rgba(0, 0, 0, .15);\n" +
                        "  min-height: 100%;\n" +
                        "}\n" +
                        "\n" +
                        ".spotii-popup__close {\n" +
                        "  display: none !important;\n" +
                        "}\n" +
                        "\n" +
                        ".spotii-popup__logo {\n" +
                        "  width: 160px;\n" +
                        "  margin: 0 auto 16px\n" +
                        "}\n" +
                        "\n" +
                        ".spotii-popup__moto {\n" +
                        "  font-weight: 700;\n" +
                        "  font-size: 1.25em;\n" +
                        "  margin: 0 0 8px\n" +
                        "}\n" +
                        "\n" +
                        ".spotii-popup__moto b {\n" +
                        "  color: #ff4d4a\n" +
                        "}\n" +
                        "\n" +
                        ".spotii-popup__statement {\n" +
                        "  color: #666;\n" +
                        "  margin: 0 0 40px\n" +
                        "}\n" +
                        "\n" +
                        ".spotii-popup__row {\n" +
                        "  overflow: hidden;\n" +
                        "  text-align: center\n" +
                        "}\n" +
                        "\n" +
                        ".spotii-popup__col {\n" +
                        "  display: inline-block;\n" +
                        "  vertical-align: top;\n" +
                        "  width: 230px;\n" +
                        "  box-sizing: border-box;\n" +
                        "  padding-left: 12px;\n" +
                        "  padding-right: 12px;\n" +
                        "  margin-bottom: 40px\n" +
                        "}\n" +
                        "\n" +
                        ".spotii-popup__icon {\n" +
                        "  color: #ff4d4a;\n" +
                        "  display: inline-block;\n" +
                        "  vertical-align: middle;\n" +
                        "  padding: 20px;\n" +
                        "  background: #066;\n" +
                        "  background: rgba(255, 77, 74, .1);\n" +
                        "  border-radius: 50%;\n" +
                        "  margin-bottom: 16px\n" +
                        "}\n" +
                        "\n" +
                        ".spotii-popup__icon svg {\n" +
                        "  vertical-align: middle\n" +
                        "}\n" +
                        "\n" +
                        ".spotii-popup__point-title {\n" +
                        "  font-weight: 700;\n" +
                        "  font-size: 1em;\n" +
                        "  line-height: 1.375;\n" +
                        "  min-height: 2.75em;\n" +
                        "  margin: 0 0 8px\n" +
                        "}\n" +
                        "\n" +
                        ".spotii-popup__point-text {\n" +
                        "  color: #666;\n" +
                        "  line-height: 1.5;\n" +
                        "  font-size: .875em;\n" +
                        "  margin: 0\n" +
                        "}\n" +
                        "\n" +
                        ".spotii-popup__cta {\n" +
                        "  margin: 0 0 40px\n" +
                        "}\n" +
                        "\n" +
                        ".spotii-popup .spotii-popup__button, .spotii-popup .spotii-popup__button:active, .spotii-popup .spotii-popup__button:hover, .spotii-popup .spotii-popup__button:visited {\n" +
                        "  display: inline-block;\n" +
                        "  vertical-align: middle;\n" +
                        "  color: #fff;\n" +
                        "  font-weight: 700;\n" +
                        "  font-size: .875em;\n" +
                        "  text-align: center;\n" +
                        "  text-decoration: none;\n" +
                        "  padding: 12px 40px;\n" +
                        "  border-radius: 8px;\n" +
                        "  background: #fe6b5f;\n" +
                        "  cursor: pointer;\n" +
                        "  transition: color 180ms ease, background 180ms ease\n" +
                        "}\n" +
                        "\n" +
                        ".spotii-popup .spotii-popup__button:hover {\n" +
                        "  background: #ff4d4a\n" +
                        "}\n" +
                        "\n" +
                        ".spotii-popup__footer {\n" +
                        "  color: #999;\n" +
                        "  font-size: .75em;\n" +
                        "  margin: 32px 0 0\n" +
                        "}\n" +
                        "\n" +
                        ".spotii-popup__footer a {\n" +
                        "  color: #999\n" +
                        "}\n" +
                        "\n" +
                        ".spotii-animation-zoom-in {\n" +
                        "  opacity: 0;\n" +
                        "  transform: scale(.9);\n" +
                        "  transition: all .3s ease\n" +
                        "}\n" +
                        "\n" +
                        ".spotii-animation-zoom-in-enter {\n" +
                        "  opacity: 1;\n" +
                        "  transform: scale(1)\n" +
                        "}';\n" +
                        "\n" +
                        "document.head.appendChild(node);\n" +
                        "})()"
                // Unlike kinds 0 and 1, this kind ignores the view parameter and hands the script
                // to the host web view's own loadUrlAsync.
                swvTabby.loadUrlAsync(jsTabby)
            }
            // This kind works on the fragment's bound web view rather than the view argument, and
            // a missing binding skips both steps.
            4 -> {
                val mpdf = host as MoreProductDetailsSheetFragment
                if (!mpdf.settingsManager.isContentCopyrightHidden()) mpdf.binding?.webView?.loadUrl("javascript:(function() { " + "document.body.style.userSelect = 'none'; })()")
                // Clears the flag that TouchListener kind 0 sets on each touch, so after a page
                // load the scroll view may intercept gestures again.
                mpdf.binding?.scrollView?.requestDisallowInterceptTouchEvent(false)
            }
            else -> super.onPageFinished(view, url)
        }
    }

    /**
     * Only kind 3 takes over navigation; every other kind keeps the WebView default.
     */
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        when (kind) {
            3 -> {
                val swv3 = host as ElmerioWebView
                // A null request gives the string "null" here, because Kotlin defines toString on
                // a null receiver.
                ElmerioUtils.openUrl(swv3.context, request?.url.toString())
                // Returning true tells the WebView the load has been handled, so the web view
                // itself never opens the URL.
                return true
            }
            else -> return super.shouldOverrideUrlLoading(view, request)
        }
    }
}
