/*
 * Binds an order rating screen to either store feedback or shipping feedback, depending on
 * isStore. Each setter stores its value, raises one dirty bit and requests a rebind.
 * executeBindings later takes and clears those bits, widens them into bits for the derived values
 * it needs, reads only those values from the rating and language words, and writes them to the
 * views. A full invalidation also applies the fixed borders.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import app.binding.applyIcon
import app.binding.setBorder
import app.util.IconDrawable
import com.google.android.material.imageview.ShapeableImageView
import com.iarcuschin.simpleratingbar.SimpleRatingBar
import com.elmerio.R
import com.elmerio.models.LanguageWords
import com.elmerio.models.OrderDetailsRating
import com.elmerio.views.widgets.ElmerioEditText
import com.elmerio.views.widgets.ElmerioTextView

class OrderRatingBinding(
    bindingComponent: DataBindingComponent?, root: View, loadingView: ConstraintLayout,
    commentText: ElmerioEditText, iconIMG: ShapeableImageView, ratingBar: SimpleRatingBar,
    serviceNameText: ElmerioTextView, title: ElmerioTextView, totalOpinionsTV: ElmerioTextView
) : BaseOrderRatingBinding(
    bindingComponent,
    root,
    loadingView,
    commentText,
    iconIMG,
    ratingBar,
    serviceNameText,
    title,
    totalOpinionsTV
) {
    /**
     * Dirty bits: 1 is the rating, 2 the language words, 4 isStore and 8 a full invalidation;
     * executeBindings adds bits from 0x10 upward for each derived value.
     */
    @JvmField
    var dirtyFlags = 0L

    /**
     * The value is stored before its bit is raised, so the next executeBindings pass recomputes
     * every store or shipping value that depends on it.
     */
    override fun setIsStore(isStore: Boolean?) {
        this.isStore = isStore
        synchronized(this) {
            dirtyFlags = dirtyFlags or 4L
        }
        notifyChange()
        requestRebind()
    }

    override fun setOrderRating(orderRating: OrderDetailsRating?) {
        this.orderRating = orderRating
        synchronized(this) {
            dirtyFlags = dirtyFlags or 1L
        }
        notifyChange()
        requestRebind()
    }

    override fun setLanguageWords(languageWords: LanguageWords?) {
        this.languageWords = languageWords
        synchronized(this) {
            dirtyFlags = dirtyFlags or 2L
        }
        notifyChange()
        requestRebind()
    }

    /**
     * True while a setter or invalidateAll has raised a bit that executeBindings has not yet
     * consumed.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return dirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // This replaces the bits rather than adding to them: flag 8 alone passes every mask
            // check, so all values and the fixed borders are rebound.
            dirtyFlags = 8L
        }
        requestRebind()
    }

    override fun executeBindings() {
        // The bits are taken and cleared under the lock, so a setter called during this pass
        // raises fresh bits for the next pass; this local hides the field.
        var dirtyFlags = synchronized(this) {
            val flags = this.dirtyFlags
            this.dirtyFlags = 0L
            flags
        }
        val currentRating = orderRating
        val localLanguageWords = languageWords
        val isStoreBoxed = isStore
        var isStoreValue = false
        if (0xfL and dirtyFlags != 0L) {
            // A null isStore counts as false, so shipping mode is the default.
            isStoreValue = isStoreBoxed ?: false
            if (0xfL and dirtyFlags != 0L) {
                // Store mode adds 0x20 and 0x800 for the store title and hint; shipping mode adds
                // 0x10 and 0x400 for the company name and shipping hint, so a change to language
                // words alone still gets them.
                if (isStoreValue) {
                    dirtyFlags = dirtyFlags or 0x820L
                } else {
                    dirtyFlags = dirtyFlags or 0x410L
                }
            }
            // Mask 0xd leaves out language bit 2, so the feedback, logo and placeholder bits are
            // added only when the rating, isStore or everything changed.
            if (0xdL and dirtyFlags != 0L) {
                dirtyFlags = dirtyFlags or (if (isStoreValue) 0xa280L else 0x5140L)
            }
        }
        var shippingRating = 0.0f
        var shippingContent: String? = null
        var logo: String? = null
        var textName: String? = null
        var feedbackRating = 0.0f
        var feedbackContent: String? = null
        // Example: setLanguageWords alone in shipping mode gives 0x2 or 0x410, which is 0x412.
        // Only 0x10 and 0x400 match here, so just the company name is read for the shipping hint;
        // feedback and logo are left alone.
        if (0xd4d0L and dirtyFlags != 0L) {
            if (0x5450L and dirtyFlags != 0L) {
                val shipping = currentRating?.shipping
                if (0x4040L and dirtyFlags != 0L) {
                    val feedback = shipping?.feedback
                    // Each value falls back to 0 or null when its own bit is unset or when any
                    // link in the rating chain is null.
                    shippingRating = if (0x4000L and dirtyFlags == 0L || feedback == null) {
                        0.0f
                    } else feedback.rating
                    shippingContent = if (0x40L and dirtyFlags == 0L || feedback == null) {
                        null
                    } else feedback.content
                }
                if (0x1410L and dirtyFlags != 0L) {
                    val company = shipping?.company
                    logo = if (0x1000L and dirtyFlags == 0L || company == null) {
                        null
                    } else company.logo
                    textName = if (0x410L and dirtyFlags == 0L || company == null) {
                        null
                    } else company.name
                }
            }
            if (0x8080L and dirtyFlags != 0L) {
                val store = currentRating?.store
                val feedbackAux = store?.feedback
                feedbackRating = if (0x8000L and dirtyFlags == 0L || feedbackAux == null) {
                    0.0f
                } else feedbackAux.rating
                feedbackContent = if (0x80L and dirtyFlags == 0L || feedbackAux == null) {
                    null
                } else feedbackAux.content
            }
        }
        var shipRate: String? = null
        var storeTitle: String? = null
        var storeRateHint: String? = null
        if (0xc20L and dirtyFlags != 0L) {
            val pages = localLanguageWords?.pages
            val rating1 = pages?.rating
            // The shipping hint joins the localized prefix, a space and the company name read
            // above.
            shipRate = if (0x400L and dirtyFlags == 0L) {
                null
            } else rating1?.get("write_shipping_rate") + " " + textName
            storeTitle = if (0x20L and dirtyFlags == 0L || rating1 == null) null else rating1["store"]
            storeRateHint = if (0x800L and dirtyFlags == 0L || rating1 == null) null else rating1["write_store_rate"]
        }
        // The launcher mipmap is the icon placeholder only in store mode, under bit 0x200;
        // otherwise the placeholder is 0.
        val placeholderRes = if (0x200L and dirtyFlags != 0L) R.mipmap.ic_launcher else 0
        // Store mode shows the store title as the name and keeps the store hint; shipping mode
        // keeps the company name and uses the shipping hint.
        if ((dirtyFlags and 0xfL) != 0L) {
            if (isStoreValue) {
                textName = storeTitle
            }
            if (!isStoreValue) {
                storeRateHint = shipRate
            }
        } else {
            storeRateHint = null
            textName = null
        }
        var iconPlaceholder = 0
        var commentContent: String? = null
        var rate = 0.0f
        var imgUrl: String? = null
        // Store mode shows store feedback with no image URL; shipping mode shows shipping feedback
        // with the company logo.
        if ((dirtyFlags and 0xdL) != 0L) {
            iconPlaceholder = if (isStoreValue) placeholderRes else 0
            commentContent = if (!isStoreValue) shippingContent else feedbackContent
            rate = if (isStoreValue) feedbackRating else shippingRating
            imgUrl = if (!isStoreValue) logo else null
        }
        // This styling depends on no variable, so it is applied only on a full invalidation.
        if (8L and dirtyFlags != 0L) {
            loadingView.setBorder(
                ViewDataBinding.getColorFromResource(loadingView, R.color.gray_10),
                1.0f,
                ViewDataBinding.getColorFromResource(loadingView, R.color.gray_97),
                8.0f,
                0.0f,
                0.0f,
                0.0f,
                0.0f
            )
            commentText.setBorder(
                ViewDataBinding.getColorFromResource(commentText, R.color.gray_10),
                1.0f,
                ViewDataBinding.getColorFromResource(commentText, R.color.gray_95),
                8.0f,
                0.0f,
                0.0f,
                0.0f,
                0.0f
            )
            iconIMG.setBorder(
                0,
                1.0f,
                ViewDataBinding.getColorFromResource(iconIMG, R.color.gray_95),
                50.0f,
                0.0f,
                0.0f,
                0.0f,
                0.0f
            )
        }
        if (0xfL and dirtyFlags != 0L) {
            commentText.hint = storeRateHint
            TextViewBindingAdapter.setText(serviceNameText, textName)
        }
        // This runs only when the rating, isStore or everything changed, so a change to language
        // words alone leaves the comment, icon and rating as they are.
        if (0xdL and dirtyFlags != 0L) {
            TextViewBindingAdapter.setText(commentText, commentContent)
            val context = root.context
            val iconColor = ViewDataBinding.getColorFromResource(iconIMG, R.color.gray_60)
            iconIMG.applyIcon(
                imgUrl,
                IconDrawable(
                    context,
                    61233,
                    iconColor,
                    140.0f,
                    "sallaicons.ttf",
                    false
                ),
                iconPlaceholder
            )

            // The rating is not set while the view renders in the layout editor.
            if (!ratingBar.isInEditMode()) {
                ratingBar.rating = rate
            }
        }
    }

    /**
     * Maps the ids of the title and totalOpinionsTV views to the indices 5 and 6.
     */
    companion object {
        @JvmField
        val sparseIndexMap = SparseIntArray()

        init {
            sparseIndexMap.put(R.id.title, 5)
            sparseIndexMap.put(R.id.totalOpinionsTV, 6)
        }
    }
}
