/*
 * Callbacks for acting on a post identified by its sequence string: delete, report, open its
 * detail, open an image from a view, or vote.
 */
package com.lantara.www.ui.model.post;

import android.view.View;

import com.lantara.www.data.model.post.PostVoteStatus;

public interface PostAction {
    void delete(String postSeq);

    void report(String postSeq);

    void toDetailPage(String postSeq);

    void toImageViewPage(View view, String postSeq, String imageUrl);

    void vote(String postSeq, PostVoteStatus voteStatus);
}
