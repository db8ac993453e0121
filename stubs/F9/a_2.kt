// Stand-in for MoEngage core's tracked event (not served on Maven Central): b its details; reached
// under this name from app/lambda/SwitchLambda.kt (case 11, a log text). Members read there only.
package F9

class a_2(val b: String)
