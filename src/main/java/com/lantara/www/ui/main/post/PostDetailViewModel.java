package com.lantara.www.ui.main.post;

import A1.MapFunction;

import B3.PostApi;

import F1.Pager;
import F1.Paging;
import F1.PagingConfig;
import F1.PagingDataLoader;

import F2.ContextUtils;

import N6.CollectionsKt;
import N6.EmptyCollections;

import R6.CoroutineSingletons;

import S6.ContinuationImpl;

import Z5.CommentPagingSource;
import Z5.UserRepository;

import a7.Intrinsics;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.c0_2;

import com.facebook.B_2;
import com.lantara.www.ui.model.comment.CommentViewEvent;

import java.util.ArrayList;
import java.util.Collection;

import k6.FlowTransform;

import k7.CoroutineDispatchers;

import app.ui.explore.ViewEventHandler;

import n7.Flow;
import n7.FlowFactory;
import n7.MutableStateFlow;
import n7.SharedEventFlow;

import app.postdetail.PostActionViewModel;
import app.postdetail.PostDetailLoader;

import app.util.SharedPreferenceManager;

import r7.IoDispatcher;

import s6.CoroutineLauncher;

/**
 * Holds the post detail state: paged comments merged with comments added locally, plus refresh,
 * status and effect streams.
 */
public final class PostDetailViewModel extends PostActionViewModel {
    public final PostApi repository;
    public final UserRepository settings;
    public final SharedPreferenceManager sharedPreferenceManager;
    public final String postSeq;
    public final MutableLiveData mutableEvents;
    public final MutableLiveData events;
    public final SharedEventFlow mutableStatus;
    public final SharedEventFlow status;
    public final MutableStateFlow mutableCommentList;
    public final MutableStateFlow commentList;
    public final SharedEventFlow mutableComments;
    public final SharedEventFlow comments;
    public final androidx.lifecycle.i_2 pagedComments;
    public final MutableLiveData mutableRefresh;
    public final MediatorLiveData refreshResult;
    public final SharedEventFlow mutableEffects;
    public final SharedEventFlow effects;

    public PostDetailViewModel(SavedStateHandle savedStateHandle, PostApi repository, UserRepository settings, SharedPreferenceManager sharedPreferenceManager) {
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        Intrinsics.checkNotNullParameter(sharedPreferenceManager, "sharedPreferenceManager");
        super(repository);
        this.repository = repository;
        this.settings = settings;
        this.sharedPreferenceManager = sharedPreferenceManager;
        String str = (String) savedStateHandle.a("postSeq");
        // A missing postSeq becomes an empty string, so the paging source is still created but is
        // given an empty key.
        this.postSeq = str == null ? "" : str;
        // The load starts in the constructor, before the fields below are assigned, so the loader
        // must not read those fields right away.
        CoroutineLauncher.launch(this, new PostDetailLoader(this, null));
        this.mutableEvents = new MutableLiveData();
        this.events = this.mutableEvents;
        this.mutableStatus = FlowFactory.newSharedFlow(7, null);
        this.status = this.mutableStatus;
        this.mutableCommentList = FlowFactory.newStateFlow(EmptyCollections.EMPTY_LIST);
        this.commentList = this.mutableCommentList;
        this.mutableComments = FlowFactory.newSharedFlow(7, null);
        this.comments = this.mutableComments;
        // Comments are loaded in pages of 10.
        PagingConfig pagingConfig = new PagingConfig(10);
        CommentPagingSource pagingSource = new CommentPagingSource(this.postSeq, repository);
        Pager pager = new Pager(new PagingDataLoader(pagingSource, null), pagingConfig);
        IoDispatcher ioDispatcher = CoroutineDispatchers.io;
        // Pages load on the IO dispatcher and are cached in the view model scope, so they survive
        // a configuration change without reloading.
        Flow pagingFlow = Paging.cachedIn(FlowFactory.flowOn(pager.flow, ioDispatcher), c0_2.i(this));
        ViewEventHandler eventHandler = new ViewEventHandler(3, null, 1);
        // Combines the paged comments with the locally appended comment events
        B_2 combinedFlow = new B_2(pagingFlow, this.commentList, eventHandler);
        // The combined stream is exposed as LiveData for the UI.
        this.pagedComments = c0_2.a(new FlowTransform(6, combinedFlow));
        this.mutableRefresh = new MutableLiveData();
        this.refreshResult = c0_2.j(this.mutableRefresh, new MapFunction(18));
        this.mutableEffects = FlowFactory.newSharedFlow(7, null);
        this.effects = this.mutableEffects;
    }

    public static final void appendEvent(PostDetailViewModel model, CommentViewEvent event, ContinuationImpl continuation) {
        // A new list is built rather than changed in place, so the state flow sees a new value and
        // emits it. Example: two events plus one gives a list of three.
        ArrayList list = CollectionsKt.plus((Collection) model.commentList.getValue(), ContextUtils.listOf(event));
        model.mutableCommentList.emit(list, continuation);
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    public final boolean isOwnComment(String userSeq) {
        Intrinsics.checkNotNullParameter(userSeq, "userSeq");
        // Matches only when the id equals the stored signed-in user's seq exactly.
        return userSeq.equals(this.sharedPreferenceManager.getMeUserInfo().getSeq());
    }
}
