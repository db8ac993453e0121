package tasksource

/**
 * Where the tasks combined by a continuation come from.
 */
interface TaskSource
