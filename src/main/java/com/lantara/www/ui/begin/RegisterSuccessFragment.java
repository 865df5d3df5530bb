package com.lantara.www.ui.begin;

import A1.D_2;

import C7.l_2;

import D1.b_2;

import U4.u0_2;

import a.a_2;

import a7.n_2;
import a7.u_2;

import android.os.Bundle;
import android.view.View;

import com.lantara.www.R;

import databinding.FragmentRegisterSuccessBinding;

import g7.e_2;

import onboarding.BindingFactory;
import app.onboarding.RegisterSuccessFragmentBase;

public final class RegisterSuccessFragment extends RegisterSuccessFragmentBase
{
    public final P2.l_2 binding$delegate;
    public static final e_2[] $$delegatedProperties;
    public b_2 transition;
    public D_2 navigator;
    
    static {
        // Property descriptor for the binding delegate; index 0 in $$delegatedProperties is read
        // by getBinding.
        final n_2 bindingProperty = new n_2(RegisterSuccessFragment.class, "getBinding()Lcom/lantara/www/databinding/FragmentRegisterSuccessBinding;");
        u_2.a.getClass();
        $$delegatedProperties = new e_2[] { bindingProperty };
    }
    
    public RegisterSuccessFragment() {
        // The delegate looks up the binding on each access through getBinding.
        this.binding$delegate = l_2.v(this, BindingFactory.INSTANCE);
    }
    
    private FragmentRegisterSuccessBinding getBinding() {
        return (FragmentRegisterSuccessBinding) this.binding$delegate.y(this, RegisterSuccessFragment.$$delegatedProperties[0]);
    }
    
    @Override
    public final int getLayoutId() {
        return R.layout.fragment_register_success;
    }
    
    @Override
    public final D_2 getNavigator() {
        return this.navigator;
    }
    
    @Override
    public final void O(final View view, final Bundle savedInstanceState) {
        super.O(view, savedInstanceState);
        // Set in the view-created callback, so getNavigator and getTransition return null until
        // then.
        this.navigator = a_2.h(this);
        this.transition = new b_2(2);
        // Runs after navigator and transition are set, so the callback can use both.
        u0_2.A(this.getBinding().contentLayout, new A4.a_2(5, this));
    }
    
    @Override
    public final Z6.a_2 getTransition() {
        return this.transition;
    }
}
