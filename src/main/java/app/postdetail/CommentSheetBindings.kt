package app.postdetail

import com.lantara.www.ui.main.post.PostCommentDialogFragment

/** The comment sheet's binding, under the name the keyboard and submit-state handlers read it. */
internal fun PostCommentDialogFragment.getBinding5() = getBinding()
