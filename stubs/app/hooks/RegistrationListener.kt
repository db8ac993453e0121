// A listener that registers with a ListenerRegistration (app/registrar/ComponentRegistry.kt).
package app.hooks

interface RegistrationListener
