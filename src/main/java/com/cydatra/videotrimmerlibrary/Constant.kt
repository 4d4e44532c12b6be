/*
 * Holds shared constants as companion const vals: a selection limit in milliseconds, thumbnail
 * counts and steps, rotation strings compared against metadata text, and color strings.
 */
package com.cydatra.videotrimmerlibrary

class Constant {
    companion object {
        /**
         * The Long literal makes this 30000 ms a Long.
         */
        const val MAX_DURATION_MS = 30 * 1000L
        const val THUMB_COUNT_DEFAULT = 10
        const val PORTRAIT_ROTATION = "90"
        const val LANDSCAPE_ROTATION = "0"
        const val DEFAULT_STEP = 1
        const val THUMB_INTERVAL = 5
        const val THUMB_COLUMNS = 3
        const val INITIAL_OFFSET = 0
        const val FRAME_TIME_LIMIT_MS = 5000
        const val MASK_COLOR = "#9a000000"
        const val HANDLE_COLOR  ="#59B6D7"
        const val VERSION_KEY = "CRUUNT_VERSION"
    }
}
