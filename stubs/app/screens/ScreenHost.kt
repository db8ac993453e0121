// What app/registrar/ComponentRegistry.kt builds from a component context (apply): it holds the context.
package app.screens

import app.context.ComponentContext

class ScreenHost(val context: ComponentContext)
