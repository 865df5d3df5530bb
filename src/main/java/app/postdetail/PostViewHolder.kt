/*
 * Holds the post row's views and redraws the vote area. updateVoteStatus stores the new status and
 * counts in item, then tints the chosen button, retitles the area, disables both buttons and
 * rewrites both counts.
 */
package app.postdetail

import android.content.res.ColorStateList
import androidx.recyclerview.widget.RecyclerView
import app.databinding.PostItemBinding
import app.format.CountFormatter
import com.lantara.www.R
import com.lantara.www.data.model.post.PostDTO
import com.lantara.www.data.model.post.PostVoteStatus
import com.lantara.www.ui.main.post.PostDetailViewModel

internal class PostViewHolder(val binding: PostItemBinding, @JvmField val viewModel: PostDetailViewModel) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Set in onBindViewHolder before any vote update; reading it earlier throws.
     */
    lateinit var item: PostDTO

    fun updateVoteStatus(newVoteStatus: PostVoteStatus, fakeCount: Int, realCount: Int) {
        // Replaced by a copy so the adapter's click listeners, which read item, see the new vote.
        item = item.copy(voteStatus = newVoteStatus, fakeCount = fakeCount, realCount = realCount)

        with(binding.thinkView) {
            when (item.voteStatus) {
                // DEFAULT leaves the tint, title and enabled state as they were.
                PostVoteStatus.DEFAULT -> Unit
                PostVoteStatus.REAL -> {
                    this.binding.realButton.backgroundTintList = ColorStateList.valueOf(context.getColor(R.color.real_blue))
                    this.binding.titleText.text = context.getString(R.string.post_think_view_title_voted)
                    this.binding.fakeButton.isEnabled = false
                    this.binding.realButton.isEnabled = false
                }
                PostVoteStatus.FAKE -> {
                    this.binding.fakeButton.backgroundTintList = ColorStateList.valueOf(context.getColor(R.color.fake_red))
                    this.binding.titleText.text = context.getString(R.string.post_think_view_title_voted)
                    this.binding.fakeButton.isEnabled = false
                    this.binding.realButton.isEnabled = false
                }
            }

            // Counts are rewritten for every status, including DEFAULT.
            this.binding.fakeVoteCountText.text = CountFormatter.format(item.fakeCount)
            this.binding.realVoteCountText.text = CountFormatter.format(item.realCount)
        }
    }
}
