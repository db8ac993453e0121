// Stand-in for Sentry's sentry-android-fragment FragmentLifecycleIntegration (that module is not
// served on Maven Central): an integration that records no fragment breadcrumbs.
package io.sentry.android.fragment

import android.app.Application
import io.sentry.IHub
import io.sentry.Integration
import io.sentry.SentryOptions

class FragmentLifecycleIntegration(
    private val application: Application,
    private val filterFragmentLifecycleBreadcrumbs: Set<FragmentLifecycleState>,
    private val enableAutoFragmentLifecycleTracing: Boolean,
) : Integration {
    override fun register(hub: IHub, options: SentryOptions) {}
}
