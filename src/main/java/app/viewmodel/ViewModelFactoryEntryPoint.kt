package app.viewmodel

/**
 * The entry point that BaseHiltActivity asks its activity component for when it builds its
 * view-model factory (ActivityComponentImpl implements it).
 */
interface ViewModelFactoryEntryPoint
