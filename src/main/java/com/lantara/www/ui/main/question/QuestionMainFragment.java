/*
 * Shows the main question bottom sheet: a text field limited to 1000 characters, an optional
 * picked image, and controls for anonymity, board choice and submission. QuestionViewModel is
 * resolved lazily from a shared owner. onViewCreated stores the NavController, wires each button
 * to QuestionMainClickListener by selector, and observes the model's dismiss, thumbnail, text,
 * submitted, preview, submit-enabled and submit states. onDismiss clears the draft fields in the
 * model, and setLoadingState switches between the loading layout and the content.
 */
package com.lantara.www.ui.main.question;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.appcompat.widget.AppCompatEditText;

import app.postdetail.DialogShowListener;
import app.postdetail.HiltDialogFragmentBase;

import bindings.ViewBindingDelegate;

import utils.ViewClickUtils;

import androidx.lifecycle.ViewModelLazy;
import kotlin.LazyKt;
import com.google.android.gms.internal.measurement.v1_2;
import com.lantara.www.ui.model.UploadThumbnailStatus;

import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia;

import databinding.DialogFragmentQuestionMainBinding;

import delegate.LazyProperty;

import factory.ViewModelFactoryProvider;

import app.util.MaxLengthFilter;

import androidx.activity.result.ActivityResultLauncher;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import keyboard.KeyboardUtils;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import listeners.LiveDataObserver;
import listeners.TextChangeWatcher;

import androidx.navigation.NavController;
import nav.ValueMapper;

import androidx.navigation.fragment.FragmentKt;

import producers.ProducerLambda;

import app.ui.explore.ItemViewFactory;
import app.ui.explore.LifecycleStoreProvider;

import question.QuestionMainBinder;
import app.question.QuestionMainClickListener;
import question.QuestionMainStateHandler;

import kotlin.jvm.internal.PropertyReference;

import tasks.ActivityResultHandler;
import app.question.PostponedRunnable;
import com.lantara.www.R;

public final class QuestionMainFragment extends HiltDialogFragmentBase {
    /**
     * Holds one entry, for binding, which getBinding reads at index 0.
     */
    public static final PropertyReference[] delegatedProperties;
    /**
     * Null until onViewCreated assigns it.
     */
    public NavController navController;
    private final LazyProperty binding = ViewBindingDelegate.viewBinding(this, QuestionMainBinder.INSTANCE);
    private final ViewModelLazy viewModel;
    /**
     * Registered in the constructor and launched by pickImage; results go to ActivityResultHandler
     * with selector 21.
     */
    public final ActivityResultLauncher imagePickerLauncher;

    static {
        PropertyReference1Impl bindingProperty = new PropertyReference1Impl(QuestionMainFragment.class, "binding",
                "getBinding()Lcom/lantara/www/databinding/DialogFragmentQuestionMainBinding;", 0);
        Reflection.getOrCreateKotlinClass(QuestionMainFragment.class);
        delegatedProperties = new PropertyReference[]{bindingProperty};
    }

    public QuestionMainFragment() {
        // Passes 4 to the base constructor.
        super(4);

        ProducerLambda fragmentProducer = new ProducerLambda(18, this);
        // The owner Lazy is unsynchronized (NONE), so it is read from one thread only.
        Lazy ownerProducer = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ProducerLambda(19, fragmentProducer));
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(QuestionViewModel.class);

        LifecycleStoreProvider storeProducer = new LifecycleStoreProvider(ownerProducer, 6);
        LifecycleStoreProvider extrasProducer = new LifecycleStoreProvider(ownerProducer, 7);
        ViewModelFactoryProvider factoryProducer = new ViewModelFactoryProvider(14, this, ownerProducer);

