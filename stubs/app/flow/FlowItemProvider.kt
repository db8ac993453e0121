// Stand-in for Compose foundation's LazyGridItemProviderImpl; reached under this name from app/lambdas/SwitchLambda.kt. Members called
// there only.
package app.flow

import app.tagged.CollectorTag

class FlowItemProvider(val state: Dimension, val content: FlowContent, val keyIndexMap: CollectorTag)
