package app.sync

import meta.AppMeta

/**
 * @param integratedModulesInfo A list containing information of the integrated modules.
 * @param lastIntegratedModulesSyncVersion Version of the last integrated modules sync.
 * @param appMeta Meta data of the app.
 */
internal data class IntegratedModuleBatchMeta(
    val integratedModulesInfo: List<Any>,
    val lastIntegratedModulesSyncVersion: Int,
    val appMeta: AppMeta,
)
