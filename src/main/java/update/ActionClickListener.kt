package update

import android.content.DialogInterface

/** Hands a dialog button's click on to its action (kind 0: remind later, 1: ignore updates). */
class ActionClickListener(private val action: DialogInterface.OnClickListener, val kind: Int) : DialogInterface.OnClickListener {
    /**
     * The dialog and which are passed on unchanged. Kind does not affect the click.
     */
    override fun onClick(dialog: DialogInterface?, which: Int) = action.onClick(dialog, which)
}
