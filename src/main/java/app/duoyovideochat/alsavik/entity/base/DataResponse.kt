/*
 * Success is code 0 (BaseBean.CODE_SUCCESS); any other code, such as 1001 for no gold, is a
 * failure.
 */
package app.duoyovideochat.alsavik.entity.base

import com.alsavik.app.mvp.bean.BaseBean

/** One answer of the server: its [code], a message for the user and, on success, its [data]. */
class DataResponse<T>(val code: Int, val msg: String?, val data: T?) {
    val isSuccess get() = code == BaseBean.CODE_SUCCESS
}
