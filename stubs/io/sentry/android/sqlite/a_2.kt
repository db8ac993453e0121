// Stand-in for Sentry's SQLite database wrapper (sentry-android-sqlite's SentrySupportSQLiteDatabase,
// not on the class path): d the database it wraps; reached under this name from
// app/lambda/SwitchLambda.kt (cases 9, 10). Members read there only.
package io.sentry.android.sqlite

import androidx.sqlite.db.SupportSQLiteDatabase

abstract class a_2 {
    abstract val d: SupportSQLiteDatabase
}
