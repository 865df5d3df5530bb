package com.lantara.www.data.model.comment;

import com.lantara.www.data.model.user.User;

public final class CommentKt {

    /**
     * Pairs a comment with the given user; only seq, content and creation time come from the
     * comment.
     */
    public static final CommentDTO toDTO(Comment comment, User user) {
        return new CommentDTO(comment.getSeq(), comment.getContent(), comment.getCreatedAt(), user);
    }
}
