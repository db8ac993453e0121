package app.physics

/**
 * The platform's fling curve: the part of the distance covered, and the velocity factor, at a
 * fraction of the fling's time. The curve is sampled in 100 steps and interpolated between them.
 */
object SplineCurve {
    private const val NB_SAMPLES = 100
    private const val START_TENSION = 0.5f
    private const val END_TENSION = 1.0f
    private const val P1 = START_TENSION * FlingConstants.INFLEXION.toFloat()
    private const val P2 = 1.0f - END_TENSION * (1.0f - FlingConstants.INFLEXION.toFloat())

    private val positions = FloatArray(NB_SAMPLES + 1)

    init {
        var xMin = 0.0f
        for (i in 0 until NB_SAMPLES) {
            val alpha = i.toFloat() / NB_SAMPLES
            var xMax = 1.0f
            var x: Float
            var tx: Float
            var coef: Float
            while (true) {
                x = xMin + (xMax - xMin) / 2.0f
                coef = 3.0f * x * (1.0f - x)
                tx = coef * ((1.0f - x) * P1 + x * P2) + x * x * x
                if (Math.abs(tx - alpha) < 1E-5) break
                if (tx > alpha) xMax = x else xMin = x
            }
            positions[i] = coef * ((1.0f - x) * START_TENSION + x) + x * x * x
        }
        positions[NB_SAMPLES] = 1.0f
    }

    /**
     * The point of the curve at [fraction] (0 to 1) of the fling's time.
     */
    @JvmStatic
    fun result(fraction: Float): Result {
        var distanceCoefficient = 1f
        var velocityCoefficient = 0f
        val index = (NB_SAMPLES * fraction).toInt()
        if (index < NB_SAMPLES) {
            val tInf = index.toFloat() / NB_SAMPLES
            val tSup = (index + 1).toFloat() / NB_SAMPLES
            val dInf = positions[index]
            val dSup = positions[index + 1]
            velocityCoefficient = (dSup - dInf) / (tSup - tInf)
            distanceCoefficient = dInf + (fraction - tInf) * velocityCoefficient
        }
        return Result(distanceCoefficient, velocityCoefficient)
    }

    /**
     * A point of the curve.
     */
    class Result(@JvmField val distanceCoefficient: Float, @JvmField val velocityCoefficient: Float)
}
