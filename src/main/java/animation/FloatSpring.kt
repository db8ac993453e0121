package animation

/**
 * One spring for every dimension: the wrapper built from a damping ratio and a stiffness.
 */
typealias FloatSpring = app.animate.TypedWrapper
