// Stand-in for a task of an SDK's internals that app/tasks2/TaskCallable.kt (kind 0) reads the
// result of; the shrinker left it under this name in the same package.
package app.tasks2

interface FetchSchemaFlow {
    val result: Any?
}
