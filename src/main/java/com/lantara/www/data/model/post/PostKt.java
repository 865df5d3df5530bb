package com.lantara.www.data.model.post;

import com.lantara.www.data.model.user.User;

public final class PostKt {

    /**
     * The vote status is stored as an int and mapped back, so an unknown key becomes DEFAULT.
     */
    public static final PostDTO toDTO(Post post, User user) {
        return new PostDTO(post.getSeq(), post.getTitle(), post.getAbstract(), post.getContentBlocks(), post.getThumbnailUrl(), post.getPublishedAt(), post.getFakeCount(), post.getCommentCount(), post.getRealCount(), post.getTrustScore(), PostVoteStatus.Companion.fromKey(post.getVoteStatus()), user);
    }
}
