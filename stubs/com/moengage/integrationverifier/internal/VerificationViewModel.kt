// Stand-in for the MoEngage SDK (not served on Maven Central at the versions tried): the
// integration-verification view model; `g` is the executor it runs its tasks on, `d` the repository
// that registers (a()) or unregisters (d()) the device for verification, `e` its SDK instance part
// holding the logger (`d`), `h` the live result of the last request; under the shrunk names the app
// uses (app/ui/clicks/ViewClickDispatcher.kt, app/tasks/TaskRunner.kt kind 3). There is no MoEngage
// server here: register and unregister do nothing.
package com.moengage.integrationverifier.internal

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import logging.Logger
import verification.VerificationResult
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class VerificationViewModel : ViewModel() {
    @JvmField
    val g: ExecutorService = Executors.newSingleThreadExecutor()

    @JvmField
    val d = Repository()

    @JvmField
    val e = Instance()

    @JvmField
    val h: Lazy<MutableLiveData<VerificationResult>> = lazy { MutableLiveData<VerificationResult>() }

    class Repository {
        fun a() {}

        fun d() {}
    }

    class Instance {
        @JvmField
        val d = Logger()
    }
}
