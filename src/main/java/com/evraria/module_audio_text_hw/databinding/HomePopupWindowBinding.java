/*
 * Exposes the home_popup_window layout, a LinearLayout with three text views held in
 * copyHomePopupWindow, deleteHomePopupWindow and renameHomePopupWindow. inflate builds the view
 * tree and passes it to bind, which finds the three children, throws a NullPointerException naming
 * the first one absent, and otherwise constructs an instance whose root is returned by getRoot.
 */
package com.evraria.module_audio_text_hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evraria.module_audio_text_hw.R;

public final class HomePopupWindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView copyHomePopupWindow;

  @NonNull
  public final TextView deleteHomePopupWindow;

  @NonNull
  public final TextView renameHomePopupWindow;

  private HomePopupWindowBinding(@NonNull LinearLayout rootView,
      @NonNull TextView copyHomePopupWindow, @NonNull TextView deleteHomePopupWindow,
      @NonNull TextView renameHomePopupWindow) {
    this.rootView = rootView;
    this.copyHomePopupWindow = copyHomePopupWindow;
    this.deleteHomePopupWindow = deleteHomePopupWindow;
    this.renameHomePopupWindow = renameHomePopupWindow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomePopupWindowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent; the caller must place getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomePopupWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView so bind always receives the layout's own root; attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.home_popup_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomePopupWindowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The three lookups run copy, delete, rename; with only the rename view missing, the first two
    // are found, id ends at R.id.rename_home_popup_window and that name appears in the exception.
    missingId: {
      id = R.id.copy_home_popup_window;
      TextView copyHomePopupWindow = ViewBindings.findChildViewById(rootView, id);
      if (copyHomePopupWindow == null) {
        break missingId;
      }

      id = R.id.delete_home_popup_window;
      TextView deleteHomePopupWindow = ViewBindings.findChildViewById(rootView, id);
      if (deleteHomePopupWindow == null) {
        break missingId;
      }

      id = R.id.rename_home_popup_window;
      TextView renameHomePopupWindow = ViewBindings.findChildViewById(rootView, id);
      if (renameHomePopupWindow == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null; the cast needs the root to be a
      // LinearLayout.
      return new HomePopupWindowBinding((LinearLayout) rootView, copyHomePopupWindow,
          deleteHomePopupWindow, renameHomePopupWindow);
    }
    // Turns the id of the first missing view into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
