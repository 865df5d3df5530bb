package app.onboarding;

import com.lantara.www.data.model.phone.PhoneCountry;

import databinding.PhoneCountryItemBinding;
import dispatch.LambdaDispatcher;
import intrinsics.Intrinsics;
import recycler.ViewHolder;
import tasks.TaskCallback;
import views.ViewClickUtils;

/**
 * Set by the adapter on each bind; the click callback reports the country bound at click time.
 */
public final class PhoneCountryViewHolder extends ViewHolder {
    public static final int ITEM_TYPE = 0;
    public final PhoneCountryItemBinding binding;
    public PhoneCountry country;
    public final LambdaDispatcher onItemClick;

    public PhoneCountryViewHolder(PhoneCountryItemBinding phoneCountryItemBinding, LambdaDispatcher lambdaDispatcher) {
        // The click listener is attached once here, so it stays with the holder when it is
        // recycled.
        super(phoneCountryItemBinding.root);
        Intrinsics.checkNotNullParameter(lambdaDispatcher, "onItemClick");
        this.binding = phoneCountryItemBinding;
        this.onItemClick = lambdaDispatcher;
        // Null until the first bind; a click before binding passes no country.
        ViewClickUtils.setListener(phoneCountryItemBinding.root, new TaskCallback(4, this));
    }
}
