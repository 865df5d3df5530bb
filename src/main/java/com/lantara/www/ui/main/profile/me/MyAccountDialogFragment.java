/*
 * Shows the user's account as a bottom-sheet-styled dialog. The avatar and the name each open
 * their own action, and an image picker is registered at construction. MyAccountViewModel is
 * resolved lazily through producers that share one owner, and onViewCreated observes its stored
 * user and thumbnail status with the view lifecycle. Public helpers close the sheet, navigate up,
 * dismiss a child MessageDialogFragment or show a snackbar anchored in the sheet. The binding is
 * read through getBinding from a delegate keyed by the single delegatedProperties entry.
 */
package com.lantara.www.ui.main.profile.me;

import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;


import app.postdetail.DialogShowListener;
import app.postdetail.HiltDialogFragmentBase;
import app.postdetail.ViewModelFactoryLambda;

import bindings.ViewBindingDelegate;

import utils.ViewClickUtils;

import androidx.lifecycle.ViewModelLazy;
import com.google.android.gms.internal.measurement.v1_2;

import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia;

import databinding.DialogMyAccountBinding;

import delegate.LazyProperty;

import base.MessageDialogFragment;

import factory.ViewModelFactoryProvider;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import kotlin.Lazy;
import kotlin.LazyKt;

import listeners.LiveDataObserver;

import androidx.navigation.fragment.FragmentKt;

import producers.ProducerLambda;

import profile.MyAccountBinder;
import app.ui.account.MyAccountClickListener;
import app.ui.account.MyAccountStateHandler;

import kotlin.jvm.internal.PropertyReference;

import snackbar.SnackbarCallback;

import tasks.ActivityResultHandler;
import com.lantara.www.R;

/**
 * MY 프로파일 화면(다이얼로그형태)
 */
public final class MyAccountDialogFragment extends HiltDialogFragmentBase {
    /**
     * Holds one entry, for binding, which getBinding reads at index 0.
     */
    public static final PropertyReference[] delegatedProperties;
    private final LazyProperty binding = ViewBindingDelegate.viewBinding(this, MyAccountBinder.INSTANCE);
    public final ViewModelLazy viewModel;
    /**
     * Photo picker launcher; its results go to ActivityResultHandler with selector 20 and this
     * fragment.
     */
    public final ActivityResultLauncher imagePickerLauncher;

    static {
        PropertyReference1Impl bindingProperty = new PropertyReference1Impl(MyAccountDialogFragment.class, "binding",
                "getBinding()Lcom/lantara/www/databinding/DialogMyAccountBinding;", 0);
        Reflection.getOrCreateKotlinClass(MyAccountDialogFragment.class);
        delegatedProperties = new PropertyReference[]{bindingProperty};
    }


    public MyAccountDialogFragment() {
        // Passes 2 to the base constructor; the view model producers then share one lazy owner,
        // built the same way as in the edit-name dialog.
        super(2);
        Lazy ownerProducer = LazyKt.lazy(new ProducerLambda(15, this));
        ViewModelFactoryLambda storeProducer = new ViewModelFactoryLambda(ownerProducer, 8);
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(MyAccountViewModel.class);
        ViewModelFactoryLambda extrasProducer = new ViewModelFactoryLambda(ownerProducer, 9);
        ViewModelFactoryProvider factoryProducer = new ViewModelFactoryProvider(12, this, ownerProducer);
        viewModel = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);

        // registerForActivityResult must run before the fragment is created, so it is called in
        // the constructor; a later call throws IllegalStateException.
        imagePickerLauncher = registerForActivityResult(new PickVisualMedia(), new ActivityResultHandler(20, this));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle must run before onCreateDialog builds the dialog, which is why it is called in
        // onCreate.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");

        ViewClickUtils.setClickListener(getBinding().backButton, new MyAccountClickListener(this, 0));

