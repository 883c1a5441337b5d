// Stand-in for the match server, which can't be had here: it keeps the user's gold, free coupons and
// match on its own state. Nothing in the app grants gold or coupons: matching stays paid.
package server

import app.duoyovideochat.alsavik.entity.MatchConfigEntity
import app.duoyovideochat.alsavik.entity.MatchEntity
import app.duoyovideochat.alsavik.entity.base.DataResponse
import com.alsavik.app.mvp.bean.BaseBean

object MatchServer {
    const val RANDOM_PRICE = 20
    const val GODDESS_PRICE = 60
    const val WAIT_TIME_MS = 3000L
    const val CODE_NO_MATCH = 1002

    var gold = 0
    var freeCoupons = 0

    /** The type of the match on, 0 when none. */
    var matchType = 0
        private set

    fun matchConfig() = DataResponse(BaseBean.CODE_SUCCESS, null, MatchConfigEntity(freeCoupons, RANDOM_PRICE, GODDESS_PRICE))

    /** A new match takes one free coupon, else its price in gold; asking again about the match on is free. */
    fun match(type: Int, isNew: Boolean): DataResponse<MatchEntity> {
        if (isNew) {
            val price = if (type == 2) GODDESS_PRICE else RANDOM_PRICE
            when {
                freeCoupons > 0 -> freeCoupons--
                gold >= price -> gold -= price
                else -> return DataResponse(BaseBean.CODE_NO_GOLD, "Not enough gold", null)
            }
            matchType = type
        } else if (matchType != type) {
            return DataResponse(CODE_NO_MATCH, "This match has ended", null)
        }
        return DataResponse(BaseBean.CODE_SUCCESS, null, MatchEntity(WAIT_TIME_MS))
    }

    fun cancelMatch() {
        matchType = 0
    }
}
