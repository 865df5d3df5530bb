/*
 * Shows the post itself as a single-row RecyclerView list. Setting post inserts or removes that
 * row, and a vote change on an existing post goes straight into the last created view holder
 * without a rebind. Binding fills author, title, thumbnail, abstract and the AI answer view, and
 * wires the vote buttons to the view model.
 */
package app.postdetail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import app.databinding.PostItemBinding
import app.util.MediaUtils
import app.view.setOnClick
import com.google.android.gms.internal.measurement.y1_2
import com.lantara.www.data.model.post.PostDTO
import com.lantara.www.data.model.post.PostVoteStatus
import com.lantara.www.ui.main.post.PostDetailViewModel

internal class PostAdapter(private val viewModel: PostDetailViewModel) : RecyclerView.Adapter<PostViewHolder>() {
    var post: PostDTO? = null
        set(value) {
            // Going from null to a post inserts row 0 and going from a post to null removes it,
            // which matches getItemCount; swapping one post for another only repaints votes.
            if (field == null && value != null) {
                notifyItemRangeInserted(0, 1)
            } else if (field != null && value == null) {
                notifyItemRangeRemoved(0, 1)
            } else if (field != null && value != null) {
                // Counts are passed along only when the status differs: DEFAULT to REAL updates
                // the holder, while new counts under the same status are not redrawn here.
                if (value.voteStatus != field?.voteStatus) {
                    holder?.updateVoteStatus(value.voteStatus, value.fakeCount, value.realCount)
                }
            }

            field = value
        }

    /**
     * Set in onCreateViewHolder; with one row, this is the holder the setter updates.
     */
    private var holder: PostViewHolder? = null

    override fun getItemCount(): Int = if (post == null) 0 else 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PostViewHolder {
        val binding = PostItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PostViewHolder(binding, viewModel).also { holder = it }
    }

    override fun onBindViewHolder(holder: PostViewHolder, position: Int) {
        post?.let { post ->
            holder.item = post

            with(holder.binding) {
                timeText.text = MediaUtils.formatRelativeTime(post.publishedAt)
                usernameText.text = post.user?.username
                y1_2.b(avatarImage, post.user?.avatarUrl)
                titleText.text = post.title

                // A null URL counts as empty, which hides the thumbnail.
                val thumbnailUrl = post.thumbnailUrl ?: ""
                if (thumbnailUrl.isEmpty()) {
                    thumbnailImage.visibility = View.GONE
                } else {
                    thumbnailImage.visibility = View.VISIBLE
                    y1_2.c(thumbnailImage, thumbnailUrl)
                }
                thumbnailImage.setOnClick { holder.viewModel.openImage(holder.binding.thumbnailImage, thumbnailUrl) }

                // Visibility depends on the abstract, but the text prefers the first content
                // block's content and falls back to the abstract.
                val hasDescription = post.abstract.isNotEmpty()
                if (hasDescription) {
                    abstractText.visibility = View.VISIBLE
                    val aiSummary = post.contentBlocks?.firstOrNull()?.content ?: post.abstract
                    abstractText.text = aiSummary

                    // With text shown, the thumbnail is pinned to the parent's start only; without
                    // it, to both parent edges.
                    thumbnailImage.updateLayoutParams<ConstraintLayout.LayoutParams> {
                        startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                        endToEnd = ConstraintLayout.LayoutParams.UNSET
                    }
                } else {
                    abstractText.visibility = View.GONE

                    thumbnailImage.updateLayoutParams<ConstraintLayout.LayoutParams> {
                        startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                        endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                    }
                }

                // Filled only when there is at least one content block.
                post.contentBlocks?.firstOrNull()?.let { contentBlock ->
                    aiAnswerView.trustScoreLabel = post.trustScore
                    aiAnswerView.overview = contentBlock.aiOverview
                }

                // The listeners read holder.item at click time, so they see the copy updated by
                // updateVoteStatus.
                thinkView.setOnRealClickListener { holder.viewModel.vote(holder.item, PostVoteStatus.REAL) }
                thinkView.setOnFakeClickListener { holder.viewModel.vote(holder.item, PostVoteStatus.FAKE) }

                // Needs holder.item set above, since updateVoteStatus copies it.
                holder.updateVoteStatus(post.voteStatus, post.fakeCount, post.realCount)
            }
        }
    }
}
