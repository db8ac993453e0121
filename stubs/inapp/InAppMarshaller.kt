// Stand-in for the MoEngage in-app module's row converters (the MoEngage SDK is not served on Maven
// Central); reached under this name from app/storage/migration/DatabaseMigrator.kt. The stand-in
// copies a row as it is: each column's value is read and written back unchanged.
package inapp

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.DatabaseUtils
import sdk.SdkInstance

class InAppMarshaller(private val context: Context, private val sdkInstance: SdkInstance) {
    fun cursorToCampaignEntity(cursor: Cursor): ContentValues = rowOf(cursor)

    fun campaignEntityToValues(entity: ContentValues): ContentValues = ContentValues(entity)

    fun cursorToStatModel(cursor: Cursor): ContentValues = rowOf(cursor)

    fun statModelToValues(model: ContentValues): ContentValues = ContentValues(model)

    private fun rowOf(cursor: Cursor): ContentValues =
        ContentValues().also { DatabaseUtils.cursorRowToContentValues(cursor, it) }
}
