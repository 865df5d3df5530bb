/*
 * Shows a bottom sheet for asking the community about a post passed in through navigation
 * arguments. onViewCreated fills the post preview from those arguments: it hides the image when
 * there is no URL, and when there is no text it shrinks the layout around an image-sized square.
 * It then wires the question field, the close and submit buttons, and the observers.
 * QuestionAskCommunityViewModel, resolved lazily from a shared owner, supplies counter text, hint
 * text and submit state mapped from its text, plus media and avatar URL flows and dialog events.
 * The binding is read through getBinding at delegatedProperties[0].
 */
package com.lantara.www.ui.main.question;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import app.postdetail.DialogShowListener;
import app.postdetail.HiltDialogFragmentBase;
import app.postdetail.CaretToEndOnFocusListener;

import bindings.ViewBindingDelegate;

import utils.ViewClickUtils;

import androidx.lifecycle.ViewModelLazy;
import kotlin.LazyKt;
import com.google.android.gms.internal.measurement.v1_2;
import com.google.android.gms.internal.measurement.y1_2;
import com.google.android.material.imageview.ShapeableImageView;
import com.lantara.www.data.model.media.Media;
import com.lantara.www.ui.model.question.AskCommunityPostData;

import databinding.DialogFragmentQuestionAskCommunityBinding;

import delegate.LazyProperty;

import factory.ViewModelFactoryProvider;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import listeners.LiveDataObserver;
import listeners.TextChangeWatcher;
import app.onboarding.ViewProvider;

import producers.ProducerLambda;

import app.ui.explore.LifecycleStoreProvider;

import question.AskCommunityClickListener;
import app.question.PostponedRunnable;
import question.QuestionAskCommunityBinder;
import app.question.QuestionAskCommunityUiHandler;
import question.QuestionAskCommunityFragmentArgs;

import kotlin.jvm.internal.PropertyReference;
import com.lantara.www.R;

/**
 * 질문하기 다이얼로그(커뮤니티에 질문)
 */
public final class QuestionAskCommunityFragment extends HiltDialogFragmentBase {
    /**
     * Holds one entry, for binding, which getBinding reads at index 0.
     */
    public static final PropertyReference[] delegatedProperties;
    private final LazyProperty binding = ViewBindingDelegate.viewBinding(this, QuestionAskCommunityBinder.INSTANCE);
    /**
     * Read only through getViewModel, which casts the value to QuestionAskCommunityViewModel.
     */
    public final ViewModelLazy viewModel;
    /**
     * The navigation arguments: the post being asked about.
     */
    public final LazyProperty args;

    static {
        PropertyReference1Impl bindingProperty = new PropertyReference1Impl(QuestionAskCommunityFragment.class, "binding",
                "getBinding()Lcom/lantara/www/databinding/DialogFragmentQuestionAskCommunityBinding;", 0);
        Reflection.getOrCreateKotlinClass(QuestionAskCommunityFragment.class);
        delegatedProperties = new PropertyReference[]{bindingProperty};
    }

    public QuestionAskCommunityFragment() {
        // Passes 3 to the base constructor.
        super(3);
        ProducerLambda fragmentProducer = new ProducerLambda(16, this);
        // LazyThreadSafetyMode.NONE means this Lazy is unsynchronized, so it must only be read
        // from one thread.
        Lazy ownerProducer = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ProducerLambda(17, fragmentProducer));
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(QuestionAskCommunityViewModel.class);
        LifecycleStoreProvider storeProducer = new LifecycleStoreProvider(ownerProducer, 4);
        LifecycleStoreProvider extrasProducer = new LifecycleStoreProvider(ownerProducer, 5);
        ViewModelFactoryProvider factoryProducer = new ViewModelFactoryProvider(13, this, ownerProducer);

