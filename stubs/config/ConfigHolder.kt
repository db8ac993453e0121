// Stand-ins for a library's configuration (a helper that is only constructed, a holder of source,
// target and limit, and the defaults it starts from), reached under these names from a constructor of
// the merged class logging2/ProfileInstallerCallback.kt.
package config

class ConfigHelper

class ConfigHolder {
    var source: Any? = null
    var target: Any? = null
    var limit = 0
}

object Defaults {
    val source: Any? = null
    val target: Any? = null
}
