package state

/** Shared settings of the drag state: the threshold that RatingValueLambda kind 2 reads (it does not change the progress). */
object DataService {
    val threshold = 0f
}
