/*
 * Loads one post, identified by the postSeq read from saved state, and exposes it, its paged
 * comments and the comment input state to the post detail screen and its dialogs. Comments come
 * from a Pager over CommentFeedSource running on the IO dispatcher and cached in the view model
 * scope. They are combined by CommentEventFold with commentList, the local list of
 * CommentViewEvents that handleEvent and appendEvent grow, then passed through
 * withCommentSeparators into LiveData. Each mutable stream has a read-only alias that points at
 * the same object. Accepted votes update the held PostDTO by copying it with a new status and
 * count.
 */
package com.lantara.www.ui.main.post;

import post.MapFunction;

import app.telemetry.PostApi;

import androidx.paging.CachedPagingDataKt;
import androidx.paging.PagingData;
import androidx.paging.PagingConfig;
import androidx.paging.Pager;

import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelKt;

import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.channels.BufferOverflow;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.feed.source.CommentFeedSource;
import app.repository.UserRepository;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.Transformations;

import com.lantara.www.data.model.post.PostDTO;
import com.lantara.www.data.model.post.PostVoteStatus;
import android.view.View;
import base.DialogState;
import com.lantara.www.ui.model.comment.CommentViewEvent;

import java.util.Collection;
import java.util.List;

import app.postdetail.CommentSeparatorsKt;

import kotlinx.coroutines.Dispatchers;

import app.postdetail.CommentEventFold;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.MutableSharedFlow;

import app.postdetail.PostActionViewModel;
import app.postdetail.LoadPostAction;

import app.util.SharedPreferenceManager;

import kotlinx.coroutines.CoroutineDispatcher;

import base.CoroutineLauncher;

/**
 * Holds the post detail state: paged comments merged with comments added locally, plus the comment
 * being typed, comment events and effect streams.
 */
public final class PostDetailViewModel extends PostActionViewModel {
    public final PostApi repository;
    public final UserRepository userRepository;
    public final SharedPreferenceManager sharedPreferenceManager;
    /**
     * Empty string when saved state has no postSeq. The post load and the comment pager still run
     * with that value.
     */
    public final String postSeq;
    public final MutableLiveData<PostDTO> mutablePost;
    /**
     * The same object as mutablePost, exposed under a second name.
     */
    public final MutableLiveData<PostDTO> post;
    public final MutableSharedFlow<CommentViewEvent> mutableCommentEvents;
    public final MutableSharedFlow<CommentViewEvent> commentEvents;
    /**
     * Starts as an empty list. Each change replaces it with a new, longer list, and that list is
     * what feeds the combine below.
     */
    public final MutableStateFlow mutableCommentList;
    public final MutableStateFlow commentList;
    public final MutableSharedFlow<Boolean> mutablePostLoaded;
    public final MutableSharedFlow<Boolean> postLoaded;
    public final LiveData<PagingData<Object>> pagedComments;
    /**
     * Null after construction and after the comment dialog's view is destroyed. sendEnabled is
     * derived from it.
     */
    public final MutableLiveData commentText;
    /**
     * Recomputed through MapFunction(18) each time commentText changes, and only while it is
     * observed.
     */
    public final LiveData sendEnabled;
    public final MutableSharedFlow mutableEffects;
    public final MutableSharedFlow effects;
    /** The seq of a user just blocked from this screen (the fragment shows a banner). */
    public final MutableSharedFlow<String> blockedUser = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
    /** The loading dialog while a vote or a comment is sent. */
    public final LiveData<DialogState> loadingDialog = getDialogState();
    public final MutableLiveData<DialogState> loadingDialogState = getMutableDialogState();

