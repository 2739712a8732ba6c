/*
 * Binds the blood bank layout to final fields under a LinearLayout root. The fields are a group
 * container, a register button, a ChipGroup with nine chips, a progress bar, the donor list, a
 * toolbar and an empty-list text. Both inflate overloads create the root and pass it to bind. bind
 * looks up all sixteen views one after another and returns a binding only when every lookup
 * succeeds. Otherwise it stops at the first missing view and throws with that view's resource
 * name, so one binding never holds a partial set of views.
 */
package bd.jamalpur.services.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bd.jamalpur.services.R;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public final class ActivityBloodBankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bloodGroupContainer;

  @NonNull
  public final ExtendedFloatingActionButton btnRegisterDonor;

  /**
   * Each chip is found by searching below the root, not inside chipGroupBlood, so the binding does
   * not depend on which container holds the chip.
   */
  @NonNull
  public final Chip chipABMinus;

  @NonNull
  public final Chip chipABPlus;

  @NonNull
  public final Chip chipAMinus;

  @NonNull
  public final Chip chipAPlus;

  @NonNull
  public final Chip chipAll;

  @NonNull
  public final Chip chipBMinus;

  @NonNull
  public final Chip chipBPlus;

  /**
   * Held separately from the chip fields, so group-level state and each chip can be reached
   * independently.
   */
  @NonNull
  public final ChipGroup chipGroupBlood;

  @NonNull
  public final Chip chipOMinus;

  @NonNull
  public final Chip chipOPlus;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerViewDonors;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvNoDonor;

  /**
   * Private; every one of the seventeen arguments comes from bind and has already passed a null
   * check there.
   */
  private ActivityBloodBankBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bloodGroupContainer,
      @NonNull ExtendedFloatingActionButton btnRegisterDonor, @NonNull Chip chipABMinus,
      @NonNull Chip chipABPlus, @NonNull Chip chipAMinus, @NonNull Chip chipAPlus,
      @NonNull Chip chipAll, @NonNull Chip chipBMinus, @NonNull Chip chipBPlus,
      @NonNull ChipGroup chipGroupBlood, @NonNull Chip chipOMinus, @NonNull Chip chipOPlus,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerViewDonors,
      @NonNull MaterialToolbar toolbar, @NonNull TextView tvNoDonor) {
    this.rootView = rootView;
    this.bloodGroupContainer = bloodGroupContainer;
    this.btnRegisterDonor = btnRegisterDonor;
    this.chipABMinus = chipABMinus;
    this.chipABPlus = chipABPlus;
    this.chipAMinus = chipAMinus;
    this.chipAPlus = chipAPlus;
    this.chipAll = chipAll;
    this.chipBMinus = chipBMinus;
    this.chipBPlus = chipBPlus;
    this.chipGroupBlood = chipGroupBlood;
    this.chipOMinus = chipOMinus;
    this.chipOPlus = chipOPlus;
    this.progressBar = progressBar;
    this.recyclerViewDonors = recyclerViewDonors;
    this.toolbar = toolbar;
    this.tvNoDonor = tvNoDonor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBloodBankBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets default layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBloodBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while asking the inflater not to attach lets layout params come from the
    // container; attaching is then done by hand below, and only when the flag is true.
    View root = inflater.inflate(R.layout.activity_blood_bank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBloodBankBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every step assigns id before it searches, so any break leaves id holding exactly the view
    // that was not found.
    missingId: {
      id = R.id.bloodGroupContainer;
      LinearLayout bloodGroupContainer = ViewBindings.findChildViewById(rootView, id);
      if (bloodGroupContainer == null) {
        break missingId;
      }

      id = R.id.btnRegisterDonor;
      ExtendedFloatingActionButton btnRegisterDonor = ViewBindings.findChildViewById(rootView, id);
      if (btnRegisterDonor == null) {
        break missingId;
      }

      // Lookups follow the field order. For example, if both chipAll and tvNoDonor were absent,
      // chipAll is checked seventh and tvNoDonor sixteenth, so the exception names chipAll and
      // never reaches tvNoDonor.
      id = R.id.chipABMinus;
      Chip chipABMinus = ViewBindings.findChildViewById(rootView, id);
      if (chipABMinus == null) {
        break missingId;
      }

      id = R.id.chipABPlus;
      Chip chipABPlus = ViewBindings.findChildViewById(rootView, id);
      if (chipABPlus == null) {
        break missingId;
      }

      id = R.id.chipAMinus;
      Chip chipAMinus = ViewBindings.findChildViewById(rootView, id);
      if (chipAMinus == null) {
        break missingId;
      }

      id = R.id.chipAPlus;
      Chip chipAPlus = ViewBindings.findChildViewById(rootView, id);
      if (chipAPlus == null) {
        break missingId;
      }

      id = R.id.chipAll;
      Chip chipAll = ViewBindings.findChildViewById(rootView, id);
      if (chipAll == null) {
        break missingId;
      }

      id = R.id.chipBMinus;
      Chip chipBMinus = ViewBindings.findChildViewById(rootView, id);
      if (chipBMinus == null) {
        break missingId;
      }

      id = R.id.chipBPlus;
      Chip chipBPlus = ViewBindings.findChildViewById(rootView, id);
      if (chipBPlus == null) {
        break missingId;
      }

      // Looked up like any other view. Checking the chips before it does not depend on the group,
      // because each search starts from the root.
      id = R.id.chipGroupBlood;
      ChipGroup chipGroupBlood = ViewBindings.findChildViewById(rootView, id);
      if (chipGroupBlood == null) {
        break missingId;
      }

      id = R.id.chipOMinus;
      Chip chipOMinus = ViewBindings.findChildViewById(rootView, id);
      if (chipOMinus == null) {
        break missingId;
      }

      id = R.id.chipOPlus;
      Chip chipOPlus = ViewBindings.findChildViewById(rootView, id);
      if (chipOPlus == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerViewDonors;
      RecyclerView recyclerViewDonors = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewDonors == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // This is the last lookup, so reaching the return below means all sixteen views were found.
      id = R.id.tvNoDonor;
      TextView tvNoDonor = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDonor == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // with a ClassCastException.
      return new ActivityBloodBankBinding((LinearLayout) rootView, bloodGroupContainer,
          btnRegisterDonor, chipABMinus, chipABPlus, chipAMinus, chipAPlus, chipAll, chipBMinus,
          chipBPlus, chipGroupBlood, chipOMinus, chipOPlus, progressBar, recyclerViewDonors,
          toolbar, tvNoDonor);
    }
    // Runs only after a break, turning the id left in id into a package:id/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
