package app.injector

/**
 * Marks a component that can inject members.
 */
interface InjectorProvider
