package com.wellaria.core_ui

class ClickDelay @JvmOverloads constructor(
        private val interval: Int = MIN_INTERVAL
) {
    /**
     * Starts at construction time, so a click within the first `interval` ms after creation is
     * also dropped.
     */
    private var mLastEventTime: Long = System.currentTimeMillis()

    // Runs the action only if more than `interval` ms have passed since the last accepted click
    fun delay(clicked: () -> Unit) {
        val time = System.currentTimeMillis()
        if (time - mLastEventTime > interval) {
            mLastEventTime = time
            clicked()
        }
    }

    private companion object {
        private const val MIN_INTERVAL = 400
    }
}
