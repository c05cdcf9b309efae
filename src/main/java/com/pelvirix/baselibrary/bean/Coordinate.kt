package com.pelvirix.baselibrary.bean

/**
 * A point in pixels, relative to the activity's content root, from which a theme change is
 * animated.
 */
data class Coordinate(var x: Int, var y: Int)
