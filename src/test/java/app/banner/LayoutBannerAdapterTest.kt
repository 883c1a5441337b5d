/*
 * Checks that LayoutBannerAdapter gives each banner page an ImageView that fills the page with
 * center-crop scaling, and that onBindView gets that page's item. The test subclass tags each page
 * with its item. The loop moves the banner one page at a time, idling the main looper so the new
 * page is laid out before reading the first child of ViewPager2's inner RecyclerView.
 */
package app.banner

import android.app.Activity
import android.os.Looper
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.alsavik.chat.R
import com.youth.banner.Banner
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LayoutBannerAdapterTest {

    @Test
    fun pagesAreBxFillingThePageEachBoundToItsItem() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val items = listOf(R.mipmap.t, R.mipmap.default_user_avatar, R.mipmap.icon_group_select)
        val banner = Banner<Int, LayoutBannerAdapter<Int>>(activity)
        banner.setAdapter(object : LayoutBannerAdapter<Int>(items) {
            override fun onBindView(holder: BannerHolder, data: Int, position: Int, size: Int) {
                (holder.itemView as ImageView).setImageResource(data)
                holder.itemView.tag = data
            }
        })
        activity.setContentView(banner)
        // ViewPager2 holds its pages in a RecyclerView, which is its first child.
        val pages = banner.viewPager2.getChildAt(0) as RecyclerView
        for (item in items) {
            shadowOf(Looper.getMainLooper()).idle()
            val page = pages.getChildAt(0) as ImageView
            assertEquals(ImageView.ScaleType.CENTER_CROP, page.scaleType)
            assertEquals(MATCH_PARENT, page.layoutParams.width)
            assertEquals(MATCH_PARENT, page.layoutParams.height)
            assertEquals(item, page.tag)
            banner.setCurrentItem(banner.currentItem + 1, false)
        }
    }
}
