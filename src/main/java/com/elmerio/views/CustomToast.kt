/*
 * Shows a full-width, top-anchored, non-focusable dialog banner with a message, an icon and a
 * progress bar tinted by type, read from the "message" and "type" arguments. onCreate reads the
 * arguments, onCreateView inflates the binding and pads the top, and onViewCreated binds the views
 * and starts both a countdown timer and a delayed dismissal of the same duration. onResume
 * reshapes the window each time the dialog resumes. Every dismissal path goes through
 * dismissSafely, and onDestroyView cancels the pending dismissal and the timer.
 */
package com.elmerio.views

import extensions.applyInsets
import app.ui.events.TouchOutsideListener
import app.delegate.TaggedDelegate
import toast.FetchSchemaFlow
import toast.ToastType as ArticleListEvent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.elmerio.R
import bindings.ViewCustomToastBinding as CustomToastBinding
import io.sentry.Sentry
class CustomToast : DialogFragment() {

    internal lateinit var viewBinding: CustomToastBinding
    /**
     * Created in onViewCreated; onDestroyView clears its callbacks so the delayed dismissal cannot
     * run after the view is destroyed.
     */
    private var handler: Handler? = null
    private var countDownTimer: CountDownTimer? = null
    private var message: String = ""
    private var type: ArticleListEvent = ArticleListEvent.SUCCESS
    /**
     * Five seconds in milliseconds, shared by the countdown timer and the delayed dismissal so
     * both end together.
     */
    private val duration = 5_000L

    /**
     * Dismisses the dialog once it is added and the child [FragmentManager] state
     * is not saved; otherwise retries after a short delay, up to three times.
     *
     * @param retryCounter Current retry counter
     */
    fun dismissSafely(retryCounter: Int) {
        // Counters 0, 1 and 2 each schedule one more try, and at 3 the method stops, so it makes
        // at most four attempts about 100 ms apart and then leaves the dialog showing.
        if (isAdded && !childFragmentManager.isStateSaved) {
            dismissAllowingStateLoss()
        } else if (retryCounter < 3) {
            Sentry.addBreadcrumb("CustomToast dismissSafely")
            // Uses a new Handler, not the field, so onDestroyView does not cancel these retries.
            Handler(Looper.getMainLooper()).postDelayed({ dismissSafely(retryCounter + 1) }, 100)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            message = getString("message", "")
            // API 33 and later use the typed lookup. A missing or null "type" falls back to INFO,
            // while having no arguments at all keeps SUCCESS and an empty message.
            type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getParcelable("type", ArticleListEvent::class.java)
            } else {
                @Suppress("DEPRECATION")
                getParcelable<ArticleListEvent>("type")
            } ?: ArticleListEvent.INFO
        }
        dialog?.window?.attributes?.windowAnimations = R.style.transitionTopDialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        Sentry.addBreadcrumb("CustomToast onCreateView")
        // Transparent background so only the inflated layout is visible.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        viewBinding = CustomToastBinding.inflate(inflater, container, false)
        val root = viewBinding.root

        // Top padding equal to the theme's action bar height
        val attrs = intArrayOf(android.R.attr.actionBarSize)
        val theme = context?.theme
        val typedArray = theme?.obtainStyledAttributes(attrs)
        // Falls back to 0 when there is no context; the pixel dimension is truncated, so 56.5
        // becomes 56.
        val insetTop = typedArray?.getDimension(0, 0f)?.toInt() ?: 0
        // The typed array must be recycled once the value has been read.
        typedArray?.recycle()
        root.applyInsets(
            top = insetTop,
        )

        return viewBinding.root
    }

    override fun onDestroyView() {
        Sentry.addBreadcrumb("CustomToast onDestroyView")
        handler?.removeCallbacksAndMessages(null)
        countDownTimer?.cancel()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        Sentry.addBreadcrumb("CustomToast onResume")
        val params = WindowManager.LayoutParams()
        // Copies the current attributes so that only the width, height and gravity set below
        // change.
        params.copyFrom(dialog?.window?.attributes)
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
        params.gravity = Gravity.TOP
        dialog?.window?.attributes = params
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        // With FLAG_NOT_FOCUSABLE the window never takes input focus, so key input goes to the
        // window behind it.
        dialog?.window?.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.root.setOnTouchListener(
            TouchOutsideListener(
                viewBinding.root,
                TaggedDelegate(this, 3)
            )
        )

        // Pick the icon and the progress tint color for the message type.
        val backgroundColorRef = when (type) {
            ArticleListEvent.DANGER -> {
                viewBinding.icon.setImageResource(R.drawable.ic_error)
                R.color.error
            }

            ArticleListEvent.SUCCESS -> {
                viewBinding.icon.setImageResource(R.drawable.ic_success)
                R.color.success
            }

            else -> {
                // Every type other than DANGER and SUCCESS, including INFO, uses the info icon and
                // the primary color.
                viewBinding.icon.setImageResource(R.drawable.ic_toast_info)
                R.color.primary
            }
        }

        viewBinding.messageView.text = message

        // Dismisses immediately, starting a fresh retry count of 0.
        viewBinding.actionButton.setOnClickListener { dismissSafely(0) }

        // The tint is applied only when the fragment has a context.
        context?.let {
            viewBinding.progressBar.progressTintList =
                ColorStateList.valueOf(ContextCompat.getColor(it, backgroundColorRef))
        }

        // Start countdown timer.
        countDownTimer = FetchSchemaFlow(this, duration).start()

        // Schedule dismissal using a Handler.
        handler = Handler(Looper.getMainLooper())
        // Fires at the same duration as the timer; if the view is destroyed first, onDestroyView
        // removes this callback.
        handler?.postDelayed({
            dismissSafely(0)
        }, duration)

        Sentry.addBreadcrumb("CustomToast onViewCreated")
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // Looks up only the fixed tag "MessagesDialog", whatever tag is passed, so only a
        // CustomToast shown under that tag gets replaced.
        val existingDialog = manager.findFragmentByTag("MessagesDialog")
        if (existingDialog is CustomToast) {
            // commitAllowingStateLoss lets the removal go through even after the manager has saved
            // its state.
            manager.beginTransaction().apply {
                // Remove the existing dialog
                remove(existingDialog)
                // Commit the transaction to finalize the removal
                commitAllowingStateLoss()
            }
        }
        // Now show the new dialog
        super.show(manager, tag)
    }
}
