/*
 * Bottom-sheet styled dialog that lists phone countries in a RecyclerView and keeps the
 * CountrySelectionCallback it is given. onCreate inflates the layout by hand and checks that the
 * card and the list exist. It then wires dismiss listeners on the backdrop and the card. Last, it
 * attaches a PhoneCountryAdapter built from the constructor's list and selected index.
 */
package app.onboarding;

import com.lantara.www.R;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import java.util.List;

import base.BaseDialog;
import databinding.PhoneCountryPickerBinding;
import dispatch.LambdaDispatcher;
import kotlin.jvm.internal.Intrinsics;
import runnables.LayoutRunnable;
import utils.ViewClickUtils;
import android.view.ViewGroup;

public final class PhoneCountryPickerDialog extends BaseDialog {
    public final int selectedIndex;
    public final List phoneCountries;
    public final CountrySelectionCallback onSelected;

    public PhoneCountryPickerDialog(Context context, int selectedIndex, List list, CountrySelectionCallback countrySelectionCallback) {
        super(context, R.style.BottomSheetDialogTheme);
        // dismissible is a BaseDialog field; it is set here, before onCreate runs.
        this.dismissible = true;
        this.selectedIndex = selectedIndex;
        this.phoneCountries = list;
        this.onSelected = countrySelectionCallback;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Window window = getWindow();
        if (window != null) {
            // A transparent window background lets the layout's own root and card decide what is
            // seen.
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
        View view = getLayoutInflater().inflate(R.layout.dialog_phone_country_picker, null, false);
        // missingId always names the view currently being looked up, so the exception below
        // reports the first one that is absent.
        int missingId = R.id.card_main;
        CardView cardMain = (CardView) ViewBindings.findChildViewById(view, R.id.card_main);
        if (cardMain != null) {
            missingId = R.id.recycler_country;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recycler_country);
            if (recyclerView != null) {
                ConstraintLayout constraintLayout = (ConstraintLayout) view;
                PhoneCountryPickerBinding phoneCountryPickerBinding = new PhoneCountryPickerBinding(constraintLayout, cardMain, recyclerView, constraintLayout);
                setContentView(constraintLayout);
                // The window is sized to wrap its content only after setContentView has attached
                // the view.
                Window window2 = getWindow();
                if (window2 != null) {
                    window2.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                }
                Intrinsics.checkNotNullExpressionValue(constraintLayout, "rootLayout");
                ViewClickUtils.setClickListener(constraintLayout, new DismissClickListener(this, 0));
                ViewClickUtils.setClickListener(cardMain, new DismissClickListener(this, 1));
                // One dispatcher, built around this dialog, is shared by every row the adapter
                // creates.
                LambdaDispatcher lambdaDispatcher = new LambdaDispatcher(5, this);
                int selectedIndex = this.selectedIndex;
                List list = this.phoneCountries;
                recyclerView.setAdapter(new PhoneCountryAdapter(selectedIndex, list, lambdaDispatcher));
                // Posting the LayoutRunnable is skipped for an index outside the list, e.g. -1 or
                // one equal to size. post queues it on the UI thread, so it runs after this
                // onCreate returns.
                if (selectedIndex >= 0 && selectedIndex < list.size()) {
                    recyclerView.post(new LayoutRunnable(10, phoneCountryPickerBinding, this));
                }
                return;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
