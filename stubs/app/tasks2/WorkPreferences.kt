// WorkManager's preference table (androidx.work.impl, served by work-runtime) under the shrunk names
// that app/tasks2/TaskCallable.kt calls: l() the preference dao, q(key) a stored long, w(value) stores one.
package app.tasks2

import androidx.work.impl.WorkDatabase
import androidx.work.impl.model.Preference
import androidx.work.impl.model.PreferenceDao
import app.core2.NamedLongValue

fun WorkDatabase.l(): PreferenceDao = preferenceDao()

fun PreferenceDao.q(key: String): Long? = getLongValue(key)

fun PreferenceDao.w(value: NamedLongValue) = insertPreference(Preference(value.key, value.value))
