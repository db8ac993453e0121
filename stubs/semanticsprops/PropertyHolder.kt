// Stand-in for a captured semantics value; reached under this name from app/callbacks3/ActionDispatchLambda.kt. Members called
// there only.
package semanticsprops

class PropertyHolder(val value: Any?)
