// Stand-in for the SVGA animation player (not served here): it reads the animation file and shows
// one plain shape for it, with no frame-by-frame playing.
package com.opensource.svgaplayer

import android.content.Context
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.OvalShape
import android.util.AttributeSet
import android.widget.ImageView
import java.io.IOException

class SVGAVideoEntity(val data: ByteArray)

class SVGAParser(private val context: Context) {

    interface ParseCompletion {
        fun onComplete(videoItem: SVGAVideoEntity)
        fun onError()
    }

    /**
     * Reads the file and calls back on the caller's thread before returning. The SVGA library
     * instead decodes on a background thread and calls back later.
     */
    fun decodeFromAssets(name: String, callback: ParseCompletion) {
        val data = try {
            context.assets.open(name).use { it.readBytes() }
        } catch (e: IOException) {
            return callback.onError()
        }
        callback.onComplete(SVGAVideoEntity(data))
    }
}

class SVGADrawable(val videoItem: SVGAVideoEntity) : ShapeDrawable(OvalShape()) {
    init {
        paint.color = 0xFF26C6DA.toInt()
        intrinsicWidth = 200
        intrinsicHeight = 200
    }
}

class SVGAImageView(context: Context, attrs: AttributeSet?) : ImageView(context, attrs) {
    var isAnimating = false
        private set

    fun startAnimation() {
        isAnimating = true
    }

    fun stopAnimation(clear: Boolean) {
        isAnimating = false
        if (clear) setImageDrawable(null)
    }
}
