// Stand-in for androidx.viewbinding (not served here): the one member that bindings implement.
package androidx.viewbinding

import android.view.View

interface ViewBinding {
    val root: View
}
