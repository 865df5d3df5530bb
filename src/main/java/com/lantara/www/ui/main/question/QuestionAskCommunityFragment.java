package com.lantara.www.ui.main.question;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import app.postdetail.DialogShowListener;
import app.postdetail.HiltDialogFragmentBase;
import app.postdetail.SelectAllOnFocusListener;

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

/**
 * 질문하기 다이얼로그(커뮤니티에 질문)
 */
public final class QuestionAskCommunityFragment extends HiltDialogFragmentBase {
    public static final PropertyReference[] $$delegatedProperties;
    private final LazyProperty binding = ViewBindingDelegate.viewBinding(this, QuestionAskCommunityBinder.INSTANCE);
    public final ViewModelLazy viewModel;
    /**
     * The shared view model holds the post being asked about; it comes from a scope other than
     * this fragment's own view model.
     */
    public final LazyProperty sharedViewModel;

    static {
        PropertyReference1Impl bindingProperty = new PropertyReference1Impl(QuestionAskCommunityFragment.class, "binding",
                "getBinding()Lcom/lantara/www/databinding/DialogFragmentQuestionAskCommunityBinding;", 0);
        Reflection.getOrCreateKotlinClass(QuestionAskCommunityFragment.class);
        $$delegatedProperties = new PropertyReference[]{bindingProperty};
    }

    public QuestionAskCommunityFragment() {
        super(3);
        ProducerLambda fragmentProducer = new ProducerLambda(16, this);
        // A NONE-mode lazy skips locking, so it must only be read on the main thread.
        Lazy ownerProducer = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ProducerLambda(17, fragmentProducer));
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(QuestionAskCommunityViewModel.class);
        LifecycleStoreProvider storeProducer = new LifecycleStoreProvider(ownerProducer, 4);
        LifecycleStoreProvider extrasProducer = new LifecycleStoreProvider(ownerProducer, 5);
        ViewModelFactoryProvider factoryProducer = new ViewModelFactoryProvider(13, this, ownerProducer);

