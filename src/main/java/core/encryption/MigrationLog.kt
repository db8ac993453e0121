/*
 * Builds log texts for shared preference migration, picking one by mode each time it is invoked.
 */
package core.encryption

import app.storage.migration.DatabaseMigrator

class MigrationLog(
    val mode: Int,
    val owner: DatabaseMigrator,
) : () -> Any {
    override fun invoke(
    ): Any {
        return when (mode) {
            0 -> "Core_MigrationHandler" +
                " getCurrentSharedPreference(): already on latest version"

            1 -> "Core_MigrationHandler" +
                " migrateSharedPreference() : "

            2 -> "Core_MigrationHandler" +
                " migrateSharedPreference(): non-encrypted to " +
                        "non-encrypted migration not required"

            3 -> "Core_MigrationHandler" +
                " migrateSharedPreference() : Shared preference migration completed"

            // Modes 1 and 4 differ only in the space before the colon; any mode other than 0 to 4
            // yields the failed-to-fetch message.
            4 -> "Core_MigrationHandler" +
                " migrateSharedPreference():"

            else -> "Core_MigrationHandler" +
                " migrateSharedPreference(): failed to fetch current shared pref"
        }
    }
}
