/*
 * Both offers use the same dialog class and differ only by tag and by whether a callback is set.
 * Because the retain offer's answer goes to its callback and skips the bus, only the first offer's
 * outcome reaches the bus observers.
 */
package app.duoyovideochat.alsavik.util

import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.alsavik.chat.R
import app.duoyovideochat.alsavik.entity.RechargeDialogResultEntity

object RechargeResultHelper {
    const val RETAIN_TAG = "RechargeRetainDialog"

    /** A paid result closes the recharge and retain dialogs that [fm] shows. */
    fun handleRechargeResult(result: RechargeDialogResultEntity, fm: FragmentManager) {
        if (!result.isPaySuccess) return
        for (tag in arrayOf(RechargeDialogUtil.TAG, RETAIN_TAG)) {
            (fm.findFragmentByTag(tag) as? DialogFragment)?.dismissAllowingStateLoss()
        }
    }

    /**
     * Shows a retain dialog offering one more recharge, whose answer goes to [callback] (false when
     * closed). Returns false when [fm] can no longer show one.
     */
    fun showRechargeRetainDialog(fm: FragmentManager, callback: (Boolean) -> Unit): Boolean {
        if (fm.isStateSaved || fm.isDestroyed) return false
        RechargeDialogFm().apply {
            arguments = bundleOf("message" to R.string.recharge_retain)
            onResult = callback
        }.show(fm, RETAIN_TAG)
        return true
    }
}
