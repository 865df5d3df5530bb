/*
 * Fragment for R.layout.fragment_register_success. Once its view exists, it takes the hosting
 * NavController, creates a TransitionHook, puts an insets listener on the content layout, and
 * wires the start button to a ClickHandler. Its view binding comes from a ViewBindingProperty
 * delegate built in the constructor and read through getBinding, which depends on the property
 * descriptor set up in the static block. getNavigator and getTransition override supertype methods
 * to expose the navigator and the hook. Both stay null until onViewCreated has run.
 */
package com.lantara.www.ui.begin;

import androidx.navigation.NavController;

import by.kirich1409.viewbindingdelegate.FragmentViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;

import onboarding.TransitionHook;
import kotlin.jvm.functions.Function0;

import androidx.core.view.ViewCompat;

import androidx.navigation.fragment.NavHostFragment;
import app.tasks.ClickHandler;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import android.os.Bundle;
import android.view.View;

import com.lantara.www.R;

import databinding.FragmentRegisterSuccessBinding;

import kotlin.reflect.KProperty;

import app.onboarding.RegisterSuccessBinder;
import app.onboarding.RegisterSuccessFragmentBase;

public final class RegisterSuccessFragment extends RegisterSuccessFragmentBase
{
    public final ViewBindingProperty binding;
    public static final KProperty[] propertyDelegates;
    public TransitionHook transition;
    public NavController navigator;
    
    static {
        // Property descriptor for the binding delegate; index 0 in propertyDelegates is read
        // by getBinding.
        final PropertyReference1Impl bindingProperty = new PropertyReference1Impl(RegisterSuccessFragment.class, "binding", "getBinding()Lcom/lantara/www/databinding/FragmentRegisterSuccessBinding;", 0);
        Reflection.property1(bindingProperty);
        propertyDelegates = new KProperty[] { bindingProperty };
    }
    
    public RegisterSuccessFragment() {
        // The delegate binds lazily with RegisterSuccessBinder.BINDER against requireView.
        // getBinding therefore needs a live view; without one, requireView throws
        // IllegalStateException.
        this.binding = FragmentViewBindings.viewBindingFragment(this, RegisterSuccessBinder.BINDER, RegisterSuccessFragment::requireView);
    }
    
    private FragmentRegisterSuccessBinding getBinding() {
        return (FragmentRegisterSuccessBinding) this.binding.getValue(this, RegisterSuccessFragment.propertyDelegates[0]);
    }
    
    @Override
    public final int getLayoutId() {
        return R.layout.fragment_register_success;
    }
    
    @Override
    public final NavController getNavigator() {
        return this.navigator;
    }
    
    @Override
    public final void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // findNavController looks up the NavHostFragment hierarchy and throws if it finds no
        // controller, so this fragment has to be hosted inside navigation.
        this.navigator = NavHostFragment.findNavController(this);
        // A new hook is made on every onViewCreated, so a recreated view does not reuse the
        // previous one.
        this.transition = new TransitionHook(2);
        ViewCompat.setOnApplyWindowInsetsListener(this.getBinding().contentLayout, new insets.SystemBarsPaddingListener(5));
        // The click listener is set after navigator is assigned, so a ClickHandler holding this
        // fragment never sees a null getNavigator.
        this.getBinding().startButton.setOnClickListener(new ClickHandler(5, this));
    }
    
    @Override
    public final Function0 getTransition() {
        return this.transition;
    }
}
