// Stand-in for sentry-android-sqlite's SentrySupportSQLiteOpenHelper.create (not on the class path): it
// wraps an open helper so that Sentry records spans of its queries. No spans are recorded here, so the
// helper is handed back as it is. Called by io/sentry/hints/i.kt.
package io.sentry.android.sqlite

import androidx.sqlite.db.SupportSQLiteOpenHelper

object c_2 {
    @JvmStatic
    fun a(delegate: SupportSQLiteOpenHelper): SupportSQLiteOpenHelper = delegate
}
