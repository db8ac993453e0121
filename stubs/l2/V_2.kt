package l2

// Stand-in for a Compose/coroutines internal that the shrinker renamed; only the members that
// app.dispatch3.SwitchedLambda (case 19) uses: an actor and its channel.
abstract class V_2 {
    abstract val c: Channel

    interface Channel {
        fun o(cause: Throwable, b: Boolean): Boolean

        fun h(): Any?
    }
}
