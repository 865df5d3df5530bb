package com.lantara.www.ui.begin;

import C1.m_2;

import H6.d_2;
import H6.f_2;

import M6.g_2;
import M6.i_2;

import W0.C_2;
import W0.K_2;

import a7.u_2;

import android.content.Intent;
import android.os.Bundle;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Q_2;

import base.CoroutineLauncher;

import c.l_2;

import com.google.android.gms.internal.measurement.E1_2;

import common.BaseActivity;

import databinding.ActivityBeginBinding;

import deeplink.BranchCallback;

import onboarding.BindingInflater;
import app.onboarding.ConsentInitCoroutine;
import onboarding.PreDrawCallback;
import onboarding.ViewModelArgsProducer;

import java.util.WeakHashMap;

public final class BeginActivity extends BaseActivity
{
    public static final int $stable;
    /**
     * The binding is created lazily on first getValue, and the same instance is reused by each
     * later call in onCreate.
     */
    public final Object binding$delegate = E1_2.e(i_2.NONE, new BindingInflater(0, this));
    public final com.facebook.c_2 viewModel;
    
    static {
        $stable = 0;
    }
    
    public BeginActivity() {
        // Three producers indexed 0 to 2; index 0 is passed in the factory position.
        final ViewModelArgsProducer factoryProducer = new ViewModelArgsProducer(this, 0);
        this.viewModel = new com.facebook.c_2(u_2.a(BeginViewModel.class), new ViewModelArgsProducer(this, 1), factoryProducer, new ViewModelArgsProducer(this, 2));
    }
    
    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before the content view is set.
        l_2.a(this, null, 3);
        final Object bindingLazy = this.binding$delegate;
        this.setContentView(((ActivityBeginBinding) ((g_2) bindingLazy).getValue()).root);
        final ConstraintLayout root = ((ActivityBeginBinding) ((g_2) bindingLazy).getValue()).root;
        final V4.a_2 insetsListener = new V4.a_2(10);
        // Reads ViewCompat's shared map before the listener is installed; the value is not used.
        final WeakHashMap viewCompatMap = K_2.a;
        // Installs the window insets listener on the root view.
        C_2.l(root, insetsListener);
        final ConstraintLayout root2 = ((ActivityBeginBinding) ((g_2) bindingLazy).getValue()).root;
        // Adds a pre-draw listener on the root; the callback gets the activity and decides when
        // drawing may go ahead.
        root2.getViewTreeObserver().addOnPreDrawListener(new PreDrawCallback(root2, this));
    }
    
    @Override
    public final void onNewIntent(final Intent intent) {
        super.onNewIntent(intent);
        // Only an explicit true extra restarts the session; a missing or false extra keeps the
        // current one.
        if (intent.hasExtra("branch_force_new_session") && intent.getBooleanExtra("branch_force_new_session", false)) {
            final d_2 sessionBuilder = f_2.o(this);
            final BranchCallback withCallback = new BranchCallback("BRANCH_SDK_TAG_BEGIN");
            H6.l_2.e("InitSessionBuilder setting BranchReferralInitListener withCallback with " + withCallback);
            // Callback and the boolean flag must be set before e() starts the session.
            sessionBuilder.c = withCallback;
            sessionBuilder.b = true;
            sessionBuilder.e();
        }
        System.out.println((Object) ("BeginActivity handleIntent : " + intent));
    }
    
    @Override
    public final void onStart() {
        super.onStart();
        // Runs on every start with the current intent, under the same tag as the forced session
        // restart.
        K2.g_2.k(this, "BRANCH_SDK_TAG_BEGIN", this.getIntent());
        final BeginViewModel viewModel = (BeginViewModel) this.viewModel.getValue();
        // A new LiveData per start; the coroutine fills it and the observer below reacts.
        final Q_2 liveData = new Q_2();
        CoroutineLauncher.launch(viewModel, new ConsentInitCoroutine(liveData, viewModel, null));
        final C1.f_2 consentResultHandler = new C1.f_2(4, this);
        // Observing with the activity as owner ties delivery to this activity's lifecycle.
        liveData.e(this, new m_2(consentResultHandler, 2));
    }
}
