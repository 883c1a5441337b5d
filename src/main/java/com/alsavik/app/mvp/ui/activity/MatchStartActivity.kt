/*
 * Runs a matching screen. On each resume it loads match prices and a coupon count into the views.
 * Each match button subscribes one shared observer to the view model's match result, then asks for
 * a match of type 1 or 2. A successful result shows the StopMatchFm dialog, sets the
 * application-wide matching flag, starts the SVGA animation and looping sound, and may schedule a
 * delayed continueMatch call. A failed result, the view model's stop event, pausing or destroying
 * all run stopMatch, which undoes those steps.
 */
package com.alsavik.app.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation

import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.Observer

import app.alsavik.chat.R
import app.duoyovideochat.alsavik.base.TransparentStatusBar2UI
import app.duoyovideochat.alsavik.bus.LiveDataBus
import app.duoyovideochat.alsavik.dialog.StopMatchFm
import app.duoyovideochat.alsavik.entity.MatchEntity
import app.duoyovideochat.alsavik.entity.RechargeDialogResultEntity
import app.duoyovideochat.alsavik.entity.base.DataResponse
import app.duoyovideochat.alsavik.mvvm.vm.MatchVM
import app.duoyovideochat.alsavik.util.RechargeDialogUtil
import app.duoyovideochat.alsavik.util.RechargeResultHelper

import binding.ActivityMatchStartBinding

import com.blankj.utilcode.util.ToastUtils
import com.alsavik.app.mvp.application.MyApplication
import com.alsavik.app.mvp.bean.BaseBean
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity

import ext.setOnSingleClickListener

import image.BitmapUtil

class MatchStartActivity : TransparentStatusBar2UI<ActivityMatchStartBinding>() {

