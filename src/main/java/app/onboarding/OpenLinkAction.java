/*
 * Opens one of two legal pages from the sign-in screen in an external viewer. The action code
 * chosen at construction picks the page: 0 builds the terms-of-use address, and any other value
 * builds the privacy-policy address. Each branch hides the phone keyboard, builds an https URL
 * with a device=mobile query, wraps it in an ACTION_VIEW intent and starts it from the fragment.
 * It then returns Unit, as a Function0 must.
 */
package app.onboarding;

import android.content.Intent;
import android.net.Uri;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import com.lantara.www.ui.begin.SignInFragment;

public final class OpenLinkAction implements Function0 {
    /**
     * 0 selects the terms-of-use page; every other value falls to the privacy-policy branch.
     */
    public final int action;
    public final SignInFragment fragment;

    public OpenLinkAction(SignInFragment signInFragment, int action) {
        this.action = action;
        this.fragment = signInFragment;
    }

    @Override
    public final Object invoke() {
        Unit unitValue = Unit.INSTANCE;
        SignInFragment signInFragment = this.fragment;
        switch (this.action) {
            case 0: {
                signInFragment.getBinding().phoneInputView.hideKeyboard();
                Uri.Builder builder = new Uri.Builder();
                // Uri.Builder encodes the path segment and query, giving a URL that ends in
                // /terms-of-use?device=mobile.
                String termsUrl = builder.scheme("https").authority("service-site.example").appendPath("terms-of-use").appendQueryParameter("device", "mobile").toString();
                // Fails fast if toString returned null.
                Intrinsics.checkNotNullExpressionValue(termsUrl, "toString(...)");
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(termsUrl));
                // Any exception from startActivity is printed and swallowed, so the provider always returns
                // Unit.
                try {
                    signInFragment.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return unitValue;
            }
            default: {
                signInFragment.getBinding().phoneInputView.hideKeyboard();
                Uri.Builder builder = new Uri.Builder();
                String privacyUrl = builder.scheme("https").authority("service-site.example").appendPath("privacy-policy").appendQueryParameter("device", "mobile").toString();
                Intrinsics.checkNotNullExpressionValue(privacyUrl, "toString(...)");
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(privacyUrl));
                try {
                    signInFragment.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return unitValue;
            }
        }
    }
}
