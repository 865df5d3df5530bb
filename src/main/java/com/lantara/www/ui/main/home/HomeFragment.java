/*
 * Shows the home screen from the fragment_home layout and wires up its two buttons once the view
 * exists. The view binding is read through a lazy delegate, keyed by the single KProperty in
 * propertyDelegates. The nav controller is looked up in onViewCreated and handed to the base class
 * through getNavController, so that getter returns null before the view is created. The activity
 * result launcher is registered while the fragment is being constructed, which AndroidX requires
 * to happen before the fragment is created.
 */
package com.lantara.www.ui.main.home;

import androidx.navigation.NavController;

import result.ResultCallback;

import bindings.ViewBindingDelegate;

import delegate.LazyProperty;

import insets.InsetsListener;

import utils.ViewClickUtils;

import androidx.navigation.fragment.NavHostFragment;

import databinding.FragmentHomeBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;

import android.os.Bundle;
import android.view.View;

import com.google.android.gms.internal.measurement.v1_2;

import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;

import kotlin.reflect.KProperty;

import home.BaseFragment;
import home.ClickListener;
import home.HomeBindingFactory;

import androidx.activity.result.ActivityResultLauncher;
import com.lantara.www.R;

public final class HomeFragment extends BaseFragment {
    /**
     * Holds one reflection handle. The binding delegate takes it as its property argument on every
     * getValue call, so index 0 must remain the binding property.
     */
    public static final KProperty[] propertyDelegates;
    public NavController navController;
    public final LazyProperty binding = ViewBindingDelegate.viewBinding(this, HomeBindingFactory.BINDER);
    /**
     * Registered during field initialization, the only safe time, because
     * registerForActivityResult throws once the fragment is past creation. ResultCallback gets
     * this fragment to act on the returned result.
     */
    public final ActivityResultLauncher activityLauncher = registerForActivityResult(new StartActivityForResult(), new ResultCallback(19, this));

    static {
        PropertyReference1Impl bindingProperty = new PropertyReference1Impl(HomeFragment.class, "binding", "getBinding()Lcom/lantara/www/databinding/FragmentHomeBinding;", 0);
        propertyDelegates = new KProperty[]{bindingProperty};
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Stored here so that getNavController can give the base class this fragment's navigation
        // host controller.
        navController = NavHostFragment.findNavController(this);
        KProperty[] delegates = HomeFragment.propertyDelegates;
        KProperty bindingProperty = delegates[0];
        // Every binding access goes through the delegate with the same property handle. Here the
        // content view is passed along with an InsetsListener.
        v1_2.a(((FragmentHomeBinding) binding.getValue(this, bindingProperty)).contentView, new InsetsListener(3));
        // The two buttons share the ClickListener type. Only the second argument, 0 or 1, selects
        // which handler a tap runs.
        ViewClickUtils.setClickListener(((FragmentHomeBinding) binding.getValue(this, delegates[0])).primaryButton, new ClickListener(this, 0));
        ViewClickUtils.setClickListener(((FragmentHomeBinding) binding.getValue(this, delegates[0])).secondaryButton, new ClickListener(this, 1));
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.fragment_home;
    }

    @Override
    public final NavController getNavController() {
        return navController;
    }
}