    public PostDetailViewModel(SavedStateHandle savedStateHandle, PostApi repository, UserRepository userRepository, SharedPreferenceManager sharedPreferenceManager) {
        super(repository);
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        Intrinsics.checkNotNullParameter(sharedPreferenceManager, "sharedPreferenceManager");
        this.repository = repository;
        this.userRepository = userRepository;
        this.sharedPreferenceManager = sharedPreferenceManager;
        String savedPostSeq = (String) savedStateHandle.get("postSeq");
        this.postSeq = savedPostSeq == null ? "" : savedPostSeq;
        // Started before the fields below are assigned.
        CoroutineLauncher.launch(this, new LoadPostAction(this, null));
        this.mutablePost = new MutableLiveData();
        this.post = this.mutablePost;
        // No replay and no buffer, with SUSPEND. An emit waits until every current subscriber has
        // taken the value, and with no subscriber the value is dropped.
        this.mutableCommentEvents = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        this.commentEvents = this.mutableCommentEvents;
        this.mutableCommentList = StateFlowKt.MutableStateFlow(CollectionsKt.emptyList());
        this.commentList = this.mutableCommentList;
        this.mutablePostLoaded = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        this.postLoaded = this.mutablePostLoaded;
        // Page size 10. The other settings take the Paging defaults.
        PagingConfig pagingConfig = new PagingConfig(10);
        String pagingKey = this.postSeq;
        // Paging calls this factory for each new generation, for example after a refresh, so every
        // load gets a fresh CommentFeedSource for the captured pagingKey.
        Pager pager = new Pager(pagingConfig, null, () -> new CommentFeedSource(pagingKey, repository.getService()));
        CoroutineDispatcher ioDispatcher = Dispatchers.getIO();
        // flowOn moves the upstream paging work onto the IO dispatcher. cachedIn keeps the latest
        // PagingData in viewModelScope, so an observer that re-collects, for example after
        // rotation, gets it without a reload.
        Flow pagingFlow = CachedPagingDataKt.cachedIn(FlowKt.flowOn(pager.getFlow(), ioDispatcher), ViewModelKt.getViewModelScope(this));
        CommentEventFold commentFold = new CommentEventFold();
        // Combines the paged comments with the locally appended comment events
        Flow combinedFlow = FlowKt.combine(pagingFlow, this.commentList, commentFold);
        // Separators are added after the merge, so locally added comments get them too. asLiveData
        // collects only while the LiveData is observed.
        this.pagedComments = FlowLiveDataConversions.asLiveData(CommentSeparatorsKt.withCommentSeparators(combinedFlow));
        this.commentText = new MutableLiveData();
        this.sendEnabled = Transformations.map(this.commentText, new MapFunction(18));
        this.mutableEffects = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        this.effects = this.mutableEffects;
    }

    public static final void appendEvent(PostDetailViewModel model, CommentViewEvent event, ContinuationImpl continuation) {
        // plus builds a new list, so [a, b] plus event c gives [a, b, c] and the old list is left
        // unchanged. The new list is unequal to the old one, so the state flow emits it.
        List list = CollectionsKt.plus((Collection) model.commentList.getValue(), (Iterable) CollectionsKt.listOf(event));
        model.mutableCommentList.emit(list, continuation);
    }

    public final boolean isOwnComment(String userSeq) {
        Intrinsics.checkNotNullParameter(userSeq, "userSeq");
        // Compares the given seq exactly, case-sensitive, with the signed-in user's seq stored in
        // shared preferences.
        return userSeq.equals(this.sharedPreferenceManager.getMeUserInfo().getSeq());
    }

    /** Folds a local comment change (created, deleted, reported, blocked) into the paged list. */
    public final void handleEvent(CommentViewEvent event) {
        // The same append as appendEvent, but set synchronously through setValue instead of emit.
        this.mutableCommentList.setValue(CollectionsKt.plus((Collection) this.commentList.getValue(), (Iterable) CollectionsKt.listOf(event)));
    }

    /** Shows a vote that the server accepted: the loaded post takes the status and one more vote. */
    public final void changeVoteStatus(PostVoteStatus voteStatus) {
        PostDTO post = this.mutablePost.getValue();
        // With no post loaded yet there is nothing to update, so the vote is not shown.
        if (post == null) {
            return;
        }
        // Only the count matching the new status grows. For example, fakeCount 4 and realCount 7
        // with REAL become 4 and 8. Any other status adds to neither count.
        int fakeCount = post.getFakeCount() + (voteStatus == PostVoteStatus.FAKE ? 1 : 0);
        int realCount = post.getRealCount() + (voteStatus == PostVoteStatus.REAL ? 1 : 0);
        // copy keeps every other field. Setting a new object notifies observers of post.
        this.mutablePost.setValue(post.copy(post.getSeq(), post.getTitle(), post.getAbstract(), post.getContentBlocks(), post.getThumbnailUrl(), post.getPublishedAt(), fakeCount, post.getCommentCount(), realCount, post.getTrustScore(), voteStatus, post.getUser()));
    }

    /** Opens the post's image full screen from the tapped view. */
    public final void openImage(View sourceView, String imageUrl) {
        toImageViewPage(sourceView, this.postSeq, imageUrl);
    }

    /** A vote from the post's header (the "real or fake" buttons): logged like the feed's, then sent. */
    public final void vote(PostDTO post, PostVoteStatus voteStatus) {
        // Logged before the vote is sent, so the event is recorded even if the request later
        // fails.
        analytics.AnalyticsLogger.logEvent("Click", kotlin.collections.MapsKt.mapOf(new kotlin.Pair("Button_Name", "Explore_Vote"), new kotlin.Pair("Page_Name", "Explore"), new kotlin.Pair("Function", "PostDetail")));
        // Hands the post's seq to the inherited vote overload, which sends it.
        vote(post.getSeq(), voteStatus);
    }
}
