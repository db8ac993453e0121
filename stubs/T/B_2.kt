package T

// Stand-in for a library collection whose toString prints itself as "(this)"; reached under this name
// from app/ui/callbacks/MultiActionLambda.kt (case 19), which only compares against it.
abstract class B_2
