/*
 * Binds the match screen's views. The static inflate inflates activity_match_start without a
 * parent, and each property looks up its view once, at construction.
 */
package binding

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import app.alsavik.chat.R
import com.opensource.svgaplayer.SVGAImageView

/** The views of layout activity_match_start that the match screen uses. */
class ActivityMatchStartBinding private constructor(override val root: View) : ViewBinding {
    val bg: View = root.findViewById(R.id.bg)
    val ivCover: ImageView = root.findViewById(R.id.iv_cover)
    val ivBack: ImageView = root.findViewById(R.id.iv_back)
    val svgaImageView: SVGAImageView = root.findViewById(R.id.svga_image_view)
    val btnMatch: View = root.findViewById(R.id.btn_match)
    val tvMatchPrice: TextView = root.findViewById(R.id.tv_match_price)
    val btnGoddessMatch: View = root.findViewById(R.id.btn_goddess_match)
    val tvGoddessMatchPrice: TextView = root.findViewById(R.id.tv_goddess_match_price)
    val viewCoupon: View = root.findViewById(R.id.view_coupon)
    val tvCoupon: TextView = root.findViewById(R.id.tv_coupon)

    companion object {
        // @JvmStatic makes this a real static method, which TransparentStatusBar2UI needs to find
        // it through getMethod("inflate", LayoutInflater) and call it through invoke(null, …).
        @JvmStatic
        fun inflate(inflater: LayoutInflater) =
            ActivityMatchStartBinding(inflater.inflate(R.layout.activity_match_start, null, false))
    }
}
