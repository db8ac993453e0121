package components

/** A parser of message parts (actions, attributes, payload bytes). */
interface Parser
