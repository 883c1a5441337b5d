/*
 * The view model is scoped to the activity and so shared with the match screen. cancelMatch there
 * tells the server and fires the stop event that the screen observes.
 */
package app.duoyovideochat.alsavik.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import app.alsavik.chat.R
import app.duoyovideochat.alsavik.mvvm.vm.MatchVM

/** Shows that matching is on; its stop control ends the match. */
class StopMatchFm : DialogFragment() {

    private val viewModel by activityViewModels<MatchVM>()

    init {
        // Back presses and outside touches don't close it, so its button is the user's way out.
        isCancelable = false
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.matching)
            .setPositiveButton(R.string.stop_match) { _, _ -> viewModel.cancelMatch() }
            .create()
}
