package app.util

import kotlin.random.Random

/** This many milliseconds, spread at random by up to a tenth either way, as a whole number. */
fun Double.jitter(): Long = (this * Random.nextDouble(0.9, 1.1)).toLong()
