package com.lantara.www.ui.model.post

import android.view.View
import com.lantara.www.data.model.post.PostVoteStatus

// View Event
sealed class PostViewEvent // 이벤트 데이터를 전달하는 nested class
{

    // 투표 상태 변경(좋아요..)
    data class OnVoteStatusChanged(
        val postSeq: String,
        val voteStatus: PostVoteStatus
    ) : PostViewEvent()
    
    // 이미지 뷰 상세보기
    data class ToImageViewPage(
        val sourceView: View,        // 전환 뷰
        val postSeq: String,
        val imageUrl: String
    ) : PostViewEvent()

    // 상세글 이동
    data class ToDetailPage(val postSeq: String) : PostViewEvent()

    // 차단
    data class OnUserBlocked(val userSeq: String) : PostViewEvent()

    // 신고
    data class OnReported(val postSeq: String) : PostViewEvent()

    // 글 삭제
    data class OnDeleted(val postSeq: String) : PostViewEvent()

    // 필터링
    data class OnFiltered(val postSeq: String) : PostViewEvent()

    // 댓글 개수 증가/감소
    data class OnCommentCountChanged(val postSeq: String, val plusCount: Int) : PostViewEvent()
}