        viewModel = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);

        imagePickerLauncher = registerForActivityResult(new PickVisualMedia(), new ActivityResultHandler(21, this));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme);
    }

    @Override
    public final void onStart() {
        super.onStart();
        v1_2.b(this);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // findNavController throws IllegalStateException when the fragment has no NavController.
        this.navController = FragmentKt.findNavController(this);
        // post defers the runnable until after the current pass on the main thread.
        getBinding().questionEdit.post(new PostponedRunnable(this, 2));

        ViewClickUtils.setClickListener(getBinding().closeButton, new QuestionMainClickListener(this, 0));

        ViewClickUtils.setClickListener(getBinding().backButton, new QuestionMainClickListener(this, 1));

        ViewClickUtils.setClickListener(getBinding().addImageButton, new QuestionMainClickListener(this, 2));

        // 질문 입력: 최대 1000자 제한
        AppCompatEditText editText = getBinding().questionEdit;
        KeyboardUtils.setOnImeActionListener(editText);
        // setFilters replaces any existing filter array, including one set in the layout, so this
        // MaxLengthFilter becomes the field's only filter.
        editText.setFilters(new MaxLengthFilter[]{new MaxLengthFilter(1000)});
        editText.addTextChangedListener(new TextChangeWatcher(5, this));

        ViewClickUtils.setClickListener(getBinding().submitButton, new QuestionMainClickListener(this, 3));

        ViewClickUtils.setClickListener(getBinding().anonymousButton, new QuestionMainClickListener(this, 4));

        ViewClickUtils.setClickListener(getBinding().boardButton, new QuestionMainClickListener(this, 5));

        // All observers use the view lifecycle owner. QuestionMainStateHandler selectors 0 to 5
        // choose the reaction, while the question text goes to ValueMapper 24.
        getViewModel().getDismissState().observe(getViewLifecycleOwner(), new LiveDataObserver(new QuestionMainStateHandler(this, 5), 7));

        getViewModel().getThumbnailStatus().observe(getViewLifecycleOwner(), new LiveDataObserver(new QuestionMainStateHandler(this, 0), 7));

        getViewModel().getQuestionText().observe(getViewLifecycleOwner(), new LiveDataObserver(new ValueMapper(24), 7));

        getViewModel().getSubmitted().observe(getViewLifecycleOwner(), new LiveDataObserver(new QuestionMainStateHandler(this, 1), 7));

        getViewModel().previewVisible.observe(getViewLifecycleOwner(), new LiveDataObserver(new QuestionMainStateHandler(this, 2), 7));

        getViewModel().submitEnabled.observe(getViewLifecycleOwner(), new LiveDataObserver(new QuestionMainStateHandler(this, 3), 7));

        getViewModel().getSubmitState().observe(getViewLifecycleOwner(), new LiveDataObserver(new QuestionMainStateHandler(this, 4), 7));
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog superDialog = super.onCreateDialog(savedInstanceState);
        superDialog.setOnShowListener(new DialogShowListener(this, 3));
        return superDialog;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        // The base dismissal runs first, and the draft is reset afterwards.
        super.onDismiss(dialog);

        QuestionViewModel model = getViewModel();
        // Resets the thumbnail to THUMBNAIL_EMPTY, sets the text and submitted values to null, and
        // clears the file path, pending upload URL and media; setValue is allowed here because
        // onDismiss runs on the main thread.
        model.postThumbnailStatus(UploadThumbnailStatus.THUMBNAIL_EMPTY);
        model.mutableQuestionText.setValue(null);
        model.mutableSubmitted.setValue(null);
        model.filePath = null;
        model.pendingUploadUrl = null;
        model.media = null;
    }

    /**************************
     * properties and functions
     **************************/

    public final DialogFragmentQuestionMainBinding getBinding() {
        PropertyReference property = delegatedProperties[0];
        return (DialogFragmentQuestionMainBinding) binding.getValue(this, property);
    }

    /** Lets the user pick a photo for the question (the image picker; the result is attached). */
    public final void pickImage() {
        // The request comes from ActivityResultHelper.create(), and the picked result reaches the
        // handler registered in the constructor.
        imagePickerLauncher.launch(result.ActivityResultHelper.create());
    }

    public final QuestionViewModel getViewModel() {
        return (QuestionViewModel) viewModel.getValue();
    }

    public final void showMessage(int resId) {
        Dialog dialog = getDialog();
        Window window;
        View root;
        // Anchors on the dialog's decor view, or on the bottom bar when the dialog, window or
        // decor view is missing.
        if (dialog == null || (window = dialog.getWindow()) == null || (root = window.getDecorView()) == null) {
            root = getBinding().bottomBar;
        }
        // The message resource id is passed to ItemViewFactory with selector 2 and this fragment.
        v1_2.k(root, getBinding().bottomBar, new ItemViewFactory(resId, 2, this));
    }

    public final void setLoadingState(boolean isLoading) {
        // Each of the five views gets the opposite visibility in the two branches; true shows the
        // loading layout and the submit button and hides everything else.
        if (isLoading) {
            getBinding().loadingLayout.setVisibility(View.VISIBLE);

            getBinding().contentLayout.setVisibility(View.GONE);

            getBinding().submitButton.setVisibility(View.VISIBLE);

            getBinding().imageList.setVisibility(View.GONE);

            getBinding().bottomBar.setVisibility(View.GONE);

        } else {
            getBinding().loadingLayout.setVisibility(View.GONE);

            getBinding().submitButton.setVisibility(View.GONE);

            getBinding().contentLayout.setVisibility(View.VISIBLE);

            getBinding().imageList.setVisibility(View.VISIBLE);

            getBinding().bottomBar.setVisibility(View.VISIBLE);
        }
    }
}
