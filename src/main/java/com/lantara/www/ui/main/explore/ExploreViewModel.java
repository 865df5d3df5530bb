package com.lantara.www.ui.main.explore;

import A1.PostDataSource;

import B3.PostApi;

import androidx.paging.PagingConfig;
import androidx.paging.CachedPagingDataKt;
import androidx.paging.Pager;
import androidx.paging.Pager;

import androidx.lifecycle.c0_2;

import com.facebook.B_2;

import kotlinx.coroutines.Dispatchers;

import app.ui.explore.ViewEventHandler;

import n7.FlowFactory;
import kotlinx.coroutines.flow.Flow;

import app.postdetail.PostActionViewModel;

import t6.EventDispatcher;

/**
 * Paged post feed for the explore screen, loaded on the IO dispatcher and cached in the view
 * model's scope so it survives collector restarts.
 */
public final class ExploreViewModel extends PostActionViewModel {
    public long lastUpdateTime;
    public final androidx.lifecycle.i_2 state;

    public ExploreViewModel(PostApi api) {
        super(api);
        PagingConfig policy = new PagingConfig(5);
        PostDataSource src = new PostDataSource(4, api);
        Pager pager = new Pager(new Pager(src, null), policy);
        // Caching is applied after flowOn, so paging work runs on IO while the cached flow is
        // shared with collectors.
        Flow pagingFlow = CachedPagingDataKt.cachedIn(FlowFactory.flowOn(pager.pagingFlow, Dispatchers.io), c0_2.i(this));
        this.state = c0_2.a(new B_2(pagingFlow, EventDispatcher.shared, new ViewEventHandler(3, null, 0)));
    }
}