        // The avatar and its edit button share one listener with selector 4, so tapping either one
        // runs the same action.
        View[] imageViews = {getBinding().ivAvatar, getBinding().profileImageEditButton};
        // The bound 2 equals the array length, so adding a view to the array also means raising
        // the bound.
        for (int i = 0; i < 2; i++) {
            View imageView = imageViews[i];
            ViewClickUtils.setClickListener(imageView, new MyAccountClickListener(this, 4));
        }

        // The name text and its edit button likewise share selector 5.
        View[] nameViews = {getBinding().tvName, getBinding().userNameEditButton};
        for (int i = 0; i < 2; i++) {
            View nameView = nameViews[i];
            ViewClickUtils.setClickListener(nameView, new MyAccountClickListener(this, 5));
        }

        // storedUserMe and thumbnailStatus are observed with the view lifecycle, so updates after
        // view destruction are dropped.
        ((MyAccountViewModel) viewModel.getValue()).storedUserMe.observe(getViewLifecycleOwner(), new LiveDataObserver(new MyAccountStateHandler(this, 0), 5));

        ((MyAccountViewModel) viewModel.getValue()).thumbnailStatus.observe(getViewLifecycleOwner(), new LiveDataObserver(new MyAccountStateHandler(this, 1), 5));
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog superDialog = super.onCreateDialog(savedInstanceState);
        // The dialog comes unchanged from the base class except for this show listener, selector
        // 1.
        superDialog.setOnShowListener(new DialogShowListener(this, 1));
        return superDialog;
    }

    /**************************
     * properties and functions
     **************************/

    // 열려 있는 MessageDialogFragment 를 찾아 닫는다
    public final void dismissLoadingDialog() {
        // Only the first MessageDialogFragment found is dismissed; if there are several, the rest
        // stay open.
        // The loader is shown in this sheet's child manager (MyAccountStateHandler), so it is looked up there.
        Iterable<Fragment> fragments = getChildFragmentManager().getFragments();
        // Throws if getFragments returned null.
        Intrinsics.checkNotNullExpressionValue(fragments, "getFragments(...)");
        DialogFragment loadingDialog = null;
        Fragment messageDialog;
        Iterator<Fragment> it = fragments.iterator();
        // Example: with child fragments [A, Message1, Message2], messageDialog becomes Message1
        // and the loop ends.
        while (true) {
            if (!it.hasNext()) {
                messageDialog = null;
                break;
            }
            Fragment next = it.next();
            if (next instanceof MessageDialogFragment) {
                messageDialog = next;
                break;
            }
        }
        // If no match is found, messageDialog is null, the instanceof check fails and nothing is
        // dismissed.
        if (messageDialog instanceof DialogFragment) {
            loadingDialog = (DialogFragment) messageDialog;
        }
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    public final DialogMyAccountBinding getBinding() {
        PropertyReference property = delegatedProperties[0];
        // Casts the delegate value to DialogMyAccountBinding, matching the descriptor in the
        // static block.
        return (DialogMyAccountBinding) binding.getValue(this, property);
    }

    /** Closes the account sheet. */
    public final void close() {
        dismiss();
    }

    public final void navigateBack() {
        // findNavController throws IllegalStateException when this fragment has no NavController.
        FragmentKt.findNavController(this).navigateUp();
    }

    public final void showSnackbar(String message) {
        Context context = getContext();
        // A missing context means the fragment is not attached, so no snackbar is shown.
        if (context == null) {
            return;
        }
        Dialog dialog = getDialog();
        Window window;
        View root;
        // Prefers the dialog window's decor view as the root and falls back to the binding's
        // rootLayout when the dialog, window or decor view is missing.
        if (dialog == null || (window = dialog.getWindow()) == null || (root = window.getDecorView()) == null) {
            root = getBinding().rootLayout;
            Intrinsics.checkNotNullExpressionValue(root, "rootLayout");
        }
        // Casts the context to FragmentContextWrapper; any other context type throws
        // ClassCastException here.
        v1_2.k(root, getBinding().snackbarContainer, new SnackbarCallback(3, (FragmentContextWrapper) context, message));
    }

}
