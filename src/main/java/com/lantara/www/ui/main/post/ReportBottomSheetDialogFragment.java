/*
 * Bottom sheet for reporting content. It lists report categories in a RecyclerView and submits the
 * chosen one. It uses two view models: its own ReportBottomSheetViewModel, scoped to the owner
 * that OwnerProducer takes from ReportNavProvider kind 1, and a PostDetailViewModel reached
 * through ReportNavProvider kind 0. Everything is created lazily: view models on first getValue,
 * args from ViewProvider, and the category adapter on first use. onViewCreated attaches the
 * adapter, the close and submit buttons, and observers for navigation, target and result, all tied
 * to the view lifecycle.
 */
package com.lantara.www.ui.main.post;

import post.FragmentCallback;

import bindings.FragmentViewBindings;

import owners.OwnerProducer;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import factories.ViewModelInitializer;

import post.LazyProperty;

import utils.ViewClickUtils;

import databinding.DialogFragmentBottomSheetReportBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.lifecycle.ViewModelLazy;
import kotlin.LazyKt;
import com.google.android.gms.internal.measurement.v1_2;

import kotlin.reflect.KProperty;
import kotlin.reflect.KClass;

import app.onboarding.ObserverWrapper;
import app.onboarding.ViewProvider;

import app.ui.explore.LifecycleStoreProvider;


import app.postdetail.HiltDialogFragmentBase;
import app.postdetail.ReportBottomSheetDialogFragmentArgs;
import app.postdetail.ReportCategoryAdapter;
import app.postdetail.ReportClickListener;
import app.postdetail.ReportNavProvider;
import app.postdetail.ReportSheetBinder;
import app.postdetail.ReportSheetShowListener;
import app.postdetail.ReportStateObserver;
import app.postdetail.ViewModelFactoryLambda;
import com.lantara.www.R;

public final class ReportBottomSheetDialogFragment extends HiltDialogFragmentBase {
    public static final KProperty[] propertyDelegates;
    public final LazyProperty binding = FragmentViewBindings.viewBinding(this, ReportSheetBinder.BIND_FACTORY);
    public final ViewModelLazy viewModel;
    public final LazyProperty args;
    /**
     * A second view model, of the post detail type, kept alongside this sheet's own.
     */
    public final ViewModelLazy postViewModel;
    public final Lazy adapter;

    static {
        PropertyReference1Impl bindingProperty = new PropertyReference1Impl(ReportBottomSheetDialogFragment.class,
                "binding", "getBinding()Lcom/lantara/www/databinding/DialogFragmentBottomSheetReportBinding;", 0);
        propertyDelegates = new KProperty[]{bindingProperty};
    }

    public ReportBottomSheetDialogFragment() {
        // The base class gets 1, while the comment dialog's base gets 0.
        super(1);
        ReportNavProvider reportNavProvider = new ReportNavProvider(this, 1);
        // NONE skips synchronization, so this lazy must only be read from one thread, the main
        // thread for fragment calls.
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new OwnerProducer(13, reportNavProvider));
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(ReportBottomSheetViewModel.class);
        LifecycleStoreProvider storeProducer = new LifecycleStoreProvider(ownerLazy, 2);
        LifecycleStoreProvider extrasProducer = new LifecycleStoreProvider(ownerLazy, 3);
        ViewModelInitializer factoryProducer = new ViewModelInitializer(10, this, ownerLazy);
        // The store, extras and factory producers share ownerLazy, so all three resolve the same
        // owner.
        this.viewModel = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
        this.args = new LazyProperty(Reflection.getOrCreateKotlinClass(ReportBottomSheetDialogFragmentArgs.class), new ViewProvider(3, this));
        // Uses the default synchronized lazy, unlike ownerLazy above.
        Lazy parentLazy = LazyKt.lazy(new ReportNavProvider(this, 0));
        ViewModelFactoryLambda postStoreProducer = new ViewModelFactoryLambda(parentLazy, 4);
        KClass postViewModelClass = Reflection.getOrCreateKotlinClass(PostDetailViewModel.class);
        ViewModelFactoryLambda postExtrasProducer = new ViewModelFactoryLambda(parentLazy, 5);
        ViewModelInitializer postFactoryProducer = new ViewModelInitializer(9, this, parentLazy);
        // The post view model comes from the store that parentLazy resolves, so it is the instance
        // held there and not a new one for this sheet.
        this.postViewModel = new ViewModelLazy(postViewModelClass, postStoreProducer, postFactoryProducer, postExtrasProducer);
        // The adapter is built by FragmentCallback kind 10 on first access, which onViewCreated
        // triggers.
        this.adapter = LazyKt.lazy(new FragmentCallback(10, this));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        v1_2.b(this);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        RecyclerView recyclerView = getBinding().recyclerView;
        recyclerView.setAdapter((ReportCategoryAdapter) this.adapter.getValue());
        // With no item animator, list changes show without the default change animations.
        recyclerView.setItemAnimator(null);
        // Tells RecyclerView that adapter changes do not alter its own size, so it can skip
        // re-measuring itself.
        recyclerView.setHasFixedSize(true);
        ViewClickUtils.setClickListener(getBinding().closeButton, new ReportClickListener(this, 0));
        ViewClickUtils.setClickListener(getBinding().submitButton, new ReportClickListener(this, 1));
        // Observers are tied to the view lifecycle owner, so they stop at onDestroyView and are
        // added again for each new view.
        getViewModel().navigation.observe(getViewLifecycleOwner(), new ObserverWrapper(new ReportStateObserver(this, 0), 3));
        getViewModel().target.observe(getViewLifecycleOwner(), new ObserverWrapper(new ReportStateObserver(this, 1), 3));
        // result is a shared flow, so it is collected for the view lifecycle and handled by
        // observer kind 2.
        com.bumptech.glide.d_2.h(getViewModel().result, getViewLifecycleOwner(), new ReportStateObserver(this, 2));
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The base dialog is kept and only given a ReportSheetShowListener, which runs each time
        // it is shown.
        dialog.setOnShowListener(new ReportSheetShowListener());
        return dialog;
    }

    public final DialogFragmentBottomSheetReportBinding getBinding() {
        KProperty bindingProperty = propertyDelegates[0];
        return (DialogFragmentBottomSheetReportBinding) binding.getValue(this, bindingProperty);
    }

    public final ReportBottomSheetViewModel getViewModel() {
        // The first call creates or fetches the view model through the producers set up in the
        // constructor.
        return (ReportBottomSheetViewModel) this.viewModel.getValue();
    }
}
