/*
 * Shows the no-gold recharge offer. RechargeDialogFm reads the message, type and source from its
 * arguments, and the recharge button pays through Billing.pay with them. Every way out, the
 * recharge button, the close button or a cancel by back press or outside touch, calls end exactly
 * once, and a cancel counts as unpaid.
 */
package app.duoyovideochat.alsavik.util

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import app.alsavik.chat.R
import app.duoyovideochat.alsavik.bus.LiveDataBus
import app.duoyovideochat.alsavik.entity.RechargeDialogResultEntity
import billing.Billing

object RechargeDialogUtil {
    const val RESULT_KEY = "recharge_dialog_result"
    const val TAG = "RechargeDialog"

    /** Offers a recharge of [type] for want of gold; how it ends goes on the bus under [RESULT_KEY]. */
    fun showRechargeDialog(activity: FragmentActivity, type: Int, source: String) {
        // The values go into arguments rather than fields, so a FragmentManager that rebuilds the
        // fragment after recreation still has the message, type and source.
        RechargeDialogFm().apply { arguments = bundleOf("message" to R.string.no_gold, "type" to type, "source" to source) }
            .show(activity.supportFragmentManager, TAG)
    }
}

/**
 * A recharge offer: its recharge control pays through billing, its close control pays nothing. The
 * answer goes to [onResult] where one is set, else on the bus.
 */
class RechargeDialogFm : DialogFragment() {

    var onResult: ((Boolean) -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = requireArguments()
        return AlertDialog.Builder(requireContext())
            .setMessage(args.getInt("message"))
            .setPositiveButton(R.string.recharge) { _, _ -> end(Billing.pay(args.getInt("type"), args.getString("source"))) }
            .setNegativeButton(R.string.close) { _, _ -> end(false) }
            .create()
    }

    override fun onCancel(dialog: DialogInterface) = end(false)

    private fun end(isPaySuccess: Boolean) {
        val callback = onResult
        if (callback != null) callback(isPaySuccess)
        else LiveDataBus.with(RechargeDialogUtil.RESULT_KEY, RechargeDialogResultEntity::class.java).value =
            RechargeDialogResultEntity(isPaySuccess)
    }
}
