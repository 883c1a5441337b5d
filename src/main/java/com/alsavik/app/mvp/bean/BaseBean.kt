/*
 * Server result codes: 0 for success, 1001 for lacking gold.
 */
package com.alsavik.app.mvp.bean

object BaseBean {
    const val CODE_SUCCESS = 0
    const val CODE_NO_GOLD = 1001

    /** True for the server's answer that the user has not enough gold. */
    @JvmStatic
    fun isNoGold(code: Int) = code == CODE_NO_GOLD
}
