package databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.lantara.www.R;

/** View binding of a row with a text and an image: layout/item_report or layout/item_loadstate_empty. */
public final class ItemBinding {
    public final ConstraintLayout root;
    public final AppCompatImageView imageView;
    public final AppCompatTextView textView;

    /** item_report: the check box and the category name. */
    public ItemBinding(ConstraintLayout root, AppCompatImageView imageView, AppCompatTextView textView) {
        this.root = root;
        this.imageView = imageView;
        this.textView = textView;
    }

    /** item_loadstate_empty: the empty text and the divider image. */
    public ItemBinding(ConstraintLayout root, AppCompatTextView textView, ShapeableImageView imageView) {
        this(root, (AppCompatImageView) imageView, textView);
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    /** Binds either layout, by the ids it holds. */
    public static ItemBinding bind(View view) {
        AppCompatImageView check = view.findViewById(R.id.iv_check);
        if (check != null) {
            return new ItemBinding((ConstraintLayout) view, check, (AppCompatTextView) view.findViewById(R.id.tv_name));
        }
        return new ItemBinding((ConstraintLayout) view, (AppCompatTextView) view.findViewById(R.id.tv_item_loadstate_empty_text),
                (ShapeableImageView) view.findViewById(R.id.vw_item_loadstate_empty_image));
    }
}
