// Stand-in for the MoEngage trigger-evaluator module's row converter of triggered campaign paths (the
// MoEngage SDK is not served on Maven Central); reached under this name from
// app/storage/migration/DatabaseMigrator.kt. The stand-in copies a row as it is.
package marshaller

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.DatabaseUtils
import sdk.SdkInstance

class TriggerCampaignMarshaller(private val context: Context, private val sdkInstance: SdkInstance) {
    fun cursorToTriggerCampaignEntity(cursor: Cursor): ContentValues =
        ContentValues().also { DatabaseUtils.cursorRowToContentValues(cursor, it) }

    fun entityToValues(entity: ContentValues): ContentValues = ContentValues(entity)
}
