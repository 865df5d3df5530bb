/*
 * Holds report sheet state: the target type read from saved state, a target LiveData mapped from
 * mutableTarget, a result shared flow and a navigation LiveData. Report categories are loaded by
 * LoadReportCategories, which is launched as the constructor's last step, after every field has
 * been assigned.
 */
package com.lantara.www.ui.main.post;

import post.MapFunction;

import app.repository.CommonRepository;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.Transformations;

import com.lantara.www.data.model.common.ReportTargetType;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;

import app.postdetail.LoadReportCategories;

import base.CoroutineLauncher;

public final class ReportBottomSheetViewModel extends ViewModel {
    public final CommonRepository reportRepository;
    public final ReportTargetType targetType;
    public final MutableLiveData mutableTarget;
    public final LiveData target;
    public final MutableSharedFlow mutableResult;
    public final MutableSharedFlow result;
    public final MutableLiveData mutableNavigation;
    public final MutableLiveData navigation;

    public ReportBottomSheetViewModel(SavedStateHandle savedStateHandle, CommonRepository reportRepository) {
        super();
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        this.reportRepository = reportRepository;
        ReportTargetType reportTargetType = (ReportTargetType) savedStateHandle.get("reportTargetType");
        // With no reportTargetType in saved state, the sheet reports a post.
        this.targetType = reportTargetType == null ? ReportTargetType.POST : reportTargetType;
        this.mutableTarget = new MutableLiveData();
        // Recomputed through MapFunction(19) when mutableTarget changes, and only while observed.
        // Until mutableTarget gets a value, target has none.
        this.target = Transformations.map(this.mutableTarget, new MapFunction(19));
        // No replay and no buffer, with SUSPEND. An emit waits for current collectors, and with
        // none the value is dropped.
        this.mutableResult = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        this.result = this.mutableResult;
        this.mutableNavigation = new MutableLiveData();
        this.navigation = this.mutableNavigation;
        // Launched last, so the loader sees every field already set.
        CoroutineLauncher.launch(this, new LoadReportCategories(this, null));
    }
}
