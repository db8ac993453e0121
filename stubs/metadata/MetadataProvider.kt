// Stand-in for a library interface that the merged class io/sentry/hints/i.kt implements under this
// name; that class overrides none of its members and nothing calls one, so it stands here without any.
package metadata

interface MetadataProvider
