package app.paging

/**
 * The fetcher state of one generation of paged data; its hints go to [hintHandler].
 */
class PagingSnapshot(@JvmField val hintHandler: HintHandler) {
    /**
     * Keeps the hint state in [target].
     */
    class HintHandler(@JvmField val target: Any?)
}
