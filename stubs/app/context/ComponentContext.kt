// The context a screen host is built around (app/registrar/ComponentRegistry.kt, apply); nothing more of it is read.
package app.context

class ComponentContext
