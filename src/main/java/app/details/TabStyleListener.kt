/*
 * Restyles tabs on selection changes for two screens, chosen by kind: kind 0 serves the product
 * details tabs of ProductDetailsViewHolder2, and any other kind serves the login tabs of
 * LoginFragment. owner is cast to the matching type on each selection, so a kind that does not
 * match the owner's type throws ClassCastException there. In both cases the selected tab's
 * ElmerioTextView takes the accent colour and an unselected one takes dividerGray. Kind 0 also
 * switches the typeface and shows one content container. The login kind reads the tab's Boolean
 * tag to choose between phone and email input and updates the login button.
 */
package app.details

import com.elmerio.R
import app.util.ViewUtils
import app.util.setFontTypeface
import com.google.android.material.tabs.TabLayout
import com.elmerio.features.authentication.login.LoginFragment
import com.elmerio.models.appArchitecture.enums.FontTypeface
import com.elmerio.views.widgets.ElmerioTextView

class TabStyleListener(
    val owner: Any,
    val tabLayout: TabLayout,
    val kind: Int
) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {
        when (this.kind) {
            0 -> {
                val elmerioTextView = tab?.customView as? ElmerioTextView
                if (elmerioTextView != null) {
                    elmerioTextView.setTextColor(app.util.AppConfigHolder.accentColor)
                }
                val elmerioTextView2 = tab?.customView as? ElmerioTextView
                if (elmerioTextView2 != null) {
                    elmerioTextView2.setFontTypeface(FontTypeface.BOLD)
                }
                val viewHolder = owner as ProductDetailsViewHolder2
                val binding = viewHolder.binding
                // The tab tag tells which section to show; the other one is hidden
                binding.containerDetails.setVisibility(if (tab?.tag == viewHolder.commentsTabKey) 8 else 0)
                binding.commentsContainer.setVisibility(if (tab?.tag == viewHolder.detailsTabKey) 8 else 0)
            }

            else -> {
                // A missing or non-Boolean tag counts as true, which selects the phone input.
                val bool = tab?.tag as? Boolean
                val booleanValue = bool ?: true
                val viewHolder2 = this.owner as LoginFragment
                viewHolder2.isFirstLoad = booleanValue
                val loginBinding = viewHolder2.binding
                if (loginBinding != null) {
                    // The status view is hidden on every login tab change; the steps after it use
                    // safe calls, so they still run when the binding is null.
                    loginBinding.statusView.visibility = 8
                }
                val elmerioTextView3 = tab?.customView as? ElmerioTextView
                if (elmerioTextView3 != null) {
                    elmerioTextView3.setTextColor(app.util.AppConfigHolder.accentColor)
                }
                loginBinding?.phoneNumberView?.setVisibility(if (viewHolder2.isFirstLoad) 0 else 8)
                loginBinding?.emailView?.setVisibility(if (viewHolder2.isFirstLoad) 8 else 0)
                // The button is enabled unless the visible input field is empty
                if (viewHolder2.isFirstLoad) {
                    val binding2 = loginBinding
                    // With no binding the method returns and the button keeps its current state.
                    if (binding2 != null) {
                        val numberView = binding2.phoneNumberView
                        val z: Boolean
                        if (numberView == null) {
                            z = false
                        } else {
                            val phoneEditText =
                                numberView.input
                            val text = phoneEditText
                            // A missing phone view disables the button, and null text enables it,
                            // since only non-null empty text counts as empty.
                            z = if (text != null && text.length == 0) false else true
                        }
                        binding2.loginButton.setEnabledState(z)
                    } else return
                } else {
                    val binding3 = loginBinding
                    if (binding3 != null) {
                        val emailField = binding3.emailView
                        val z2: Boolean
                        if (emailField == null) {
                            z2 = false
                        } else {
                            // The email text is reached through viewBinding.edtEmail. A null at
                            // any step after emailField leaves the text null, which enables the
                            // button, whereas a null emailField disables it.
                            val emailField2 = emailField.viewBinding
                            val elmerioEditText = emailField2?.edtEmail
                            val text = elmerioEditText?.text
                            z2 = if (text != null && text.length == 0) false else true
                        }
                        binding3.loginButton.setEnabledState(z2)
                    } else return
                }
            }
        }
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
        val currentKind = this.kind
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        // Kind 0 greys the label and returns it to MEDIUM; other kinds only grey it, so their
        // typeface is left unchanged.
        when (this.kind) {
            0 -> {
                val elmerioTextView = tab?.customView as? ElmerioTextView
                if (elmerioTextView != null) {
                    elmerioTextView.setTextColor(
                        ViewUtils.getColor(
                            this.tabLayout,
                            R.color.dividerGray
                        )
                    )
                }
                val elmerioTextView2 = tab?.customView as? ElmerioTextView
                elmerioTextView2?.setFontTypeface(FontTypeface.MEDIUM)
            }

            else -> {
                val elmerioTextView3 = tab?.customView as? ElmerioTextView
                if (elmerioTextView3 != null) {
                    elmerioTextView3.setTextColor(
                        ViewUtils.getColor(
                            this.tabLayout,
                            R.color.dividerGray
                        )
                    )
                }
            }
        }
    }
}
