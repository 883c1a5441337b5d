/*
 * Drives the match screen under Robolectric with MatchServer and Billing, checking prices, the
 * coupon badge, matching, polling, stopping and the recharge flow. Those objects keep their state
 * between tests, so setUp resets gold, coupons and the match and makes every purchase fail; each
 * test raises gold or coupons as it needs. The helpers click a view or a dialog button and then
 * idle the main looper, so posted work and fragment transactions have run before the asserts.
 */
package com.alsavik.app.mvp.ui.activity

import android.content.DialogInterface.BUTTON_NEGATIVE
import android.content.DialogInterface.BUTTON_POSITIVE
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import app.alsavik.chat.R
import app.duoyovideochat.alsavik.dialog.StopMatchFm
import app.duoyovideochat.alsavik.util.RechargeDialogUtil
import app.duoyovideochat.alsavik.util.RechargeResultHelper
import billing.Billing
import com.alsavik.app.mvp.application.MyApplication
import com.opensource.svgaplayer.SVGAImageView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import server.MatchServer
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MatchStartActivityTest {

    @Before
    fun setUp() {
        // Every data source gets default media info, so the screen's player can reach PREPARED
        // without a real track.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() }
        MatchServer.gold = 0
        MatchServer.freeCoupons = 0
        // Clears a match left by an earlier test, since matchType is kept in the object.
        MatchServer.cancelMatch()
        Billing.purchase = { _, _ -> false }
    }

    private val controllers = ArrayList<ActivityController<MatchStartActivity>>()

    // The bus outlives a test: a screen left open would take the next test's results.
    @After
    fun closeScreens() = controllers.forEach { it.close() }

    private fun launch() = Robolectric.buildActivity(MatchStartActivity::class.java).setup().also { controllers += it }

    /**
     * idleFor runs the tasks due within ms of virtual time; 0 runs only what is due now.
     */
    private fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    private fun MatchStartActivity.click(id: Int) {
        findViewById<View>(id).performClick()
        idle()
    }

    /**
     * StopMatchFm is found under its simple class name, so the screen must show it with that tag.
     */
    private fun MatchStartActivity.dialogs(tag: String?) = supportFragmentManager.fragments.filter { it.tag == tag }

    private fun MatchStartActivity.clickDialog(tag: String?, button: Int) {
        ((dialogs(tag).single() as DialogFragment).dialog as AlertDialog).getButton(button).performClick()
        idle()
    }

    private fun MatchStartActivity.assertNotMatching() {
        // Idles first, so a stop handled through posted work has finished before the checks.
        idle()
        assertEquals(View.VISIBLE, findViewById<View>(R.id.bg).visibility)
        assertTrue(dialogs(StopMatchFm::class.simpleName).isEmpty())
        assertFalse(MyApplication.getInstance().isMatching)
        assertEquals(0, MatchServer.matchType)
        assertFalse(mediaPlayer!!.isPlaying)
    }

    @Test
    fun opensWithPricesCoverAnimationAndPreparedTrack() {
        val activity = launch().get()
        // 20 and 60 are MatchServer's RANDOM_PRICE and GODDESS_PRICE, shown from the loaded
        // config.
        assertEquals("20", activity.findViewById<TextView>(R.id.tv_match_price).text.toString())
        assertEquals("60", activity.findViewById<TextView>(R.id.tv_goddess_match_price).text.toString())
        assertNotNull(activity.findViewById<ImageView>(R.id.iv_cover).drawable)
        assertTrue(activity.findViewById<SVGAImageView>(R.id.svga_image_view).isAnimating)
        assertEquals(ShadowMediaPlayer.State.PREPARED, shadowOf(activity.mediaPlayer).state)
    }

    @Test
    fun backClosesAndDestroyReleasesTrackAndAnimation() {
        val controller = launch()
        val activity = controller.get()
        activity.click(R.id.iv_back)
        assertTrue(activity.isFinishing)
        // finish alone does not destroy the activity under Robolectric, so the rest of the
        // lifecycle is run by hand.
        controller.pause().stop().destroy()
        assertNull(activity.mediaPlayer)
        assertFalse(activity.findViewById<SVGAImageView>(R.id.svga_image_view).isAnimating)
    }

    @Test
    fun couponBadgeFollowsTheConfigOnEveryResume() {
        MatchServer.freeCoupons = 2
        val controller = launch()
        val coupon = controller.get().findViewById<View>(R.id.view_coupon)
        assertEquals(View.VISIBLE, coupon.visibility)
        assertEquals("2", controller.get().findViewById<TextView>(R.id.tv_coupon).text.toString())
        assertNotNull(coupon.animation)
        MatchServer.freeCoupons = 0
        // Pausing and resuming checks that the config is read again on each resume, not only at
        // create.
        controller.pause().resume()
        assertEquals(View.GONE, coupon.visibility)
        assertNull(coupon.animation)
    }

    @Test
    fun acceptedMatchPollsUncharged_untilTheServerEndsIt() {
        MatchServer.gold = 100
        val activity = launch().get()
        activity.click(R.id.btn_match)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.bg).visibility)
        assertTrue(MyApplication.getInstance().isMatching)
        assertTrue(activity.mediaPlayer!!.isPlaying)
        // 100 gold minus the random price of 20 leaves 80.
        assertEquals(80, MatchServer.gold)
        // Waiting WAIT_TIME_MS lets one poll run. Asking again is free, so gold stays at 80.
        idle(MatchServer.WAIT_TIME_MS)
        assertEquals(1, activity.dialogs(StopMatchFm::class.simpleName).size)
        assertEquals(80, MatchServer.gold)
        // Ending the match on the server makes the next poll get CODE_NO_MATCH; the screen must
        // toast that reply's message.
        MatchServer.cancelMatch()
        idle(MatchServer.WAIT_TIME_MS)
        assertEquals("This match has ended", ShadowToast.getTextOfLatestToast())
        activity.assertNotMatching()
    }

    @Test
    fun quickSecondClickIsDropped_aLaterOnePasses() {
        MatchServer.gold = 120
        val activity = launch().get()
        activity.click(R.id.btn_goddess_match)
        // The second click comes at the same virtual time, inside the 500 ms throttle, so only one
        // goddess match is charged: 120 - 60 = 60.
        activity.click(R.id.btn_goddess_match)
        assertEquals(60, MatchServer.gold)
        // 1000 ms is past the throttle, so the next click charges another 60: 60 - 60 = 0.
        idle(1000)
        activity.click(R.id.btn_goddess_match)
        assertEquals(0, MatchServer.gold)
    }

    @Test
    fun stopControlEndsTheMatch() {
        // The free coupon pays for the match, so no gold is needed.
        MatchServer.freeCoupons = 1
        val activity = launch().get()
        activity.click(R.id.btn_match)
        activity.clickDialog(StopMatchFm::class.simpleName, BUTTON_POSITIVE)
        activity.assertNotMatching()
    }

    @Test
    fun pausingMidMatchEndsIt() {
        // Exactly the random price, so the match starts before the pause.
        MatchServer.gold = 20
        val controller = launch()
        controller.get().click(R.id.btn_match)
        controller.pause()
        controller.get().assertNotMatching()
    }

    @Test
    fun noGoldOffersRechargeThenOneRetainDialog_closingItClosesTheScreen() {
        val activity = launch().get()
        // Gold is 0 from setUp, so the click gets CODE_NO_GOLD and the recharge offer.
        activity.click(R.id.btn_match)
        // Closing the first offer brings up the retain offer rather than ending the screen.
        activity.clickDialog(RechargeDialogUtil.TAG, BUTTON_NEGATIVE)
        assertFalse(activity.isFinishing)
        activity.clickDialog(RechargeResultHelper.RETAIN_TAG, BUTTON_NEGATIVE)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun paidRechargeClosesTheDialogsAndKeepsTheScreen() {
        // Every purchase succeeds here, so the recharge button reports a payment.
        Billing.purchase = { _, _ -> true }
        val activity = launch().get()
        activity.click(R.id.btn_match)
        activity.clickDialog(RechargeDialogUtil.TAG, BUTTON_POSITIVE)
        assertTrue(activity.dialogs(RechargeDialogUtil.TAG).isEmpty())
        assertTrue(activity.dialogs(RechargeResultHelper.RETAIN_TAG).isEmpty())
        assertFalse(activity.isFinishing)
        // With gold now, the next click starts a match; the earlier refusal is not handed on again.
        MatchServer.gold = 20
        // Waits out the click throttle, so the next click is not dropped.
        idle(1000)
        activity.click(R.id.btn_match)
        assertTrue(activity.dialogs(RechargeDialogUtil.TAG).isEmpty())
        assertEquals(View.GONE, activity.findViewById<View>(R.id.bg).visibility)
    }
}
