// Stand-in for a Compose internal value that the shrinker renamed; app/lambda/SwitchLambda.kt
// (case 24) only compares it with the current one and wraps it in l0.j2.
package l0

abstract class g2_2
