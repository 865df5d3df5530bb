/*
 * Implements a Kotlin function reference that turns the root view of the edit-username dialog into
 * a DialogEditUserNameBinding. It finds each required child by ID in a fixed order, and stops at
 * the first one that is absent. Only the error text, name field, description and title views go
 * into the binding; the two divider views are checked but not kept.
 */
package app.ui.account;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBindings;
import com.lantara.www.R;
import com.lantara.www.ui.general.HintEditText;

import databinding.DialogEditUserNameBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class EditUserNameBinder extends FunctionReferenceImpl implements Function1 {
    /**
     * One shared instance is used. The constructor arguments describe the referenced bind
     * function: one parameter, its owner class, its name and its JVM signature. The Kotlin runtime
     * uses these for the reference's name and equality.
     */
    public static final EditUserNameBinder INSTANCE = new EditUserNameBinder(1, DialogEditUserNameBinding.class, "bind", "bind(Landroid/view/View;)Lcom/lantara/www/databinding/DialogEditUserNameBinding;", 0);

    public EditUserNameBinder(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        Intrinsics.checkNotNullParameter(view, "p0");
        // missingId is updated just before each lookup, so a failed lookup leaves it naming the
        // absent view. For example, if divider_view exists but divider_view2 does not, the message
        // names divider_view2.
        int missingId = R.id.divider_view;
        if (((AppCompatTextView) ViewBindings.findChildViewById(view, R.id.divider_view)) != null) {
            missingId = R.id.divider_view2;
            if (((AppCompatTextView) ViewBindings.findChildViewById(view, R.id.divider_view2)) != null) {
                missingId = R.id.edit_text_layout;
                AppCompatTextView errorText = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.edit_text_layout);
                if (errorText != null) {
                    missingId = R.id.et_name;
                    HintEditText hintEditText = (HintEditText) ViewBindings.findChildViewById(view, R.id.et_name);
                    if (hintEditText != null) {
                        missingId = R.id.tv_description;
                        AppCompatTextView descriptionText = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_description);
                        if (descriptionText != null) {
                            missingId = R.id.tv_title;
                            AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_title);
                            if (titleText != null) {
                                // The root must be a LinearLayout, or this cast throws
                                // ClassCastException even when every child was found. The root
                                // itself is not passed to the binding.
                                LinearLayout rootLayout = (LinearLayout) view;
                                return new DialogEditUserNameBinding(errorText, hintEditText, descriptionText, titleText);
                            }
                        }
                    }
                }
            }
        }
        // This is reached only after some lookup returned null. getResourceName turns the numeric
        // ID into its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
