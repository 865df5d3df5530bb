/*
 * Checks that a register-success layout holds its required children before creating its binding.
 * invoke casts the argument to View and looks up four child ids in order, moving on while each is
 * found. Once all four exist, it hands the view to FragmentRegisterSuccessBinding.bind. The first
 * id not found is named in a NullPointerException.
 */
package app.onboarding;

import com.lantara.www.R;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import databinding.FragmentRegisterSuccessBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Turns a root view into a FragmentRegisterSuccessBinding; BINDER is the shared instance.
 */
public final class RegisterSuccessBinder extends FunctionReferenceImpl implements Function1 {
    /**
     * The arguments describe the referenced function for FunctionReferenceImpl: arity 1, owner
     * class, the name bind, its JVM signature and flags 0.
     */
    public static final RegisterSuccessBinder BINDER = new RegisterSuccessBinder(1, FragmentRegisterSuccessBinding.class, "bind", "bind(Landroid/view/View;)Lcom/lantara/www/databinding/FragmentRegisterSuccessBinding;", 0);

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        Intrinsics.checkNotNullParameter(view, "p0");
        // missingId holds the id of the view being looked up, reported if it is missing
        int missingId = R.id.iv_success;
        ShapeableImageView shapeableImageView = (ShapeableImageView) ViewBindings.findChildViewById(view, R.id.iv_success);
        if (shapeableImageView != null) {
            // The root must itself be a ConstraintLayout, or this cast throws ClassCastException.
            ConstraintLayout constraintLayout = (ConstraintLayout) view;
            missingId = R.id.start_button;
            AppCompatButton appCompatButton = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.start_button);
            if (appCompatButton != null) {
                missingId = R.id.subtitle_text;
                if (((AppCompatTextView) ViewBindings.findChildViewById(view, R.id.subtitle_text)) != null) {
                    missingId = R.id.title_register;
                    if (((AppCompatTextView) ViewBindings.findChildViewById(view, R.id.title_register)) != null) {
                        return FragmentRegisterSuccessBinding.bind(view);
                    }
                }
            }
        }
        // Example: with iv_success present but start_button absent, missingId is start_button, so
        // that resource name appears in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    public RegisterSuccessBinder(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
