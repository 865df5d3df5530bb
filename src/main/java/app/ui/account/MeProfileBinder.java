/*
 * Kotlin function reference that turns the profile screen's root view into a
 * FragmentMeProfileBinding, exposed as one shared INSTANCE.
 */
package app.ui.account;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import bindings.FragmentMeProfileBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class MeProfileBinder extends FunctionReferenceImpl implements Function1 {
    public static final MeProfileBinder INSTANCE = new MeProfileBinder(1, FragmentMeProfileBinding.class, "bind", "bind(Landroid/view/View;)Lcom/lantara/www/databinding/FragmentMeProfileBinding;", 0);

    public MeProfileBinder(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        Intrinsics.checkNotNullParameter(view, "p0");
        // The cast only checks that the root is a ConstraintLayout, and throws ClassCastException
        // if it is not. The binding is then created without any views.
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        return new FragmentMeProfileBinding();
    }
}
