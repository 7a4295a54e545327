/*
 * Wraps the dialog_format_conversion layout so callers reach its close image, three radio buttons,
 * radio group, two text views and view2 through typed final fields instead of repeated lookups. A
 * caller either inflates the layout with one of the two inflate methods, which both end in bind,
 * or hands an already inflated root to bind directly. bind resolves every required child once,
 * throws if any is absent, and passes them all to the private constructor, so a returned object
 * never holds a null view. getRoot gives back the ConstraintLayout to place in a window or
 * container.
 */
package com.evraria.module_audio_text_hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evraria.module_audio_text_hw.R;

public final class DialogFormatConversionBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot; typed as ConstraintLayout because bind casts
   * the root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RadioButton radioButton1FragmentAudioFormat;

  @NonNull
  public final RadioButton radioButton2FragmentAudioFormat;

  @NonNull
  public final RadioButton radioButton3FragmentAudioFormat;

  @NonNull
  public final RadioGroup rgFormat;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final View view2;

  /**
   * Private, so every instance comes from bind after all eight children have been found and
   * checked against null.
   */
  private DialogFormatConversionBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull RadioButton radioButton1FragmentAudioFormat,
      @NonNull RadioButton radioButton2FragmentAudioFormat,
      @NonNull RadioButton radioButton3FragmentAudioFormat, @NonNull RadioGroup rgFormat,
      @NonNull TextView tv1, @NonNull TextView tvStart, @NonNull View view2) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.radioButton1FragmentAudioFormat = radioButton1FragmentAudioFormat;
    this.radioButton2FragmentAudioFormat = radioButton2FragmentAudioFormat;
    this.radioButton3FragmentAudioFormat = radioButton3FragmentAudioFormat;
    this.rgFormat = rgFormat;
    this.tv1 = tv1;
    this.tvStart = tvStart;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFormatConversionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment, so the root gets no layout params from a
    // container and the caller must add getRoot to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFormatConversionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while always giving false lets the inflater build layout params for the root
    // from parent without attaching it; attaching is done below by addView, so when attachToParent
    // is true parent must not be null.
    View root = inflater.inflate(R.layout.dialog_format_conversion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFormatConversionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in a fixed order and id is reassigned just before each; for example, if ivClose
    // and the three radio buttons are found but rgFormat is not, id still holds R.id.rgFormat when
    // the break runs, the remaining views are never searched, and the exception below names
    // rgFormat.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.radio_button_1_fragment_audio_format;
      RadioButton radioButton1FragmentAudioFormat = ViewBindings.findChildViewById(rootView, id);
      if (radioButton1FragmentAudioFormat == null) {
        break missingId;
      }

      id = R.id.radio_button_2_fragment_audio_format;
      RadioButton radioButton2FragmentAudioFormat = ViewBindings.findChildViewById(rootView, id);
      if (radioButton2FragmentAudioFormat == null) {
        break missingId;
      }

      id = R.id.radio_button_3_fragment_audio_format;
      RadioButton radioButton3FragmentAudioFormat = ViewBindings.findChildViewById(rootView, id);
      if (radioButton3FragmentAudioFormat == null) {
        break missingId;
      }

      id = R.id.rgFormat;
      RadioGroup rgFormat = ViewBindings.findChildViewById(rootView, id);
      if (rgFormat == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tvStart;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // The cast assumes the root passed in is a ConstraintLayout; a root of another class throws
      // ClassCastException here, after all children were already found.
      return new DialogFormatConversionBinding((ConstraintLayout) rootView, ivClose,
          radioButton1FragmentAudioFormat, radioButton2FragmentAudioFormat,
          radioButton3FragmentAudioFormat, rgFormat, tv1, tvStart, view2);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name (package, type and entry) so the message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