    /**
     * Set by onMatchFound and cleared by stopMatch; onPause and onDestroy read it to decide
     * whether to cancel a running match on the view model.
     */
    private var isMatchFound = false
    /**
     * Created and prepared with looping on in initView, started when a match is found, paused by
     * stopMatch and released in onDestroy.
     */
    var mediaPlayer: MediaPlayer? = null

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, MatchStartActivity::class.java)
            context.startActivity(intent)
        }
    }

    private val viewModel by viewModels<MatchVM>()
    private var matchType = 0 // 1: 随机, 2: 女神

    /**
     * Posted on the root view after a successful result with a positive wait time; stopMatch
     * removes it so no continueMatch fires after a stop.
     */
    private val retryRunnable = Runnable {
        retryMatch()
    }

    override fun initObservers() {
        super.initObservers()
        // Emits after each loadMatchConfig call from onResume, so prices and the coupon badge
        // refresh on every return to the screen.
        viewModel.matchConfig().observe(this) { config ->
            val couponCount = config.freeCouponCount
            mViewBinding.tvMatchPrice.text = "${config.randomMatchPrice}"
            mViewBinding.tvGoddessMatchPrice.text = "${config.goddessMatchPrice}"

            // A count of zero or less hides the badge and clears its bounce, so no animation is
            // left running on a gone view.
            if (couponCount > 0) {
                mViewBinding.tvCoupon.text = "$couponCount"
                mViewBinding.viewCoupon.visibility = View.VISIBLE
                startCouponAnimation()
            } else {
                mViewBinding.viewCoupon.clearAnimation()
                mViewBinding.viewCoupon.visibility = View.GONE
            }
        }

        viewModel.stopMatchEvent().observe(this) {
            stopMatch()
        }

        // The same key is also observed in initView with a consume guard; both observers receive
        // each posted value.
        LiveDataBus.with("recharge_dialog_result", RechargeDialogResultEntity::class.java)
            .observe(this) {
                RechargeResultHelper.handleRechargeResult(it, supportFragmentManager)
            }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The flag is read before stopMatch clears it, so cancelMatch still runs in this branch.
        if (isMatchFound) {
            stopMatch()
            viewModel.cancelMatch()
        }
        mediaPlayer?.stop()
        mediaPlayer?.release()
        mediaPlayer = null
        mViewBinding.svgaImageView.stopAnimation(true)
    }

    override fun onPause() {
        super.onPause()
        // onResume restarts the bounce under the same visibility check.
        if (mViewBinding.viewCoupon.isVisible) {
            mViewBinding.viewCoupon.clearAnimation()
        }
        if (isMatchFound) {
            stopMatch()
            viewModel.cancelMatch()
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.loadMatchConfig()
        if (mViewBinding.viewCoupon.isVisible) {
            startCouponAnimation()
        }
    }

    override fun initView() {
        super.initView()
        BitmapUtil.loadImage(this, R.mipmap.t, mViewBinding.ivCover)
        com.blankj.utilcode.util.dasdasdwe_2.dwqfrwerfwere(this, false)

        // The asset descriptor is closed right after setDataSource, and prepare runs
        // synchronously.
        mediaPlayer = MediaPlayer().apply {
            isLooping = true
        }
        val afd = assets.openFd("match.mp3")
        mediaPlayer?.setDataSource(afd.fileDescriptor, afd.startOffset, afd.length)
        afd.close()
        mediaPlayer?.prepare()

        // 加载SVGA动画
        loadSvga()
        mViewBinding.btnMatch.setOnSingleClickListener { onMatchClick(it) }
        mViewBinding.btnGoddessMatch.setOnSingleClickListener { onGoddessMatchClick(it) }
        mViewBinding.ivBack.setOnSingleClickListener { onBackClick(it) }

        LiveDataBus.with("recharge_dialog_result", RechargeDialogResultEntity::class.java)
            .observe(this, {
                // 防止多次监听回调导致重复消费
                if (it.isConsume || it.isPaySuccess) return@observe
                // Setting the flag on the delivered entity makes any repeat delivery of the same
                // object return early above.
                it.isConsume = true
                // If the helper returns false the screen closes at once; otherwise its callback
                // closes the screen only when it reports failure.
                val consume = RechargeResultHelper.showRechargeRetainDialog(supportFragmentManager) { isSuccess: Boolean ->
                    if (!isSuccess) {
                        finish()
                    }
                }
                if (!consume) finish()
            })
    }

    private fun onMatchClick(v: View?) {
        matchType = 1
        // Removing first keeps a single registration when a button is pressed again; stopMatch
        // also removes it, so results after a stop are ignored.
        viewModel.matchResult().removeObserver(matchObserver)
        viewModel.matchResult().observe(this, matchObserver)
        viewModel.startMatch(1)
    }

    private fun onGoddessMatchClick(v: View?) {
        matchType = 2
        viewModel.matchResult().removeObserver(matchObserver)
        viewModel.matchResult().observe(this, matchObserver)
        viewModel.startMatch(2)
    }

    private fun onBackClick(v: View?) {
        finish()
    }

    private fun retryMatch() {
        // Uses the type of the last button pressed; only retryRunnable calls this.
        viewModel.continueMatch(matchType, false)
    }

    private val matchObserver = Observer<DataResponse<MatchEntity>> { response ->
        if (response.isSuccess) {
            // Example: a waitTimeMs of 3000 reschedules retryRunnable 3 s after this response,
            // replacing any earlier pending post; null data or 0 schedules nothing, but
            // onMatchFound still runs.
            val waitTime = response.data?.waitTimeMs ?: 0L
            if (waitTime > 0) {
                mViewBinding.root.removeCallbacks(retryRunnable)
                mViewBinding.root.postDelayed(retryRunnable, waitTime)
            }
            onMatchFound()
        } else {
            // Match state is torn down first, then the code chooses between the recharge dialog,
            // when isNoGold accepts the code, and a toast with the message.
            stopMatch()
            if (BaseBean.isNoGold(response.code)) {
                RechargeDialogUtil.showRechargeDialog(
                    this@MatchStartActivity,
                    1,
                    "from=match&position=start_dialog"
                )
            } else {
                ToastUtils.jfdgjfj(response.msg)
            }
        }
    }

    private fun loadSvga() {
        // Skips reparsing while the animation is running, since onMatchFound calls this again
        // after initView.
        if (mViewBinding.svgaImageView.isAnimating) return

        SVGAParser(this).decodeFromAssets("svga_match1.svga", object : SVGAParser.ParseCompletion {
            override fun onComplete(videoItem: SVGAVideoEntity) {
                val drawable = SVGADrawable(videoItem)
                mViewBinding.svgaImageView.setImageDrawable(drawable)
                mViewBinding.svgaImageView.startAnimation()
            }

            override fun onError() {
                // 默认加载失败保持原样
            }
        })
    }

    private fun startCouponAnimation() {
        mViewBinding.viewCoupon.clearAnimation()
        // Moves the badge from 20 pixels above its place down to it over 500 ms, reversing each
        // repeat, so it bobs without end.
        val anim = TranslateAnimation(0f, 0f, -20f, 0f)
        anim.duration = 500
        anim.repeatCount = Animation.INFINITE
        anim.repeatMode = Animation.REVERSE
        mViewBinding.viewCoupon.startAnimation(anim)
    }

    private fun onMatchFound() {
        mViewBinding.bg.visibility = View.GONE
        val tag = StopMatchFm::class.simpleName
        // The dialog is shown only if none is attached under its class-name tag, so repeated
        // successes do not stack dialogs.
        if (supportFragmentManager.findFragmentByTag(tag) !is StopMatchFm) {
            StopMatchFm().show(supportFragmentManager, tag)
        }
        MyApplication.getInstance().isMatching = true
        loadSvga()
        isMatchFound = true
        mediaPlayer?.start()
    }

    private fun stopMatch() {
        mViewBinding.bg.visibility = View.VISIBLE
        viewModel.matchResult().removeObserver(matchObserver)
        // 关闭 StopMatchFm
        val tag = StopMatchFm::class.simpleName
        val fm = supportFragmentManager.findFragmentByTag(tag)
        if (fm is StopMatchFm) {
            // Allowing state loss lets this run from onPause or onDestroy after state may already
            // be saved.
            fm.dismissAllowingStateLoss()
        }
        MyApplication.getInstance().isMatching = false
        isMatchFound = false
        // Pausing rather than stopping keeps the player prepared, so a later onMatchFound can call
        // start directly.
        if (mediaPlayer?.isPlaying == true) mediaPlayer?.pause()
        mViewBinding.root.removeCallbacks(retryRunnable)
    }
}
