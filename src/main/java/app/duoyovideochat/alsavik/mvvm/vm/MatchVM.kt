/*
 * Holds the match screen's state: it loads the price config, asks MatchServer for a match and
 * publishes each reply, and cancels a match with a stop event. Server calls run on the caller's
 * thread and publish through setValue, so every method must be called on the main thread.
 * startMatch charges a new match, while continueMatch with isNew false only rechecks the one under
 * way.
 */
package app.duoyovideochat.alsavik.mvvm.vm

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import app.duoyovideochat.alsavik.entity.MatchConfigEntity
import app.duoyovideochat.alsavik.entity.MatchEntity
import app.duoyovideochat.alsavik.entity.base.DataResponse
import server.MatchServer

class MatchVM : ViewModel() {

    private val matchConfig = MutableLiveData<MatchConfigEntity>()
    private val matchResult = NewValuesLiveData<DataResponse<MatchEntity>>()
    private val stopMatchEvent = MutableLiveData<Unit>()

    fun matchConfig(): LiveData<MatchConfigEntity> = matchConfig

    fun matchResult(): LiveData<DataResponse<MatchEntity>> = matchResult

    /** Fires when the match has been cancelled, so the screen ends it too. */
    fun stopMatchEvent(): LiveData<Unit> = stopMatchEvent

    fun loadMatchConfig() {
        // A failed reply has null data and leaves the previous config in place.
        MatchServer.matchConfig().data?.let { matchConfig.value = it }
    }

    fun startMatch(type: Int) = continueMatch(type, true)

    /** Asks the server for a match of [type]: a new one ([isNew], charged) or the one already started. */
    fun continueMatch(type: Int, isNew: Boolean) {
        matchResult.value = MatchServer.match(type, isNew)
    }

    fun cancelMatch() {
        MatchServer.cancelMatch()
        stopMatchEvent.value = Unit
    }

    /**
     * Hands each observer only the values set after it attached: the screen attaches its observer
     * again for every match, and must not get the answer to an earlier one.
     */
    private class NewValuesLiveData<T> : MutableLiveData<T>() {
        private var setCount = 0
        private val wrappers = HashMap<Observer<in T>, Observer<T>>()

        override fun setValue(value: T?) {
            setCount++
            super.setValue(value)
        }

        override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
            val attachedAt = setCount
            // Example: an observer attached after two sets gets attachedAt 2. The stored value is
            // replayed on attach while setCount is still 2 and is dropped; the third set passes.
            val wrapper = Observer<T> { if (setCount > attachedAt) observer.onChanged(it) }
            wrappers[observer] = wrapper
            super.observe(owner, wrapper)
        }

        override fun removeObserver(observer: Observer<in T>) {
            // Falls back to the observer itself for one that was registered without a wrapper, as
            // observeForever does.
            val wrapper: Observer<in T> = wrappers.remove(observer) ?: observer
            super.removeObserver(wrapper)
        }
    }
}
