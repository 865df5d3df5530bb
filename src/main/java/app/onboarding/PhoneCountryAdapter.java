/*
 * RecyclerView adapter that shows each PhoneCountry as one row of flag and phone code, and tints
 * the row at a fixed position as selected. onCreateViewHolder inflates the row layout and gives
 * every holder the same click dispatcher. onBindViewHolder stores the country in the holder and
 * fills its text and background. The list and the selected position are fixed at construction, so
 * changing either means building a new adapter.
 */
package app.onboarding;

import com.lantara.www.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.lantara.www.data.model.phone.PhoneCountry;

import java.util.List;

import databinding.PhoneCountryItemBinding;
import dispatch.LambdaDispatcher;
import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.RecyclerView.Adapter;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class PhoneCountryAdapter extends Adapter {
    /**
     * Compared with each bound position; a value outside 0..size-1, such as -1, highlights no row.
     */
    public final int selectedPosition;
    public final List phoneCountries;
    public final LambdaDispatcher onItemClick;

    public PhoneCountryAdapter(int selectedPosition, List phoneCountryList, LambdaDispatcher lambdaDispatcher) {
        Intrinsics.checkNotNullParameter(phoneCountryList, "phoneCountryList");
        this.selectedPosition = selectedPosition;
        this.phoneCountries = phoneCountryList;
        this.onItemClick = lambdaDispatcher;
    }

    @Override
    public final int getItemCount() {
        return this.phoneCountries.size();
    }

    @Override
    public final void onBindViewHolder(ViewHolder viewHolder, int position) {
        PhoneCountryViewHolder phoneCountryViewHolder = (PhoneCountryViewHolder) viewHolder;
        // Every bind sets the background to either the selected color or white, so a recycled
        // holder never keeps an old highlight.
        boolean isSelected = position == this.selectedPosition;
        PhoneCountry phoneCountry = (PhoneCountry) this.phoneCountries.get(position);
        Intrinsics.checkNotNullParameter(phoneCountry, "data");
        phoneCountryViewHolder.country = phoneCountry;
        PhoneCountryItemBinding phoneCountryItemBinding = phoneCountryViewHolder.binding;
        // The row text comes from the country_row string resource, with the flag and the phone
        // code as its two format arguments.
        phoneCountryItemBinding.text.setText(phoneCountryItemBinding.text.getContext().getString(R.string.country_row, phoneCountry.getFlag(), phoneCountry.getPhoneCode()));
        int backgroundRes = isSelected ? R.color.country_selected : R.color.white;
        ConstraintLayout constraintLayout = (ConstraintLayout) phoneCountryItemBinding.container;
        constraintLayout.setBackgroundResource(backgroundRes);
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        int itemType = PhoneCountryViewHolder.ITEM_TYPE;
        LambdaDispatcher onItemClick = this.onItemClick;
        Intrinsics.checkNotNullParameter(onItemClick, "onItemClick");
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_phone_country, viewGroup, false);
        // The inflated root is used both as the binding's root and as its container view.
        ConstraintLayout layout = (ConstraintLayout) view;
        AppCompatTextView text = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.text_country);
        // A row layout without text_country fails here at creation, with the resource name in the
        // message, rather than later at bind time.
        if (text == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.text_country)));
        }
        return new PhoneCountryViewHolder(new PhoneCountryItemBinding(layout, layout, text), onItemClick);
    }
}
