/*
 * When a bottom-sheet dialog is shown, opens its sheet fully expanded and lets the user drag and
 * hide it without a collapsed stop.
 */
package app.postdetail

import android.content.DialogInterface
import android.view.View
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class ReportSheetShowListener: DialogInterface.OnShowListener {
    override fun onShow(dialogInterface: DialogInterface?) {
        // Attaching this listener to any other dialog type makes the cast throw.
        val dialog = dialogInterface as BottomSheetDialog

        // If the sheet container is not found, the dialog is left unchanged.
        val bottomSheet = dialog.findViewById<View>(R.id.design_bottom_sheet) ?: return
        val sheetBehavior = BottomSheetBehavior.from(bottomSheet)
        
        sheetBehavior.apply {
            state = BottomSheetBehavior.STATE_EXPANDED
            isHideable = true
            skipCollapsed = true
            isDraggable = true
        }
    }
}
