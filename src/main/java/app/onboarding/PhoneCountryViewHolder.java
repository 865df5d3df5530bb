/*
 * Row holder for the phone country list that keeps the row binding, the shared click dispatcher
 * and the country last bound to it. It registers a click handler on the row root once, at
 * construction.
 */
package app.onboarding;

import com.lantara.www.data.model.phone.PhoneCountry;

import databinding.PhoneCountryItemBinding;
import dispatch.LambdaDispatcher;
import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import app.tasks.ClickHandler;
import utils.ViewClickUtils;

public final class PhoneCountryViewHolder extends ViewHolder {
    public static final int ITEM_TYPE = 0;
    public final PhoneCountryItemBinding binding;
    /**
     * Reassigned by the adapter on every bind, and null before the first bind.
     */
    public PhoneCountry country;
    public final LambdaDispatcher onItemClick;

    public PhoneCountryViewHolder(PhoneCountryItemBinding phoneCountryItemBinding, LambdaDispatcher lambdaDispatcher) {
        super(phoneCountryItemBinding.root);
        Intrinsics.checkNotNullParameter(lambdaDispatcher, "onItemClick");
        this.binding = phoneCountryItemBinding;
        this.onItemClick = lambdaDispatcher;
        ViewClickUtils.setClickListener(phoneCountryItemBinding.root, new ClickHandler(4, this));
    }
}
