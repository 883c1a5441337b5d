/*
 * Decodes a resource to a bitmap on the calling thread and shows it in an ImageView.
 */
package image

import android.content.Context
import android.graphics.BitmapFactory
import android.widget.ImageView

object BitmapUtil {
    fun loadImage(context: Context, resId: Int, imageView: ImageView) {
        imageView.setImageBitmap(BitmapFactory.decodeResource(context.resources, resId))
    }
}
