/*
 * Reacts to the post detail fragment's observed values, one kind per instance: blocked users,
 * fetch results, post and comment events, the post itself, comment pages and a date refresh.
 * Several paths set a fragment result under result_from_post_detail with a snack action key and
 * then dismiss the screen.
 */
package app.postdetail

import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.paging.PagingData
import analytics.AnalyticsLogger as Analytics
import com.lantara.www.R
import com.lantara.www.data.model.post.PostDTO
import com.lantara.www.ui.main.MainActivity
import com.lantara.www.ui.main.post.PostDetailFragment
import com.lantara.www.ui.model.comment.CommentViewEvent
import com.lantara.www.ui.model.post.PostViewEvent

// Observers of PostDetailFragment; kind selects which one this instance serves.
internal class PostDetailCallback(private val fragment: PostDetailFragment, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // Each branch casts value to the type its kind expects, and any other type throws.
                val blockedUserSeq = value as String
                fragment.showBanner(R.string.block_user)
                // The screen closes only when the blocked user wrote this post; blocking a
                // commenter just shows the banner.
                if (blockedUserSeq == (fragment.viewModel.post.value?.user?.seq ?: "")) {
                    fragment.screenCloser?.dismiss()
                }
            }
            1 -> {
                // Only false acts, reporting a fetch error through the fragment result and
                // closing; true is ignored.
                if (!(value as Boolean)) {
                    fragment.setFragmentResult("result_from_post_detail", bundleOf("bundle_from_post_detail_snack_action" to "key_fetch_post_error"))
                    fragment.screenCloser?.dismiss()
                }
            }
            2 -> {
                val event = value as PostViewEvent
                if (event is PostViewEvent.OnVoteStatusChanged) {
                    fragment.viewModel.changeVoteStatus(event.voteStatus)
                } else if (event is PostViewEvent.ToImageViewPage) {
                    Analytics.logEvent("Click", mapOf("Button_Name" to "Explore_Image", "Page_Name" to "Explore", "Function" to "PostDetail"))

                    val sourceView = event.sourceView
                    val url = event.imageUrl
                    // The result listener is registered before the viewer launches, so its result
                    // can reach this fragment.
                    fragment.setFragmentResultListener("result_from_post_image_viewer", getBindImageViewerResultListener(sourceView, fragment))
                    (fragment.activity as? MainActivity)?.splashHolder?.launch(sourceView, fragment.activity as MainActivity, url, { viewProperty -> fragment.setFragmentViewProperty(url, viewProperty) }, {})
                } else if (event is PostViewEvent.OnDeleted) {
                    fragment.setFragmentResult("result_from_post_detail", bundleOf("bundle_from_post_detail_snack_action" to "key_deleted_post_event"))
                    fragment.screenCloser?.dismiss()
                } else if (event is PostViewEvent.OnReported) {
                    fragment.setFragmentResult("result_from_post_detail", bundleOf("bundle_from_post_detail_snack_action" to "key_reported_post_event"))
                    fragment.screenCloser?.dismiss()
                }
            }
            3 -> {
                val event = value as CommentViewEvent
                if (event is CommentViewEvent.OnCreated) {
                    fragment.binding.content.scrollToPosition(2)
                } else if (event is CommentViewEvent.OnReported) {
                    fragment.showBanner(R.string.report_comment)
                }
            }
            4 -> {
                val post = value as PostDTO?
                fragment.binding.errorState.isVisible = post == null
                fragment.binding.content.isVisible = post != null
                fragment.headerAdapter.post = post
            }
            5 -> {
                val comments = value as PagingData<Any>
                // submitData is given the fragment's lifecycle, which ties the paging updates to
                // it.
                fragment.contentAdapter.submitData(fragment.lifecycle, comments)
            }
            else -> {
                // Every other kind lands here and ignores value; posting defers the date refresh
                // until the list view's message queue runs it.
                fragment.binding.content.post { fragment.contentAdapter.updateCommentDate() }
            }
        }
    }
}
