package effects

/**
 * The producer that branch 15 of the page dispatcher pairs with a state. No member of it is called
 * in this tree; it is the type the pairing takes.
 */
interface FlowProducer
