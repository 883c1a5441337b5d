// Stand-in for the utility library's toast call that the served utilcode lacks: a short toast of the text.
package com.blankj.utilcode.util

import android.app.ActivityThread
import android.widget.Toast

object ToastUtils {
    @JvmStatic
    fun jfdgjfj(text: CharSequence?) {
        Toast.makeText(ActivityThread.currentApplication(), text, Toast.LENGTH_SHORT).show()
    }
}
