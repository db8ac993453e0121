package app.task

/**
 * A merged no-argument lambda whose result the caller casts (SwitchLambda takes a view-model
 * store owner from it; the selection-handle draw block asks it whether the handle is visible).
 */
typealias LazyLambda = () -> Any?
