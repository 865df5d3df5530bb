/*
 * Lets the user edit their name in a dialog backed by MyAccountViewModel. ViewModelLazy resolves
 * that view model through store, extras and factory producers that all share one lazily created
 * owner. onCreate sets the dialog style. onViewCreated then focuses the name field, wires text
 * changes and the close and confirm buttons to helpers that receive this fragment, and observes
 * the profile image, name error, update error and UI state with the view lifecycle owner. The view
 * binding is reached only through getBinding, which reads a lazy delegate keyed by the one entry
 * that the static initializer puts in delegatedProperties.
 */
package com.lantara.www.ui.main.profile.me;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LiveData;

import app.postdetail.HiltComponentDialogBase;
import app.postdetail.ViewModelFactoryLambda;

import bindings.ViewBindingDelegate;

import utils.ViewClickUtils;

import androidx.lifecycle.ViewModelLazy;
import com.lantara.www.ui.general.HintEditText;

import databinding.DialogEditUserNameBinding;

import delegate.LazyProperty;

import factory.ViewModelFactoryProvider;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import kotlin.Lazy;
import kotlin.LazyKt;

import listeners.LiveDataObserver;
import listeners.TextChangeWatcher;

import nav.ValueMapper;

import producers.ProducerLambda;

import app.ui.account.EditUserNameBinder;
import app.ui.account.UserNameClickListener;
import app.ui.account.UserNameErrorHandler;

import kotlin.jvm.internal.PropertyReference;
import com.lantara.www.R;

/**
 * 이름 수정 화면
 */
public final class EditUserNameDialogFragment extends HiltComponentDialogBase {
    /**
     * Kotlin property references for delegated properties; it holds exactly one entry, for
     * binding, which getBinding reads at index 0.
     */
    public static final PropertyReference[] delegatedProperties;
    /**
     * Binding delegate built from this fragment and EditUserNameBinder; it is read only through
     * getBinding.
     */
    private final LazyProperty binding = ViewBindingDelegate.viewBinding(this, EditUserNameBinder.INSTANCE);
    public final ViewModelLazy viewModel;

    static {
        // The descriptor names the getter and its return type DialogEditUserNameBinding, the same
        // type getBinding casts to.
        PropertyReference1Impl bindingProperty = new PropertyReference1Impl(EditUserNameDialogFragment.class, "binding",
                "getBinding()Lcom/lantara/www/databinding/DialogEditUserNameBinding;", 0);
        Reflection.getOrCreateKotlinClass(EditUserNameDialogFragment.class);
        delegatedProperties = new PropertyReference[]{bindingProperty};
    }


    public EditUserNameDialogFragment() {
        // Passes 1 to the base constructor before building the lazy view model.
        super(1);
        // The owner is created at most once by this Lazy, and the store, extras and factory
        // producers below all read that same owner.
        Lazy ownerProducer = LazyKt.lazy(new ProducerLambda(14, this));
        ViewModelFactoryLambda storeProducer = new ViewModelFactoryLambda(ownerProducer, 6);
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(MyAccountViewModel.class);
        ViewModelFactoryLambda extrasProducer = new ViewModelFactoryLambda(ownerProducer, 7);
        ViewModelFactoryProvider factoryProducer = new ViewModelFactoryProvider(11, this, ownerProducer);
        // Building ViewModelLazy does not create the view model; that happens on the first
        // viewModel.getValue() in onViewCreated, and later calls return the same instance.
        viewModel = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The normal style with a fixed theme resource; changing the theme changes the dialog's look
        // but not its behaviour.
        setStyle(STYLE_NORMAL, R.style.AppDialog);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Throws NullPointerException for a null view before any binding is touched.
        Intrinsics.checkNotNullParameter(view, "view");

        HintEditText editText = getBinding().userNameEdit;
        editText.requestEditFocus();

        // The watcher goes on the inner edit text of the HintEditText, reached through that
        // widget's own binding, and receives this fragment.
        editText.binding.editText.addTextChangedListener(new TextChangeWatcher(3, this));

        // The close and confirm buttons share UserNameClickListener and differ only in the second
        // argument: 1 here, 0 for confirm.
        ViewClickUtils.setClickListener(getBinding().closeButton, new UserNameClickListener(this, 1));

        ViewClickUtils.setClickListener(getBinding().confirmButton, new UserNameClickListener(this, 0));

        ((MyAccountViewModel) viewModel.getValue()).profileImage.observe(getViewLifecycleOwner(), new LiveDataObserver(new ValueMapper(20), 4));

        LiveData userNameError = ((MyAccountViewModel) viewModel.getValue()).userNameError;
        // Name errors go to UserNameErrorHandler with selector 0; the same class with selector 1
        // handles uiState below.
        userNameError.observe(getViewLifecycleOwner(), new LiveDataObserver(new UserNameErrorHandler(this, 0), 4));
        // A name the server refused shows the server's message in the error text; a refusal from an
        // earlier opening of the dialog is not shown again.
        ((MyAccountViewModel) viewModel.getValue()).getMutableUpdateError().setValue(null);
        ((MyAccountViewModel) viewModel.getValue()).getMutableUpdateError().observe(getViewLifecycleOwner(), error -> {
            // Null, including the reset written just before observing, draws nothing and leaves
            // the current error display as it is.
            if (error == null) {
                return;
            }
            // Together, the error state on the field, the visible error text and its message make
            // up the error display.
            getBinding().userNameEdit.setError(true);
            getBinding().errorText.setVisibility(View.VISIBLE);
            getBinding().errorText.setText(error);
        });

        // uiState is passed with the view lifecycle owner to UserNameErrorHandler with selector 1.
        com.bumptech.glide.d_2.g(((MyAccountViewModel) viewModel.getValue()).uiState, getViewLifecycleOwner(),
                new UserNameErrorHandler(this, 1));
    }

    /**************************
     * properties and functions
     **************************/

    public final DialogEditUserNameBinding getBinding() {
        // Index 0 is the only entry in delegatedProperties and must stay aligned with the static
        // block.
        PropertyReference property = delegatedProperties[0];
        // Casts the delegate's value to the binding type named in the static descriptor.
        return (DialogEditUserNameBinding) binding.getValue(this, property);
    }
}
