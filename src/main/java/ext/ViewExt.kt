/*
 * Throttles clicks with a timestamp kept in this call's closure.
 */
package ext

import android.os.SystemClock
import android.view.View

/** Passes a click on, and drops every further click that comes within [intervalMs] of the last one passed on. */
fun View.setOnSingleClickListener(intervalMs: Long = 500, onClick: (View) -> Unit) {
    // Starting at minus the interval lets the first click pass even at time 0: 0 - (-500) = 500,
    // which meets the 500 limit.
    var lastClick = -intervalMs
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (now - lastClick >= intervalMs) {
            lastClick = now
            onClick(it)
        }
    }
}
