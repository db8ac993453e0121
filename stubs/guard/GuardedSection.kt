// Stand-in for the transport runtime's SynchronizationGuard.CriticalSection, the same as
// sync.GuardedWork; reached under this name from app/sync3/EventWorker.kt.
package guard

import sync.GuardedWork

typealias GuardedSection = GuardedWork<Any?>
