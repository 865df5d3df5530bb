/*
 * Sets up an activity that draws edge to edge, puts an insets listener on its root, and registers
 * a pre-draw callback on that root before the first frame. On every start it passes its intent to
 * BranchIntents.handleIntent. It then launches a ConsentInitCoroutine on BeginViewModel that
 * writes to a fresh MutableLiveData, and a LambdaDispatcher handles each value posted there. A
 * later intent whose branch_force_new_session extra is true sets fields on the object returned by
 * f_2.o and calls its e method.
 */
package com.lantara.www.ui.begin;

import dispatch.LambdaDispatcher;

import H6.d_2;
import H6.f_2;
import kotlin.LazyKt;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import androidx.core.view.ViewCompat;
import androidx.activity.EdgeToEdge;

import kotlin.jvm.internal.Reflection;

import android.content.Intent;
import android.os.Bundle;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.MutableLiveData;

import base.CoroutineLauncher;

import androidx.lifecycle.ViewModelLazy;


import com.lantara.www.ui.base.BaseActivity;

import databinding.ActivityBeginBinding;

import deeplink.BranchCallback;

import app.onboarding.ViewProvider;
import app.onboarding.ConsentInitCoroutine;
import onboarding.PreDrawCallback;
import app.onboarding.ActivityAccessor;


public final class BeginActivity extends BaseActivity
{
    /**
     * The binding is created by ViewProvider on the first getValue, in onCreate. NONE skips
     * synchronization, which is sound only while every access stays on the main thread.
     */
    public final Lazy binding = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewProvider(0, this));
    public final ViewModelLazy viewModel;
    
    public BeginActivity() {
        final ActivityAccessor factoryProducer = new ActivityAccessor(this, 0);
        // ViewModelLazy takes the store, factory and extras producers in that order, so
        // ActivityAccessor variants 1, 0 and 2 fill those roles. The view model itself is not
        // created until onStart first calls getValue.
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(BeginViewModel.class), new ActivityAccessor(this, 1), factoryProducer, new ActivityAccessor(this, 2));
    }
    
    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        this.setContentView(((ActivityBeginBinding) this.binding.getValue()).root);
        final ConstraintLayout root = ((ActivityBeginBinding) this.binding.getValue()).root;
        final insets.SystemBarsPaddingListener insetsListener = new insets.SystemBarsPaddingListener(10);
        ViewCompat.setOnApplyWindowInsetsListener(root, insetsListener);
        // An OnPreDrawListener that returns false cancels that frame's draw, so this callback can
        // hold back drawing of the root until it returns true.
        root.getViewTreeObserver().addOnPreDrawListener(new PreDrawCallback(root, this));
    }
    
    @Override
    public final void onNewIntent(final Intent intent) {
        super.onNewIntent(intent);
        // Only an extra set to true enters the block; a missing extra or false skips it. Either
        // way the intent is still printed below.
        if (intent.hasExtra("branch_force_new_session") && intent.getBooleanExtra("branch_force_new_session", false)) {
            final d_2 sessionBuilder = f_2.o(this);
            final BranchCallback callback = new BranchCallback("BRANCH_SDK_TAG_BEGIN");
            sessionBuilder.c = callback;
            sessionBuilder.b = true;
            sessionBuilder.e();
        }
        System.out.println("BeginActivity handleIntent : " + intent);
    }
    
    @Override
    public final void onStart() {
        super.onStart();
        // This runs on every onStart, not just the first, so each time the activity becomes
        // visible again the current getIntent value is passed to handleIntent under the same tag.
        deeplink.BranchIntents.handleIntent(this, "BRANCH_SDK_TAG_BEGIN", this.getIntent());
        final BeginViewModel viewModel = (BeginViewModel) this.viewModel.getValue();
        // Each start gets its own MutableLiveData and coroutine launch. Observing with this
        // activity as owner delivers values only while the activity is at least started, and drops
        // the observer when the activity is destroyed.
        final MutableLiveData liveData = new MutableLiveData();
        CoroutineLauncher.launch(viewModel, new ConsentInitCoroutine(liveData, viewModel, null));
        final LambdaDispatcher consentResultHandler = new LambdaDispatcher(4, this);
        liveData.observe(this, consentResultHandler::invoke);
    }
}
