// Stand-in for Compose foundation's LazyListItemProviderImpl; reached under this name from app/lambdas/SwitchLambda.kt. Members called
// there only.
package app.content

import app.tagged.CollectorTag

class SnapshotItemProvider(val state: FileUploadViewHolder, val content: ContentSnapshot, val keyIndexMap: CollectorTag)
