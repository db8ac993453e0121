// Stand-in for the MoEngage SDK (not served on Maven Central at the versions tried): the push manager; `b` is its push-module handler under the shrunk name the
// app uses. The push module is not present, so it stays null.
package com.moengage.core.internal.push

import com.moengage.core.internal.push.base.PushBaseHandler

object PushManager {
    @JvmField
    var b: PushBaseHandler? = null
}
