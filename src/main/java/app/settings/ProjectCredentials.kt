/*
 * Holds optional project identifiers and an API key, each defaulting to null.
 */
package app.settings

class ProjectCredentials(val projectId: String? = null, val appId: String? = null, val apiKey: String? = null)
