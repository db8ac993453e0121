// Stand-in for the certificate-transparency library's log state (the library is not served on Maven
// Central); reached under this name from app/core2/Holder.kt's toLogListResult. Each state carries the
// time it was entered.
package com.appmattus.certificatetransparency.internal.loglist.model.v3

import java.time.Instant

sealed class State(val timestamp: Instant) {
    class Pending(timestamp: Instant) : State(timestamp)

    class Qualified(timestamp: Instant) : State(timestamp)

    class Usable(timestamp: Instant) : State(timestamp)

    class ReadOnly(timestamp: Instant) : State(timestamp)

    class Retired(timestamp: Instant) : State(timestamp)

    class Rejected(timestamp: Instant) : State(timestamp)
}
