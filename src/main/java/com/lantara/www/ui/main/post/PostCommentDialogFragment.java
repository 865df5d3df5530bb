/*
 * Dialog for writing a comment on a post, styled with the bottom-sheet theme and sharing a
 * PostDetailViewModel through the owner that OwnerProducer supplies. The constructor only wires a
 * ViewModelLazy, so the view model is created on the first getViewModel call. onViewCreated shows
 * the keyboard on the input, caps its length, forwards edits through a text watcher, and connects
 * the close and send buttons, the sendEnabled LiveData and the commentEvents flow back to this
 * fragment. Those connections are tied to the view lifecycle. onDestroyView resets the shared
 * commentText to null.
 */
package com.lantara.www.ui.main.post;


import bindings.FragmentViewBindings;

import owners.OwnerProducer;

import kotlin.Lazy;

import factories.ViewModelInitializer;

import post.LazyProperty;

import utils.ViewClickUtils;

import keyboard.CommentKeyboard;

import databinding.DialogFragmentCommentMainBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import androidx.lifecycle.ViewModelLazy;
import kotlin.LazyKt;
import com.google.android.gms.internal.measurement.v1_2;

import kotlin.reflect.KProperty;
import kotlin.reflect.KClass;

import app.onboarding.TextWatcherAdapter;


import app.postdetail.CommentMainBindingFactory;
import app.postdetail.DialogShowListener;
import app.postdetail.HiltDialogFragmentBase;
import app.postdetail.PostCommentClickListener;
import app.postdetail.PostCommentObserver;
import app.postdetail.PostCommentRunnable;
import app.postdetail.CaretToEndOnFocusListener;
import app.postdetail.ViewModelFactoryLambda;

import app.util.MaxLengthFilter;
import com.lantara.www.R;

public final class PostCommentDialogFragment extends HiltDialogFragmentBase {
    /**
     * Index 0 is the binding property handle that getBinding passes to the delegate.
     */
    public static final KProperty[] propertyDelegates;
    public final LazyProperty binding = FragmentViewBindings.viewBinding(this, CommentMainBindingFactory.BINDER);
    public final ViewModelLazy viewModel;

    static {
        PropertyReference1Impl bindingProperty = new PropertyReference1Impl(PostCommentDialogFragment.class,
                "binding", "getBinding()Lcom/lantara/www/databinding/DialogFragmentCommentMainBinding;", 0);
        propertyDelegates = new KProperty[]{bindingProperty};
    }

    public PostCommentDialogFragment() {
        super(0);
        // A single lazy owner feeds the store, extras and factory producers, so all three resolve
        // the same owner, and they do so only on first access.
        Lazy ownerLazy = LazyKt.lazy(new OwnerProducer(11, this));
        ViewModelFactoryLambda storeProducer = new ViewModelFactoryLambda(ownerLazy, 0);
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(PostDetailViewModel.class);
        ViewModelFactoryLambda extrasProducer = new ViewModelFactoryLambda(ownerLazy, 1);
        ViewModelInitializer factoryProducer = new ViewModelInitializer(7, this, ownerLazy);
        // Nothing is created until getValue is called. The store producer decides which owner's
        // store holds the view model, which lets other screens on that owner get the same
        // instance.
        this.viewModel = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle must run before the dialog is built. onCreate runs before onCreateDialog, so
        // the theme applies.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Clearing the comment text stops a stale result from being delivered again when the next
        // dialog opens.
        getViewModel().commentText.setValue(null);
        v1_2.b(this);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        AppCompatEditText commentInput = getBinding().commentInput;
        CommentKeyboard.showKeyboard(commentInput);
        // setFilters replaces any filters from the layout with this single 500-character cap.
        commentInput.setFilters(new MaxLengthFilter[]{new MaxLengthFilter(500)});
        // TextWatcherAdapter kind 2 reports edits to this fragment.
        commentInput.addTextChangedListener(new TextWatcherAdapter(2, this));
        // Posted to the header's message queue, so PostCommentRunnable runs after the current pass
        // rather than inside onViewCreated.
        getBinding().headerLayout.post(new PostCommentRunnable(this, 0));
        // Focus changes on the input are handled by CaretToEndOnFocusListener, which is given the
        // input itself.
        commentInput.setOnFocusChangeListener(new CaretToEndOnFocusListener(commentInput, 0));
        ViewClickUtils.setClickListener(getBinding().closeButton, new PostCommentClickListener(this, 0));
        ViewClickUtils.setClickListener(getBinding().sendButton, new PostCommentClickListener(this, 1));
        // Observed with the view lifecycle owner, so updates stop at onDestroyView and a recreated
        // view registers a fresh observer.
        getViewModel().sendEnabled.observe(getViewLifecycleOwner(), new PostCommentObserver(this, 0)::invoke);
        // commentEvents is collected for the view lifecycle and handled by observer kind 1.
        com.bumptech.glide.d_2.h(getViewModel().commentEvents, getViewLifecycleOwner(), new PostCommentObserver(this, 1));
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The base dialog is kept and only given a show listener, which runs each time the dialog
        // is shown.
        dialog.setOnShowListener(new DialogShowListener(this, 0));
        return dialog;
    }

    public final DialogFragmentCommentMainBinding getBinding() {
        KProperty bindingProperty = propertyDelegates[0];
        return (DialogFragmentCommentMainBinding) binding.getValue(this, bindingProperty);
    }

    public final PostDetailViewModel getViewModel() {
        // The first call creates or fetches the view model through the producers set up in the
        // constructor.
        return (PostDetailViewModel) this.viewModel.getValue();
    }
}
