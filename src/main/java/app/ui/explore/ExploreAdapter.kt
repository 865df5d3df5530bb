/*
 * Binds paged PostDTO items into post_item rows for the explore list, holding the ExploreViewModel
 * only to hand it to each PostViewHolder. A full bind goes through bindItem, which stores the post
 * on the holder and fills every view from it. A bind with PostChangePayload payloads updates only
 * the comment count of the stored item, so holder.item must already be set by a full bind before a
 * payload arrives.
 */
package app.ui.explore

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import com.lantara.www.databinding.PostItemBinding
import app.format.CountFormatter
import com.google.android.gms.internal.measurement.y1_2
import com.lantara.www.R
import com.lantara.www.data.model.post.PostDTO
import com.lantara.www.data.model.question.QuestionResultKt.getLabel
import com.lantara.www.ui.main.explore.ExploreViewModel
import com.lantara.www.ui.model.post.PostChangePayload

class ExploreAdapter(
  private val viewModel: ExploreViewModel
) : PagingDataAdapter<PostDTO, PostViewHolder>(PostCommentDiffCallback(0) as DiffUtil.ItemCallback<PostDTO>) {

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PostViewHolder {
    val binding = PostItemBinding
        .bind(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.post_item, parent, false)
        )
    return PostViewHolder(binding, viewModel)
  }

  override fun onBindViewHolder(holder: PostViewHolder, position: Int) {
    bindItem(holder, position)
  }

  override fun onBindViewHolder(
    holder: PostViewHolder,
    position: Int,
    payloads: MutableList<Any>
  ) {
    // An empty payload list means a full rebind, handled the same way as the two-argument
    // overload.
    if (payloads.isNotEmpty()) {
      for (payload in payloads) {
        // A payload that is not a PostChangePayload ends the loop, so any payloads after it in the
        // same list are not applied.
        val change = payload as? PostChangePayload ?: break
        when {
          change.commentCount != null -> {
            // Replaces the holder's item with a copy carrying the new count, so later partial
            // updates and reads of holder.item see it.
            holder.item = holder.item.copy(commentCount = change.commentCount)
            holder.binding.apply {
              commentCount.text =
                  String.format(CountFormatter.format(holder.item.commentCount))
              // 재레이아웃 트리거
              commentCount.requestLayout()
            }
          }
          // 추가 payload 처리 필요 시 여기에 확장
        }
      }
    } else {
      bindItem(holder, position)
    }
  }

  fun bindItem(holder: PostViewHolder, position: Int) {
    // getItem returns null for a placeholder that is not loaded yet; the row then keeps whatever
    // it showed before.
    val post = getItem(position) ?: return

    holder.item = post
    holder.binding.apply {
      title.text = post.title

      // Both branches set visibility explicitly because a recycled holder keeps the previous
      // post's visibility.
      if (holder.item.`abstract`.isEmpty()) {
        abstractText.visibility = View.GONE
      } else {
        abstractText.visibility = View.VISIBLE
        abstractText.text = holder.item.`abstract`
      }

      // A null thumbnail URL is treated like an empty one, so both cases hide the image view.
      val url = holder.item.thumbnailUrl ?: ""
      if (url.isEmpty()) {
        thumbnail.visibility = View.GONE
      } else {
        thumbnail.visibility = View.VISIBLE
        y1_2.c(thumbnail, url)
      }

      commentCount.text = String.format(CountFormatter.format(holder.item.commentCount))

      // getLabel maps the trust score to the icon and background resources shown on the trust
      // label.
      val resource = getLabel(holder.item.trustScore)
      val iconRes = resource.iconRes
      val color = resource.backgroundRes
      // 왼쪽(start) 아이콘, top/end/bottom 은 0
      trustLabel.setCompoundDrawablesRelativeWithIntrinsicBounds(
          iconRes, 0, 0, 0
      )
      trustLabel.setBackgroundResource(color)

      y1_2.b(avatar, holder.item.user?.avatarUrl)

      // A null user sets null text, which clears the username shown by a recycled row.
      username.text = holder.item.user?.username
    }
  }
}
