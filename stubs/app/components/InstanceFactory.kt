// Firebase's component factory (com.google.firebase.components.ComponentFactory, served by
// firebase-components) under the name the registrar classes use (app/registrar/ExecutorFactory.kt,
// app/registrar/ComponentRegistry.kt): they build instances of any type.
package app.components

import com.google.firebase.components.ComponentFactory

typealias InstanceFactory = ComponentFactory<Any>
