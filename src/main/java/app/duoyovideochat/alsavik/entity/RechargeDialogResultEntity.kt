/*
 * Sent over LiveDataBus when a recharge dialog ends without its own callback.
 */
package app.duoyovideochat.alsavik.entity

/** How a recharge dialog ended; [isConsume] is set by the one observer that acts on it. */
class RechargeDialogResultEntity(val isPaySuccess: Boolean) {
    var isConsume = false
}