        viewModel = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);

        sharedViewModel = new LazyProperty(Reflection.getOrCreateKotlinClass(QuestionAskCommunityFragmentArgs.class),
                new ViewProvider(4, this));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(0, 2132017447);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Called on every start, not only once, so whatever it does is reapplied each time the
        // dialog returns.
        v1_2.b(this);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Wires the view model's dialogEvent to a message string, so the event is handled from the
        // first frame.
        v1_2.e(this, getString(2131951979), getViewModel().dialogEvent);
        // Posted so it runs after the first layout pass, once contentLayout has been measured.
        getBinding().contentLayout.post(new PostponedRunnable(this, 1));
        LazyProperty sharedViewProperty = sharedViewModel;

        String url = null;

        Media media = null;
        AskCommunityPostData askCommunityPostData = ((QuestionAskCommunityFragmentArgs) sharedViewProperty.getValue()).getAskCommunityPostData();
        if (askCommunityPostData != null) {
            media = askCommunityPostData.getMedia();
        }

        if (media != null) {
            url = media.getUrl();
        }
        // A null or empty URL hides the image; 8 is View.GONE.
        if (url == null || url.length() == 0) {
            getBinding().postImage.setVisibility(8);
        } else {
            ShapeableImageView imageView = getBinding().postImage;
            Media postMedia = null;
            // The post data is read again from the shared view model; it is expected to be the
            // same object as above.
            AskCommunityPostData askCommunityPostData1 = ((QuestionAskCommunityFragmentArgs) sharedViewProperty.getValue()).getAskCommunityPostData();

            if (askCommunityPostData1 != null) {
                postMedia = askCommunityPostData1.getMedia();
            }
            String str1 = null;

            if (postMedia != null) {
                str1 = postMedia.getUrl();
            }

            y1_2.c(imageView, str1);
        }

        AppCompatEditText editText = getBinding().questionEdit;
        editText.addTextChangedListener(new TextChangeWatcher(4, this));
        editText.setOnFocusChangeListener(new SelectAllOnFocusListener(editText, 1));

        AppCompatTextView commText = getBinding().postContent;
        AskCommunityPostData askCommunityPostData2 = ((QuestionAskCommunityFragmentArgs) sharedViewProperty.getValue()).getAskCommunityPostData();
        String content = null;
        if (askCommunityPostData2 != null) {
            content = askCommunityPostData2.getContent();
        }

        // With no text content, the containers shrink to wrap_content (-2) and the image gets a
        // fixed square size from one dimension resource.
        if (content == null || content.length() == 0) {
            commText.setVisibility(8);
            View container = getBinding().postContainer;
            ViewGroup.LayoutParams layoutParams = container.getLayoutParams();
            layoutParams.width = -2;
            container.setLayoutParams(layoutParams);
            View container2 = getBinding().postContentContainer;
            ViewGroup.LayoutParams layoutParams2 = container2.getLayoutParams();
            layoutParams2.width = -2;
            container2.setLayoutParams(layoutParams2);
            View imageView2 = getBinding().postImage;
            ViewGroup.LayoutParams layoutParams3 = imageView2.getLayoutParams();
            layoutParams3.width = imageView2.getResources().getDimensionPixelSize(2131099816);
            layoutParams3.height = imageView2.getResources().getDimensionPixelSize(2131099816);
            imageView2.setLayoutParams(layoutParams3);
        } else {
            AskCommunityPostData askCommunityPostData3 = ((QuestionAskCommunityFragmentArgs) sharedViewProperty.getValue()).getAskCommunityPostData();
            String str2 = null;
            if (askCommunityPostData3 != null) {
                str2 = askCommunityPostData3.getContent();
            }

            // Empty content is handled above, so only non-empty text reaches here.
            commText.setText(str2);
        }

        // The limit is passed as the literal "80" to both strings; if the input limit changes,
        // both must change with it.
        getBinding().remainingCountText.setText(getFormattedString(2131951981, "80"));
        getBinding().hintText.setText(getFormattedString(2131951973, "80"));

        AskCommunityClickListener holder1 = new AskCommunityClickListener(this, 0);
        ViewClickUtils.setClickListener(getBinding().closeButton, holder1);

        AskCommunityClickListener holder2 = new AskCommunityClickListener(this, 1);
        ViewClickUtils.setClickListener(getBinding().submitButton, holder2);

        QuestionAskCommunityViewModel viewModel = getViewModel();
        QuestionAskCommunityUiHandler holder3 = new QuestionAskCommunityUiHandler(this, 0);
        viewModel.counterText.observe(getViewLifecycleOwner(), new LiveDataObserver(holder3, 6));

        QuestionAskCommunityViewModel viewModel2 = getViewModel();
        QuestionAskCommunityUiHandler holder4 = new QuestionAskCommunityUiHandler(this, 1);
        viewModel2.hintText.observe(getViewLifecycleOwner(), new LiveDataObserver(holder4, 6));

        QuestionAskCommunityViewModel viewModel3 = getViewModel();
        QuestionAskCommunityUiHandler holder5 = new QuestionAskCommunityUiHandler(this, 2);
        viewModel3.submitEnabled.observe(getViewLifecycleOwner(), new LiveDataObserver(holder5, 6));

        // mediaUrl and avatarUrl are flows, collected through the lifecycle helper rather than as
        // LiveData.
        com.bumptech.glide.d_2.h(getViewModel().mediaUrl, getViewLifecycleOwner(), new QuestionAskCommunityUiHandler(this, 3));

        com.bumptech.glide.d_2.h(getViewModel().avatarUrl, getViewLifecycleOwner(), new QuestionAskCommunityUiHandler(this, 4));
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog superDialog = super.onCreateDialog(savedInstanceState);
        superDialog.setOnShowListener(new DialogShowListener(this, 2));
        return superDialog;
    }

    /** The binding, under the name the keyboard handler (BottomMarginAnimator) reads. */
    public final DialogFragmentQuestionAskCommunityBinding getBinding5() {
        return getBinding();
    }

    public final DialogFragmentQuestionAskCommunityBinding getBinding() {
        PropertyReference property = $$delegatedProperties[0];
        return (DialogFragmentQuestionAskCommunityBinding) binding.getValue(this, property);
    }

    /** The string with its placeholder filled in, e.g. the 80-character limit. */
    public final String getFormattedString(int resId, Object arg) {
        return getString(resId, arg);
    }

    public final QuestionAskCommunityViewModel getViewModel() {
        // Reading this creates the view model on first access, which must happen on the main
        // thread because the lazy is NONE mode.
        return (QuestionAskCommunityViewModel) viewModel.getValue();
    }
}
