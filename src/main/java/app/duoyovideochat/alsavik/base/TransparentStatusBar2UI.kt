/*
 * Gives each screen a view binding made by reflection from the subclass's type argument and lays
 * the content under a transparent status bar. It then calls initView before initObservers, so
 * observers can rely on the views being set up.
 */
package app.duoyovideochat.alsavik.base

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

/**
 * A screen drawn under a transparent status bar, whose view binding [VB] is inflated through its
 * static `inflate(LayoutInflater)`.
 */
abstract class TransparentStatusBar2UI<VB : ViewBinding> : AppCompatActivity() {

    protected lateinit var mViewBinding: VB

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only the direct superclass's type argument is read, so a screen must extend this class
        // itself with a concrete binding, such as
        // TransparentStatusBar2UI<ActivityMatchStartBinding>, or these casts fail.
        val bindingClass = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<*>
        @Suppress("UNCHECKED_CAST")
        mViewBinding = bindingClass.getMethod("inflate", LayoutInflater::class.java).invoke(null, layoutInflater) as VB
        setContentView(mViewBinding.root)
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.statusBarColor = Color.TRANSPARENT
        initView()
        initObservers()
    }

    protected open fun initView() {}

    protected open fun initObservers() {}
}
