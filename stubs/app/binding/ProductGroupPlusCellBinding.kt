// Stand-in for WorkManager's id generator (an internal of work-runtime) under the name that
// app/tasks2/TaskCallable.kt uses: the work database it keeps the next ids in.
package app.binding

class ProductGroupPlusCellBinding(val workDatabase: Any)
