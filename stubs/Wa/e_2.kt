// Stand-in for a verification SDK's view-model factory under the name the shrinker gave it (the SDK
// is not served); app/sizeguide/CompositeLambda.kt (case 17) only checks a target's type against it.
package Wa

interface e_2
