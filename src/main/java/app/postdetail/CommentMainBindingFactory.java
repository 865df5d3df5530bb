/*
 * Binds a comment dialog's root view: it checks that each required child view exists, then hands
 * the root to DialogFragmentCommentMainBinding.bind. It is a Kotlin function reference object,
 * exposed as the single shared BINDER, so callers can pass it wherever a one-argument function
 * from View to binding is expected. The checks run in a fixed order and stop at the first absent
 * view, whose ID is turned into a readable error.
 */
package app.postdetail;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.imageview.ShapeableImageView;
import com.lantara.www.R;

import kotlin.jvm.functions.Function1;
import databinding.CommentMainBinding;
import databinding.DialogFragmentCommentMainBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class CommentMainBindingFactory extends FunctionReferenceImpl implements Function1 {
    /**
     * Arity 1 matches the single View argument of invoke; the name and signature strings describe
     * the referenced bind method for Kotlin reflection, and invoke does not read them.
     */
    public static final CommentMainBindingFactory BINDER = new CommentMainBindingFactory(1, CommentMainBinding.class, "bind", "bind(Landroid/view/View;)Lcom/lantara/www/databinding/DialogFragmentCommentMainBinding;", 0);

    public CommentMainBindingFactory(int arity, Class bindingClass, String name, String signature, int flags) {
        super(arity, bindingClass, name, signature, flags);
    }

    @Override
    public final Object invoke(Object argument) {
        View view = (View) argument;
        Intrinsics.checkNotNullParameter(view, "p0");
        // missingId is moved forward before each lookup, so when a lookup returns null it already
        // holds that view's ID; if main_iv_text is absent, the error names main_iv_text and no
        // later lookups run.
        int missingId = R.id.main_dialog_root;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.main_dialog_root);
        if (constraintLayout != null) {
            missingId = R.id.main_iv_add_media;
            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.main_iv_add_media);
            if (appCompatImageView != null) {
                missingId = R.id.main_iv_text;
                AppCompatEditText appCompatEditText = (AppCompatEditText) ViewBindings.findChildViewById(view, R.id.main_iv_text);
                if (appCompatEditText != null) {
                    missingId = R.id.main_nsv_comment;
                    NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(view, R.id.main_nsv_comment);
                    if (nestedScrollView != null) {
                        missingId = R.id.main_submit_guideline;
                        Guideline guideline = (Guideline) ViewBindings.findChildViewById(view, R.id.main_submit_guideline);
                        if (guideline != null) {
                            missingId = R.id.main_submit_iv_submit;
                            if (((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.main_submit_iv_submit)) != null) {
                                // The root itself is cast, so a root that is not a
                                // ConstraintLayout throws ClassCastException even when all the
                                // children were found.
                                ConstraintLayout constraintLayout2 = (ConstraintLayout) view;
                                missingId = R.id.main_submit_vector_img_1;
                                ShapeableImageView shapeableImageView = (ShapeableImageView) ViewBindings.findChildViewById(view, R.id.main_submit_vector_img_1);
                                if (shapeableImageView != null) {
                                    missingId = R.id.main_submit_vector_img_2;
                                    ShapeableImageView shapeableImageView2 = (ShapeableImageView) ViewBindings.findChildViewById(view, R.id.main_submit_vector_img_2);
                                    if (shapeableImageView2 != null) {
                                        return DialogFragmentCommentMainBinding.bind(constraintLayout2);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns the integer ID into
        // its full resource name for the exception message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
