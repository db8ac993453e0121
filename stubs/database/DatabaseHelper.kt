// Stand-in for the MoEngage SDK's database adapter (the MoEngage SDK is not served on Maven Central);
// reached under this name from app/storage/migration/DatabaseMigrator.kt and
// core/encryption/CampaignDao.kt. Members called there only.
package database

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import query.QueryParams
import sdk.SdkInstance

class DatabaseHelper(private val database: SQLiteDatabase) {

    /** The adapter whose open helper opened the database; a helper made for an SDK instance has one. */
    lateinit var dbAdapter: DbAdapter
        private set

    /** The helper over the database of [sdkInstance]. */
    constructor(context: Context, sdkInstance: SdkInstance) : this(DbAdapter(InstanceOpenHelper(context, sdkInstance)))

    private constructor(adapter: DbAdapter) : this(adapter.openHelper.writableDatabase) {
        dbAdapter = adapter
    }

    fun query(table: String, params: QueryParams): Cursor? =
        database.query(table, params.projection, params.selection, null, null, null, null)

    /** The row id of the inserted row, -1 when the insert failed. */
    fun insert(table: String, values: ContentValues): Long = database.insert(table, null, values)
}

/** Holds the open helper of an SDK instance's database. */
class DbAdapter(val openHelper: SQLiteOpenHelper)

/**
 * Opens the database of one SDK instance, "MOEInteractions_<app id>" (the stand-in's naming). The
 * stand-in creates no tables: reading one fails, and DatabaseMigrator.migrateDatabases logs that
 * table's failure and goes on with the next.
 */
private class InstanceOpenHelper(context: Context, sdkInstance: SdkInstance) :
    SQLiteOpenHelper(context, "MOEInteractions_" + sdkInstance.instanceMeta.appId, null, 1) {
    override fun onCreate(db: SQLiteDatabase) {}

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}
}
