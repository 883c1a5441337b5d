/*
 * getInstance returns the object stored in onCreate; calling it before then throws, because the
 * lateinit field is still unset.
 */
package com.alsavik.app.mvp.application

import android.app.Application

class MyApplication : Application() {

    /** Set while the match screen has a match on. */
    var isMatching = false

    override fun onCreate() {
        super.onCreate()
        instance = this
    }

    companion object {
        private lateinit var instance: MyApplication

        @JvmStatic
        fun getInstance() = instance
    }
}
