/*
 * Builds one of four log lines around a map of string pairs, chosen by type.
 */
package app.notifier

import kotlin.jvm.functions.Function0

class IdentityLog(
    val identifiers: LinkedHashMap<String, String>,
    val type: Int,
) : Function0<String> {
    /**
     * The owner argument is dropped; only identifiers and type are kept.
     */
    constructor(owner: Any?, identifiers: LinkedHashMap<String, String>, type: Int) : this(identifiers, type)

    // A map with other keys (the in-app campaigns with their trigger events), shown by its text.
    constructor(owner: Any?, entries: Map<*, *>, type: Int) :
        this(entries.entries.associateTo(LinkedHashMap()) { it.key.toString() to it.value.toString() }, type)

    override fun invoke(): String {
        // Types 0 and 1 report an identity being set under two different prefixes. Type 2 lists
        // visible campaigns, and any other value lists triggered campaign ids.
        return when (type) {
            0 -> "Core_Notifier onUserIdentitySet() : Identifiers: $identifiers"
            1 -> "Core_StateNotifier onUserIdentitySet() : $identifiers"
            2 -> "InApp_8.7.1_InAppGlobalCache getAllVisibleInAppForInstance() : visible campaigns $identifiers"
            else -> "InApp_8.7.1_ViewBuilder showTriggeredInApp() : campaign ids: $identifiers"
        }
    }
}
