/*
 * Shows the user's own profile page from the fragment_me_profile layout and leaves view setup to
 * the base class. The constructor creates a view binding delegate without keeping it, and
 * getNavController returns null.
 */
package com.lantara.www.ui.main.profile.me;

import android.os.Bundle;
import android.view.View;

import bindings.ViewBindingDelegate;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import androidx.navigation.NavController;

import app.ui.account.HiltMeProfileFragment;
import app.ui.account.MeProfileBinder;
import com.lantara.www.R;

/**
 * 마이페이지 MY 페이지
 */
public final class MeProfileFragment extends HiltMeProfileFragment {

    static {
        Reflection.getOrCreateKotlinClass(MeProfileFragment.class);
    }

    public MeProfileFragment() {
        ViewBindingDelegate.viewBinding(this, MeProfileBinder.INSTANCE);
    }

    /**************************
     * Overriding functions
     **************************/

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public final int getLayoutId() {
        // The base class receives this layout id from getLayoutId.
        return R.layout.fragment_me_profile;
    }

    @Override
    public final NavController getNavController() {
        // Callers of getNavController on this class always receive null.
        return null;
    }
}
