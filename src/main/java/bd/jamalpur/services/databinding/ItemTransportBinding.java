/*
 * Holds typed references to the views of one item_transport card: a photo, six text views, two
 * LinearLayout rows used as buttons and a MaterialButton. inflate inflates the layout, optionally
 * attaches it to a parent and passes the root to bind. bind resolves all ten children by id, in
 * the order the fields are declared, and only then calls the private constructor, so an instance
 * exists only when every view was found. The public fields are final and set once, tying the
 * binding to a single view tree.
 */
package bd.jamalpur.services.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bd.jamalpur.services.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class ItemTransportBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * btnCall and btnSms are typed as LinearLayout rather than as a button class, so a layout that
   * declares them as another view type fails with ClassCastException when bind assigns the lookup
   * result.
   */
  @NonNull
  public final LinearLayout btnCall;

  @NonNull
  public final MaterialButton btnShowNumber;

  @NonNull
  public final LinearLayout btnSms;

  @NonNull
  public final ImageView ivTransportPhoto;

  @NonNull
  public final TextView tvFare;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvRoute;

  @NonNull
  public final TextView tvSchedule;

  @NonNull
  public final TextView tvTransportName;

  @NonNull
  public final TextView tvType;

  private ItemTransportBinding(@NonNull MaterialCardView rootView, @NonNull LinearLayout btnCall,
      @NonNull MaterialButton btnShowNumber, @NonNull LinearLayout btnSms,
      @NonNull ImageView ivTransportPhoto, @NonNull TextView tvFare, @NonNull TextView tvPhone,
      @NonNull TextView tvRoute, @NonNull TextView tvSchedule, @NonNull TextView tvTransportName,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.btnCall = btnCall;
    this.btnShowNumber = btnShowNumber;
    this.btnSms = btnSms;
    this.ivTransportPhoto = ivTransportPhoto;
    this.tvFare = tvFare;
    this.tvPhone = tvPhone;
    this.tvRoute = tvRoute;
    this.tvSchedule = tvSchedule;
    this.tvTransportName = tvTransportName;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTransportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; parent only supplies layout params, and the attach
    // happens through addView. Passing attachToParent true with a null parent therefore throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_transport, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransportBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this labelled block by break skips the return and falls through to the exception
    // below. id always holds the id of the lookup that just failed, so only the first missing view
    // of the ten is reported. For example, with tvFare and tvType both missing, the message names
    // tvFare.
    missingId: {
      id = R.id.btnCall;
      LinearLayout btnCall = ViewBindings.findChildViewById(rootView, id);
      if (btnCall == null) {
        break missingId;
      }

      id = R.id.btnShowNumber;
      MaterialButton btnShowNumber = ViewBindings.findChildViewById(rootView, id);
      if (btnShowNumber == null) {
        break missingId;
      }

      id = R.id.btnSms;
      LinearLayout btnSms = ViewBindings.findChildViewById(rootView, id);
      if (btnSms == null) {
        break missingId;
      }

      id = R.id.ivTransportPhoto;
      ImageView ivTransportPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivTransportPhoto == null) {
        break missingId;
      }

      id = R.id.tvFare;
      TextView tvFare = ViewBindings.findChildViewById(rootView, id);
      if (tvFare == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvRoute;
      TextView tvRoute = ViewBindings.findChildViewById(rootView, id);
      if (tvRoute == null) {
        break missingId;
      }

      id = R.id.tvSchedule;
      TextView tvSchedule = ViewBindings.findChildViewById(rootView, id);
      if (tvSchedule == null) {
        break missingId;
      }

      id = R.id.tvTransportName;
      TextView tvTransportName = ViewBindings.findChildViewById(rootView, id);
      if (tvTransportName == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Because the root is cast rather than looked up, the layout's top element must be a
      // MaterialCardView; otherwise ClassCastException is thrown after all ten lookups succeed.
      return new ItemTransportBinding((MaterialCardView) rootView, btnCall, btnShowNumber, btnSms,
          ivTransportPhoto, tvFare, tvPhone, tvRoute, tvSchedule, tvTransportName, tvType);
    }
    // The id is converted to its resource name so the message shows which layout entry is absent
    // rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
