package runnables

import app.onboarding.PhoneCountryPickerDialog
import databinding.PhoneCountryPickerBinding

/** Kind 10: scrolls the country picker's list to the selected country once it is laid out. */
class LayoutRunnable(val kind: Int, val binding: PhoneCountryPickerBinding, val dialog: PhoneCountryPickerDialog) : Runnable {
    /**
     * selectedIndex is read when this runs, not when it is posted, so a later selection wins.
     */
    override fun run() {
        binding.recyclerView.scrollToPosition(dialog.selectedIndex)
    }
}
