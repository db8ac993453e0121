package forceupdate

import app.storage.AppSchema
import app.storage.CacheManager

/** Where the app versions are cached: [cache], under the kind [type]. */
class ForceUpdateRepository(val cache: CacheManager?, val type: AppSchema)
