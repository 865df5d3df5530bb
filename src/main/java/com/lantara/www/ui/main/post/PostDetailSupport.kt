package com.lantara.www.ui.main.post

import android.content.Context
import app.dialog.BottomSheetDialog
import bindings.DialogConfirmBinding
import com.lantara.www.databinding.ConfirmDialogBinding

/**
 * The comment-delete confirmation of the post screen over the app's confirm dialog, which takes
 * the same layout (dialog_confirm) through its own binding class.
 */
internal fun confirmDialog(context: Context, binding: ConfirmDialogBinding): BottomSheetDialog =
    BottomSheetDialog(
        context,
        DialogConfirmBinding(binding.root, binding.title, binding.message, binding.positiveButton, binding.negativeButton)
    )
