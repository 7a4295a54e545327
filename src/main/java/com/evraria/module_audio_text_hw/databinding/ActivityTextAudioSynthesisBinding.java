/*
 * Holds typed references to the views of the audio synthesis layout, whose root must be a
 * LinearLayout. Both inflate overloads build the view tree and pass it to bind, which looks up
 * every required child by id in a fixed order. It either returns a binding holding all of them or
 * throws a NullPointerException naming the first id it could not find. Only bind calls the private
 * constructor, so a binding never holds a missing view.
 */
package com.evraria.module_audio_text_hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evraria.module_audio_text_hw.R;

/**
 * Binding for activity_text_audio_synthesis: the two audio slots, their volume bars, the start button
 * and the ad slot, each looked up once by id in bind.
 */
public final class ActivityTextAudioSynthesisBinding implements ViewBinding {
  /**
   * The layout root returned by getRoot; bind casts the passed view to LinearLayout, so any other
   * root type fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clAudioOne;

  /**
   * Container of the second audio slot; the screen tests expect it GONE when the synthesis screen
   * first opens.
   */
  @NonNull
  public final ConstraintLayout clAudioTwo;

  @NonNull
  public final FrameLayout flAd;

  /**
   * Tap target that opens the picker for the first slot, as the synthesis test clicks it; rlTwoAdd
   * does the same for the second slot.
   */
  @NonNull
  public final RelativeLayout rlAddOne;

  @NonNull
  public final RelativeLayout rlTwoAdd;

  /**
   * Volume bar of the first slot; the synthesis test sets its progress to 50, and the mixed output
   * it expects fits half volume for the first file.
   */
  @NonNull
  public final SeekBar sbAudio1;

  @NonNull
  public final SeekBar sbAudio2;

  /**
   * Add prompt of the first slot; the synthesis test expects it GONE once a file is picked.
   */
  @NonNull
  public final TextView tvAddOneAudio;

  @NonNull
  public final TextView tvAddTwoAudio;

  /**
   * Start button; the synthesis test expects a click to show no loading dialog while fewer than
   * two files are picked.
   */
  @NonNull
  public final TextView tvAudioStart;

  @NonNull
  public final TextView tvName;

  /**
   * Info line of the first slot, expected as added date, file size and duration joined by " | ".
   */
  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTwoName;

  @NonNull
  public final TextView tvTwoTime;

  private ActivityTextAudioSynthesisBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clAudioOne, @NonNull ConstraintLayout clAudioTwo,
      @NonNull FrameLayout flAd, @NonNull RelativeLayout rlAddOne, @NonNull RelativeLayout rlTwoAdd,
      @NonNull SeekBar sbAudio1, @NonNull SeekBar sbAudio2, @NonNull TextView tvAddOneAudio,
      @NonNull TextView tvAddTwoAudio, @NonNull TextView tvAudioStart, @NonNull TextView tvName,
      @NonNull TextView tvTime, @NonNull TextView tvTwoName, @NonNull TextView tvTwoTime) {
    this.rootView = rootView;
    this.clAudioOne = clAudioOne;
    this.clAudioTwo = clAudioTwo;
    this.flAd = flAd;
    this.rlAddOne = rlAddOne;
    this.rlTwoAdd = rlTwoAdd;
    this.sbAudio1 = sbAudio1;
    this.sbAudio2 = sbAudio2;
    this.tvAddOneAudio = tvAddOneAudio;
    this.tvAddTwoAudio = tvAddTwoAudio;
    this.tvAudioStart = tvAudioStart;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvTwoName = tvTwoName;
    this.tvTwoTime = tvTwoTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout_ attributes are not resolved against any
   * container.
   */
  @NonNull
  public static ActivityTextAudioSynthesisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTextAudioSynthesisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attaching, so bind always receives the layout root
    // rather than the parent; attachToParent true needs a non-null parent, or the addView call
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_text_audio_synthesis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTextAudioSynthesisBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this order, which decides the reported id when several views are missing:
      // if both clAudioOne and flAd are absent, the message names clAudioOne.
      id = R.id.clAudioOne;
      // Searches the root's descendants only, never the root itself, and returns null when nothing
      // matches.
      ConstraintLayout clAudioOne = ViewBindings.findChildViewById(rootView, id);
      if (clAudioOne == null) {
        break missingId;
      }

      id = R.id.clAudioTwo;
      ConstraintLayout clAudioTwo = ViewBindings.findChildViewById(rootView, id);
      if (clAudioTwo == null) {
        break missingId;
      }

      id = R.id.flAd;
      FrameLayout flAd = ViewBindings.findChildViewById(rootView, id);
      if (flAd == null) {
        break missingId;
      }

      id = R.id.rlAddOne;
      RelativeLayout rlAddOne = ViewBindings.findChildViewById(rootView, id);
      if (rlAddOne == null) {
        break missingId;
      }

      id = R.id.rlTwoAdd;
      RelativeLayout rlTwoAdd = ViewBindings.findChildViewById(rootView, id);
      if (rlTwoAdd == null) {
        break missingId;
      }

      id = R.id.sbAudio1;
      SeekBar sbAudio1 = ViewBindings.findChildViewById(rootView, id);
      if (sbAudio1 == null) {
        break missingId;
      }

      id = R.id.sbAudio2;
      SeekBar sbAudio2 = ViewBindings.findChildViewById(rootView, id);
      if (sbAudio2 == null) {
        break missingId;
      }

      id = R.id.tvAddOneAudio;
      TextView tvAddOneAudio = ViewBindings.findChildViewById(rootView, id);
      if (tvAddOneAudio == null) {
        break missingId;
      }

      id = R.id.tvAddTwoAudio;
      TextView tvAddTwoAudio = ViewBindings.findChildViewById(rootView, id);
      if (tvAddTwoAudio == null) {
        break missingId;
      }

      id = R.id.tvAudioStart;
      TextView tvAudioStart = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioStart == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTwoName;
      TextView tvTwoName = ViewBindings.findChildViewById(rootView, id);
      if (tvTwoName == null) {
        break missingId;
      }

      id = R.id.tvTwoTime;
      TextView tvTwoTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTwoTime == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view.
      return new ActivityTextAudioSynthesisBinding((LinearLayout) rootView, clAudioOne, clAudioTwo,
          flAd, rlAddOne, rlTwoAdd, sbAudio1, sbAudio2, tvAddOneAudio, tvAddTwoAudio, tvAudioStart,
          tvName, tvTime, tvTwoName, tvTwoTime);
    }
    // getResourceName yields the package:type/name form, for example
    // com.evraria.module_audio_text_hw:id/flAd.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
