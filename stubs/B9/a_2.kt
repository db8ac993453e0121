// Stand-in for MoEngage core's tracked user attribute (not served on Maven Central): its name (a)
// and tracked value (b); reached under this name from app/contact/SwitchLambda.kt (case 10).
package B9

class a_2(val a: String, val b: Any?)
