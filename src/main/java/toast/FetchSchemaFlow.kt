package toast

import android.os.CountDownTimer
import com.elmerio.views.CustomToast

/**
 * The toast's countdown: every 10 ms its progress bar shows the share of the time still left
 * (100 at the start, 0 at the end). Dismissing is left to the toast's own delayed call.
 */
class FetchSchemaFlow(
    private val toast: CustomToast,
    private val duration: Long,
) : CountDownTimer(duration, 10L) {

    override fun onTick(millisUntilFinished: Long) {
        toast.viewBinding.progressBar.progress = (millisUntilFinished * 100 / duration).toInt()
    }

    override fun onFinish() {
        toast.viewBinding.progressBar.progress = 0
    }
}
