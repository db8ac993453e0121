// Stand-in for Firebase's ComponentRegistrarProcessor under the name app/registrar/ComponentRegistry.kt implements:
// turns a registrar into its components.
package app.components

import com.google.firebase.components.ComponentRegistrar

interface RegistrarProcessor {
    fun processRegistrar(registrar: ComponentRegistrar): List<*>
}
