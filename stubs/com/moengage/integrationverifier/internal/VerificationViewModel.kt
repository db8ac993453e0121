// Stand-in for the MoEngage SDK (not served on Maven Central at the versions tried): the
// integration-verification view model; `g` is the executor it runs its tasks on, under the shrunk
// name the app uses.
package com.moengage.integrationverifier.internal

import androidx.lifecycle.ViewModel
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class VerificationViewModel : ViewModel() {
    @JvmField
    val g: ExecutorService = Executors.newSingleThreadExecutor()
}
