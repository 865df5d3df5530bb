/*
 * Builds the explore feed as a paged stream of posts, loaded through PostDataSource with a page
 * size of 5. By the library's defaults, that means a first load of 15 items. Loading runs on the
 * IO dispatcher, and the pages are cached in the view model's scope, so collectors share one load
 * and it outlasts configuration changes. state combines those cached pages with the shared event
 * stream and exposes the result as LiveData.
 */
package com.lantara.www.ui.main.explore;

import feed.PostDataSource;

import app.telemetry.PostApi;

import androidx.paging.PagingConfig;
import androidx.paging.CachedPagingDataKt;
import androidx.paging.Pager;
import androidx.lifecycle.FlowLiveDataConversions;


import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.flow.FlowKt;


import kotlinx.coroutines.Dispatchers;

import app.ui.explore.ViewEventHandler;

import kotlinx.coroutines.flow.Flow;
import androidx.paging.PagingData;
import com.lantara.www.data.model.post.PostDTO;

import app.postdetail.PostActionViewModel;

import events.EventDispatcher;

public final class ExploreViewModel extends PostActionViewModel {
    public long visibleSince;
    public final LiveData state;
    /** The cached pages of posts the adapter submits. */
    public final Flow<PagingData<PostDTO>> items;

    public ExploreViewModel(PostApi api) {
        super(api);
        PagingConfig pagingConfig = new PagingConfig(5);
        PostDataSource dataSource = new PostDataSource(4, api);
        Pager pager = new Pager(pagingConfig, null, dataSource);
        // flowOn comes before cachedIn so the upstream page loading runs on IO, while the cached
        // flow is what collectors receive.
        Flow pagingFlow = CachedPagingDataKt.cachedIn(FlowKt.flowOn(pager.getFlow(), Dispatchers.getIO()), ViewModelKt.getViewModelScope(this));
        this.items = pagingFlow;
        // combine emits only after both flows have emitted once, then again whenever either of
        // them emits.
        this.state = FlowLiveDataConversions.asLiveData(FlowKt.combine(pagingFlow, EventDispatcher.shared, new ViewEventHandler(3, null, 0)));
    }

    public final Flow<PagingData<PostDTO>> getItems() {
        return this.items;
    }

    /** The feed's navigation events (open a post, open an image). */
    public final Flow getNavigationEvent() {
        return getViewEventsFlow();
    }
}
