package com.lantara.www.ui.main.question;

import androidx.lifecycle.P_2;
import androidx.lifecycle.Q_2;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.Z;
import androidx.lifecycle.c0_2;

import app.telemetry.PostApi;

import com.lantara.www.ui.model.question.AskCommunityPostData;

import g6.DialogState;

import flow.FlowFactory;
import flow.SharedEventFlow;

import jvm.Intrinsics;

import nav.ValueMapper;

/**
 * Derives the counter, hint and submit state from one text source, so the three never disagree.
 */
public final class QuestionAskCommunityViewModel extends ViewModel {

    public final PostApi repository;
    public final AskCommunityPostData postData;
    public final SharedEventFlow mutableMediaUrl;
    public final SharedEventFlow mediaUrl;
    public final SharedEventFlow mutableAvatarUrl;
    public final SharedEventFlow avatarUrl;
    public final Q_2 mutableText;
    public final P_2 counterText;
    public final P_2 hintText;
    public final P_2 submitEnabled;
    public final Q_2 mutableDialogEvent;
    public final Q_2 dialogEvent;

    public QuestionAskCommunityViewModel(Z savedStateHandle, PostApi repository) {
        super();

        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");

        this.repository = repository;
        // Read from the saved state under the key askCommunityPostData; it is null if no such
        // argument was passed.
        this.postData = (AskCommunityPostData) savedStateHandle.a("askCommunityPostData");
        // Creates the flow that mediaUrl exposes; the same object backs both fields.
        this.mutableMediaUrl = FlowFactory.create(7, null);
        this.mediaUrl = this.mutableMediaUrl;
        this.mutableAvatarUrl = FlowFactory.create(7, null);
        this.avatarUrl = this.mutableAvatarUrl;
        // Starts as an empty string, so the derived values begin in their empty-input state.
        this.mutableText = new Q_2("");

        // Each derived value recomputes only when mutableText changes.
        this.counterText = c0_2.j(this.mutableText, new ValueMapper(21));

        this.hintText = c0_2.j(this.mutableText, new ValueMapper(22));

        this.submitEnabled = c0_2.j(this.mutableText, new ValueMapper(23));

        // Starts as DISMISS, so an observer's first emission is the dismissed state.
        this.mutableDialogEvent = new Q_2(DialogState.DISMISS);
        this.dialogEvent = this.mutableDialogEvent;
    }

}
