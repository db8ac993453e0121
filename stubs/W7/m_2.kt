package W7

// Stand-in for a Compose/coroutines internal that the shrinker renamed; only the members that
// app.dispatch3.SwitchedLambda (case 13) uses.
abstract class m_2 {
    abstract val e: Any?
}
