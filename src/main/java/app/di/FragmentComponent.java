/*
 * Gives fragments their Hilt component. One object implements every fragment injector interface
 * and Hilt's fragment view model entry point. It keeps only the ActivityComponent it was built
 * over and forwards view model factory requests to it, so fragments use the same view model keys
 * and builder as their activity. ActivityComponent.fragmentComponentBuilder hands out the nested
 * Builder, which requires a Fragment before build().
 */
package app.di;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.internal.Preconditions;

import dagger.hilt.internal.GeneratedComponent;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint;

import app.onboarding.RegisterSuccessInjector;
import app.onboarding.OnboardingInjector;
import app.onboarding.OnboardingPageInjector;

import app.postdetail.PostImageViewerInjector;
import app.postdetail.PostImageViewerComponent;
import app.postdetail.PostCommentInjector;
import app.postdetail.PostDetailInjector;
import app.postdetail.PostReportInjector;

import app.question.QuestionMainInjector;
import app.question.QuestionAskCommunityInjector;

import app.ui.account.AccountInjector;
import app.ui.account.MyAccountInjector;
import app.ui.account.ProfileInjector;

import app.ui.explore.ExploreInjector;

import app.ui.main.MainInjector;

/**
 * One class serves as every fragment injector. Its only state is the ActivityComponent passed
 * in, which holds the activity and application components.
 */
public final class FragmentComponent implements RegisterSuccessInjector, OnboardingInjector, OnboardingPageInjector, ExploreInjector,
        MainInjector, PostCommentInjector, PostDetailInjector, PostImageViewerInjector, PostReportInjector, AccountInjector, ProfileInjector,
        MyAccountInjector, QuestionAskCommunityInjector, QuestionMainInjector, FragmentEntryPoint, PostImageViewerComponent, dagger.hilt.android.components.FragmentComponent, GeneratedComponent {

    /**
     * The same object is shared by every fragment component made from one activity component, and
     * it is final once constructed.
     */
    public final ActivityComponent activityComponent;

    public FragmentComponent(final ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
    }

    /** What DefaultViewModelFactories.getFragmentFactory reads: the activity's keys and view model builder. */
    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Delegating means each call makes a fresh key map and a fresh ViewModelComponent builder
        // on the activity side.
        return this.activityComponent.getHiltInternalFactoryFactory();
    }

    /** Hilt's FragmentCBuilder: builds the component of one fragment over its activity's component. */
    public static final class Builder implements FragmentComponentBuilder {

        private final ActivityComponent activityComponent;

        /**
         * Null until fragment() is called.
         */
        private Fragment fragment;

        Builder(final ActivityComponent activityComponent) {
            this.activityComponent = activityComponent;
        }

        @Override
        public Builder fragment(final Fragment fragment) {
            // checkNotNull throws on a null fragment.
            this.fragment = Preconditions.checkNotNull(fragment);
            return this;
        }

        @Override
        public FragmentComponent build() {
            // Throws IllegalStateException if fragment() was never called. The component is then
            // made from the activity component alone.
            Preconditions.checkBuilderRequirement(this.fragment, Fragment.class);
            return new FragmentComponent(this.activityComponent);
        }

    }

}
