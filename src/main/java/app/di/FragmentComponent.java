package app.di;

import app.generated.GeneratedComponent;

import app.lifecycle.FragmentFactoryEntryPoint;

import app.onboarding.EndIconDelegate;
import app.onboarding.OnboardingInjector;
import app.onboarding.OnboardingPageInjector;

import app.postdetail.PostDetailCallback2;
import app.postdetail.PostDetailInjector;
import app.postdetail.PostListInjector;
import app.postdetail.PostReportInjector;

import app.question.QuestionAskInjector;
import app.question.QuestionInjector;

import app.ui.account.AccountInjector;
import app.ui.account.MyAccountInjector;
import app.ui.account.ProfileInjector;

import app.ui.explore.ExploreInjector;

import app.ui.main.MainInjector;

/**
 * One class serves as every fragment injector. Its only state is the ViewModelFactoryModule passed
 * in, which holds the activity and application components.
 */
public final class FragmentComponent implements EndIconDelegate, OnboardingInjector, OnboardingPageInjector, ExploreInjector,
        MainInjector, PostDetailInjector, PostListInjector, PostDetailCallback2, PostReportInjector, AccountInjector, ProfileInjector,
        MyAccountInjector, QuestionInjector, QuestionAskInjector, FragmentFactoryEntryPoint, GeneratedComponent {

    public final ViewModelFactoryModule viewModelComponent;

    public FragmentComponent(final ViewModelFactoryModule viewModelFactoryModule) {
        this.viewModelComponent = viewModelFactoryModule;
    }

}
