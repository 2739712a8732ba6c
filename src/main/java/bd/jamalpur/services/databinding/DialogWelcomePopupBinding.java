/*
 * Binds the dialog_welcome_popup layout, whose root is a CardView, to an object that holds its
 * closeButton CardView and its popupImage ImageView. inflate produces the view and passes it to
 * bind. bind looks up both ids in order and throws a NullPointerException naming the first one it
 * cannot find.
 */
package bd.jamalpur.services.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bd.jamalpur.services.R;

public final class DialogWelcomePopupBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView closeButton;

  @NonNull
  public final ImageView popupImage;

  private DialogWelcomePopupBinding(@NonNull CardView rootView, @NonNull CardView closeButton,
      @NonNull ImageView popupImage) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.popupImage = popupImage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWelcomePopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWelcomePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself never attaches the view. If attachToParent is true, parent must be
    // non-null, since it is dereferenced below.
    View root = inflater.inflate(R.layout.dialog_welcome_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWelcomePopupBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.closeButton;
      CardView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.popupImage;
      ImageView popupImage = ViewBindings.findChildViewById(rootView, id);
      if (popupImage == null) {
        break missingId;
      }

      // The cast requires the layout's root itself to be a CardView, separate from the closeButton
      // CardView found by id.
      return new DialogWelcomePopupBinding((CardView) rootView, closeButton, popupImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
