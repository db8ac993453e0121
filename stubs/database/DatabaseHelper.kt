// Stand-in for the MoEngage SDK's database adapter (the MoEngage SDK is not served on Maven Central);
// reached under this name from app/storage/migration/DatabaseMigrator.kt. Members called there only.
package database

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import query.QueryParams

class DatabaseHelper(private val database: SQLiteDatabase) {
    fun query(table: String, params: QueryParams): Cursor? =
        database.query(table, params.projection, params.selection, null, null, null, null)

    /** The row id of the inserted row, -1 when the insert failed. */
    fun insert(table: String, values: ContentValues): Long = database.insert(table, null, values)
}
