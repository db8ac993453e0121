// Stand-in for WorkManager's ConstraintListener under the name the shrinker gave it; reached from
// app/shared/InAppLogLambda.kt (case 13), which removes one from its tracker.
package v4

interface b_2
