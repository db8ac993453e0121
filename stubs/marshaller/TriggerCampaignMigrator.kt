// Stand-in for the MoEngage trigger-evaluator module's database migrator (the MoEngage SDK is not
// served on Maven Central): the row converters of both SDK instances and the two databases, which
// app/storage/migration/DatabaseMigrator.kt reads (under the shrunk name
// datastore.LanguageWordsDataStore) to copy the triggered campaign paths.
package marshaller

import android.content.Context
import database.DatabaseHelper
import sdk.SdkInstance

class TriggerCampaignMigrator(
    context: Context,
    unencryptedSdkInstance: SdkInstance,
    encryptedSdkInstance: SdkInstance,
    val unencryptedDbAdapter: Any,
    val encryptedDbAdapter: Any,
) {
    val unencryptedMarshaller: Any = TriggerCampaignMarshaller(context, unencryptedSdkInstance)
    val encryptedMarshaller: Any = TriggerCampaignMarshaller(context, encryptedSdkInstance)
}
