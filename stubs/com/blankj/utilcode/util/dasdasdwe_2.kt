// Stand-in for the utility library's status bar call that the served utilcode lacks: it sets the
// status bar's light (dark-icon) mode of a screen drawn under a transparent status bar.
package com.blankj.utilcode.util

import android.app.Activity
import androidx.core.view.WindowInsetsControllerCompat

object dasdasdwe_2 {
    @JvmStatic
    fun dwqfrwerfwere(activity: Activity, isLightMode: Boolean) {
        WindowInsetsControllerCompat(activity.window, activity.window.decorView).isAppearanceLightStatusBars = isLightMode
    }
}
