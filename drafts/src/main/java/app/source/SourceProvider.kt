package app.source

import app.values.SourceValue

/**
 * Gives its value, suspending until it is there.
 */
interface SourceProvider {
    suspend fun getSource(): SourceValue
}
