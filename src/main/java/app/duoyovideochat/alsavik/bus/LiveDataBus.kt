/*
 * Creates a key's channel on first request. The cast is unchecked, so every user of a key must ask
 * for the same type.
 */
package app.duoyovideochat.alsavik.bus

import androidx.lifecycle.MutableLiveData

/** One observable kept per key; a value set before an observer attaches is still delivered to it. */
object LiveDataBus {
    private val channels = HashMap<String, MutableLiveData<Any>>()

    @Suppress("UNCHECKED_CAST")
    fun <T> with(key: String, type: Class<T>): MutableLiveData<T> =
        channels.getOrPut(key) { MutableLiveData() } as MutableLiveData<T>
}
