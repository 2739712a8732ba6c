/*
 * Gives typed access to the full-screen photo layout: inflate() builds the tree and calls bind(),
 * which finds the single ImageView under the root and pairs it with the root cast to FrameLayout.
 * A missing ivFullPhoto makes bind() throw NullPointerException carrying that id's resource name.
 */
package bd.jamalpur.services.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bd.jamalpur.services.R;

/**
 * Typed view holder for R.layout.activity_photo_view: one full-screen image inside a FrameLayout
 * root.
 */
public final class ActivityPhotoViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivFullPhoto;

  private ActivityPhotoViewBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivFullPhoto) {
    this.rootView = rootView;
    this.ivFullPhoto = ivFullPhoto;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching means bind() receives the FrameLayout root; the optional addView
    // then requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_photo_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoViewBinding bind(@NonNull View rootView) {
    // The lookup records its id so a missing view can be reported.
    int id;
    // With one lookup there is only one id that can reach the error path below.
    missingId: {
      id = R.id.ivFullPhoto;
      ImageView ivFullPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivFullPhoto == null) {
        break missingId;
      }

      // ClassCastException is thrown here if the layout root is not a FrameLayout.
      return new ActivityPhotoViewBinding((FrameLayout) rootView, ivFullPhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
