package app.core2

import androidx.room.EntityInsertionAdapter
import androidx.work.impl.model.Preference

/**
 * The insertion adapter that writes WorkManager's key-value preferences.
 */
typealias PreferenceInsertionAdapter = EntityInsertionAdapter<Preference>