        viewModel = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);

        // The arguments object is typed by QuestionAskCommunityFragmentArgs and supplied through
        // ViewProvider with selector 4; it is read with args.getValue().
        args = new LazyProperty(Reflection.getOrCreateKotlinClass(QuestionAskCommunityFragmentArgs.class),
                new ViewProvider(4, this));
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
        v1_2.e(this, getString(R.string.ask_posting), getViewModel().dialogEvent);
        // post queues the runnable on the main thread, so it runs after onViewCreated has
        // returned.
        getBinding().contentLayout.post(new PostponedRunnable(this, 1));

        String url = null;

        Media media = null;
        // The arguments may carry no post data; media then stays null and the image is hidden
        // below.
        AskCommunityPostData askCommunityPostData = ((QuestionAskCommunityFragmentArgs) args.getValue()).getAskCommunityPostData();
        if (askCommunityPostData != null) {
            media = askCommunityPostData.getMedia();
        }

        if (media != null) {
            url = media.getUrl();
        }
        // A null or empty URL hides the image.
        if (url == null || url.length() == 0) {
            // GONE also removes the image's space from the layout.
            getBinding().postImage.setVisibility(View.GONE);
        } else {
            ShapeableImageView imageView = getBinding().postImage;
            Media postMedia = null;
            // The post data is read again from the arguments; it is expected to be the
            // same object as above.
            AskCommunityPostData postDataForImage = ((QuestionAskCommunityFragmentArgs) args.getValue()).getAskCommunityPostData();

            if (postDataForImage != null) {
                postMedia = postDataForImage.getMedia();
            }
            String postImageUrl = null;

            if (postMedia != null) {
                postImageUrl = postMedia.getUrl();
            }

            y1_2.c(imageView, postImageUrl);
        }

        AppCompatEditText editText = getBinding().questionEdit;
        // Text changes go to TextChangeWatcher with selector 4 and this fragment.
        editText.addTextChangedListener(new TextChangeWatcher(4, this));
        editText.setOnFocusChangeListener(new CaretToEndOnFocusListener(editText, 1));

        AppCompatTextView contentText = getBinding().postContent;
        AskCommunityPostData postDataForContent = ((QuestionAskCommunityFragmentArgs) args.getValue()).getAskCommunityPostData();
        String content = null;
        if (postDataForContent != null) {
            content = postDataForContent.getContent();
        }

        // With no text content, the containers shrink to wrap_content and the image gets a
        // fixed square size from one dimension resource.
        if (content == null || content.length() == 0) {
            contentText.setVisibility(View.GONE);
            View container = getBinding().postContainer;
            ViewGroup.LayoutParams layoutParams = container.getLayoutParams();
            // Each LayoutParams is changed and then set back with setLayoutParams, which makes the
            // view request a new layout.
            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            container.setLayoutParams(layoutParams);
            View contentContainer = getBinding().postContentContainer;
            ViewGroup.LayoutParams contentContainerLayoutParams = contentContainer.getLayoutParams();
            contentContainerLayoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            contentContainer.setLayoutParams(contentContainerLayoutParams);
            View postImageView = getBinding().postImage;
            ViewGroup.LayoutParams imageLayoutParams = postImageView.getLayoutParams();
            // Width and height both come from ask_image_size, so the image is square; for example,
            // a resource of 96 px gives 96 by 96.
            imageLayoutParams.width = postImageView.getResources().getDimensionPixelSize(R.dimen.ask_image_size);
            imageLayoutParams.height = postImageView.getResources().getDimensionPixelSize(R.dimen.ask_image_size);
            postImageView.setLayoutParams(imageLayoutParams);
        } else {
            // The text is read again from the arguments rather than reusing content.
            AskCommunityPostData postDataForText = ((QuestionAskCommunityFragmentArgs) args.getValue()).getAskCommunityPostData();
            String postText = null;
            if (postDataForText != null) {
                postText = postDataForText.getContent();
            }

            contentText.setText(postText);
        }

        // The 80 is passed as a String, so each template's placeholder must accept a string; a %d
        // placeholder would throw IllegalFormatConversionException.
        getBinding().remainingCountText.setText(getFormattedString(R.string.ask_remaining, "80"));
        getBinding().hintText.setText(getFormattedString(R.string.ask_title_hint, "80"));

        // Close and submit share AskCommunityClickListener and are told apart by selectors 0 and
        // 1.
        ViewClickUtils.setClickListener(getBinding().closeButton, new AskCommunityClickListener(this, 0));

        ViewClickUtils.setClickListener(getBinding().submitButton, new AskCommunityClickListener(this, 1));

        QuestionAskCommunityViewModel viewModel = getViewModel();
        // Counter text, hint text and submit state are observed with the view lifecycle owner and
        // go to QuestionAskCommunityUiHandler selectors 0, 1 and 2.
        viewModel.counterText.observe(getViewLifecycleOwner(), new LiveDataObserver(new QuestionAskCommunityUiHandler(this, 0), 6));

        getViewModel().hintText.observe(getViewLifecycleOwner(), new LiveDataObserver(new QuestionAskCommunityUiHandler(this, 1), 6));

        getViewModel().submitEnabled.observe(getViewLifecycleOwner(), new LiveDataObserver(new QuestionAskCommunityUiHandler(this, 2), 6));

        // mediaUrl and avatarUrl are shared flows rather than LiveData; they are passed with the
        // view lifecycle owner to handler selectors 3 and 4.
        com.bumptech.glide.d_2.h(getViewModel().mediaUrl, getViewLifecycleOwner(), new QuestionAskCommunityUiHandler(this, 3));

        com.bumptech.glide.d_2.h(getViewModel().avatarUrl, getViewLifecycleOwner(), new QuestionAskCommunityUiHandler(this, 4));
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog superDialog = super.onCreateDialog(savedInstanceState);
        // Only a show listener, selector 2, is added to the dialog from the base class.
        superDialog.setOnShowListener(new DialogShowListener(this, 2));
        return superDialog;
    }

    public final DialogFragmentQuestionAskCommunityBinding getBinding() {
        PropertyReference property = delegatedProperties[0];
        return (DialogFragmentQuestionAskCommunityBinding) binding.getValue(this, property);
    }

    /** The string with its placeholder filled in, e.g. the 80-character limit. */
    public final String getFormattedString(int resId, Object arg) {
        // Fragment.getString needs the fragment to be attached, and it throws for an unknown
        // resource id.
        return getString(resId, arg);
    }

    public final QuestionAskCommunityViewModel getViewModel() {
        // The first call creates the view model through ViewModelLazy, and later calls return the
        // same instance.
        return (QuestionAskCommunityViewModel) viewModel.getValue();
    }
}
