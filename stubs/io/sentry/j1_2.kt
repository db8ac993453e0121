// Stand-in for a type of the Sentry SDK's internals under the shortened name the app uses (the shrinker
// renamed the bundled SDK's internals); app/registrar/ComponentRegistry.kt implements it and calls none of its members.
package io.sentry

interface j1_2
