/*
 * Holds the views of the item_menu layout: the root card, an icon image and a title text. inflate
 * builds the layout and passes it to bind, which finds the two child views by id and throws a
 * NullPointerException naming the first one missing.
 */
package bd.jamalpur.services.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bd.jamalpur.services.R;

import com.google.android.material.card.MaterialCardView;

public final class ItemMenuBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cardMenuItem;

  @NonNull
  public final ImageView tvMenuIcon;

  @NonNull
  public final TextView tvMenuTitle;

  private ItemMenuBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardMenuItem, @NonNull ImageView tvMenuIcon,
      @NonNull TextView tvMenuTitle) {
    this.rootView = rootView;
    this.cardMenuItem = cardMenuItem;
    this.tvMenuIcon = tvMenuIcon;
    this.tvMenuTitle = tvMenuTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, because the view is added with addView after
   * being inflated without attaching.
   */
  @NonNull
  public static ItemMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenuBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // No lookup is done for cardMenuItem because it is the root view itself, so cardMenuItem and
      // getRoot() return the same object. A root that is not a MaterialCardView fails here with
      // ClassCastException before any child is searched.
      MaterialCardView cardMenuItem = (MaterialCardView) rootView;

      id = R.id.tvMenuIcon;
      ImageView tvMenuIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuIcon == null) {
        break missingId;
      }

      id = R.id.tvMenuTitle;
      TextView tvMenuTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuTitle == null) {
        break missingId;
      }

      return new ItemMenuBinding((MaterialCardView) rootView, cardMenuItem, tvMenuIcon,
          tvMenuTitle);
    }
    // id still holds the value set just before the failed lookup, either tvMenuIcon or
    // tvMenuTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
