package com.lantara.www.ui.main.post

import android.content.Context
import app.dialog.BottomSheetDialog
import bindings.DialogConfirmBinding
import com.lantara.www.databinding.ConfirmDialogBinding
import com.lantara.www.ui.general.TopToolBar

/** The toolbar's icons (leftIcon: back, rightIcon: the post's options). */
internal val TopToolBar.toolBarBinding get() = binding

/**
 * The comment-delete confirmation of the post screen over the app's confirm dialog, which takes
 * the same layout (dialog_confirm) through its own binding class.
 */
internal fun AppDialog(context: Context, binding: ConfirmDialogBinding): BottomSheetDialog =
    BottomSheetDialog(
        context,
        DialogConfirmBinding(binding.root, binding.title, binding.message, binding.positiveButton, binding.negativeButton)
    )
