package P0

// Stand-in for a Compose ui event type that a modifier node handles; reached under this name from
// app/ui/callbacks/MultiActionLambda.kt (case 11).
interface E_2
