// Something listeners register with, under the name app/registrar/ComponentRegistry.kt implements.
package app.hooks

interface ListenerRegistration {
    fun register(listener: RegistrationListener)
}
