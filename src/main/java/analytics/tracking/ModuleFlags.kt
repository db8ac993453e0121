package analytics.tracking

import kmm.KmmModuleStatus

class ModuleFlags {

    var isEnabled: Boolean = false
    var isReady: Boolean = false

    // kmmModuleStatus is only required to be non-null, it is not stored
    constructor(isEnabled: Boolean, isReady: Boolean, kmmModuleStatus: KmmModuleStatus) {
        this.isEnabled = isEnabled
        this.isReady = isReady
    }

    /**
     * The no-argument form leaves both flags at their false defaults.
     */
    constructor()

}
