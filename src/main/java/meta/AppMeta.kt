package meta

/** The app's version, sent with the integrated modules' batch (IntegratedModuleBatchMeta). */
data class AppMeta(
    val versionName: String,
    val versionCode: Int,
)
