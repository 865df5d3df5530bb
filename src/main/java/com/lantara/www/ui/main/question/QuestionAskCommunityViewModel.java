/*
 * Holds the state for the ask-community sheet: the post data read from the saved state handle,
 * shared flows for media and avatar URLs, and a text LiveData. Counter text, hint text and submit
 * state are all mapped from that text. Each writable source is exposed a second time under a read
 * name, and that read field holds the very same object. The dialog event starts at DISMISS.
 */
package com.lantara.www.ui.main.question;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.Transformations;

import app.telemetry.PostApi;

import com.lantara.www.ui.model.question.AskCommunityPostData;

import base.DialogState;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;

import kotlin.jvm.internal.Intrinsics;

import nav.ValueMapper;

public final class QuestionAskCommunityViewModel extends ViewModel {

    public final PostApi repository;
    public final AskCommunityPostData postData;
    public final MutableSharedFlow mutableMediaUrl;
    public final MutableSharedFlow mediaUrl;
    public final MutableSharedFlow mutableAvatarUrl;
    public final MutableSharedFlow avatarUrl;
    public final MutableLiveData<String> mutableText;
    public final LiveData counterText;
    public final LiveData hintText;
    public final LiveData submitEnabled;
    public final MutableLiveData mutableDialogEvent;
    public final MutableLiveData dialogEvent;

    public QuestionAskCommunityViewModel(SavedStateHandle savedStateHandle, PostApi repository) {
        super();

        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");

        this.repository = repository;
        // SavedStateHandle.get returns null for a missing askCommunityPostData key, which leaves
        // postData null.
        this.postData = (AskCommunityPostData) savedStateHandle.get("askCommunityPostData");
        // With no replay and no buffer, emit suspends until every current collector has taken the
        // value, a value emitted with no collector is dropped, and a new collector gets no earlier
        // value.
        this.mutableMediaUrl = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        this.mediaUrl = this.mutableMediaUrl;
        this.mutableAvatarUrl = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        this.avatarUrl = this.mutableAvatarUrl;
        // Starts as "", so the three mapped values are first computed from the empty string once
        // they are observed.
        this.mutableText = new MutableLiveData("");

        // Transformations.map recomputes each derived value whenever mutableText changes while the
        // result has an active observer.
        this.counterText = Transformations.map(this.mutableText, new ValueMapper(21));

        this.hintText = Transformations.map(this.mutableText, new ValueMapper(22));

        this.submitEnabled = Transformations.map(this.mutableText, new ValueMapper(23));

        // Starts at DISMISS, so the first value an observer receives is DISMISS.
        this.mutableDialogEvent = new MutableLiveData(DialogState.DISMISS);
        this.dialogEvent = this.mutableDialogEvent;
    }

}
