// Stand-in for a Compose foundation internal that the shrinker renamed into this package (the
// selection adjustment); only the type that app.dispatch3.SwitchedLambda (case 13) passes on.
package io.sentry

interface Z_2
