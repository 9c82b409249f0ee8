/*
 * Keeps final references to the home layout's views, all set only in the constructor. These are
 * the FrameLayout used as a fragment container, the two tab labels and the remaining entry labels.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base of the home screen (activity_home): the fragment container, the two tab buttons and
 * the six entry buttons.
 */
public abstract class ActivityHomeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final TextView tvPlayLink;

  @NonNull
  public final TextView tvPlayLocal;

  @NonNull
  public final TextView tvPriAlbum;

  @NonNull
  public final TextView tvPubAlbum;

  @NonNull
  public final TextView tvSetting;

  @NonNull
  public final TextView tvTabConvert;

  @NonNull
  public final TextView tvTabEdit;

  @NonNull
  public final TextView tvTakeVideo;

  /**
   * Arguments are taken by position. Every one after flContainer is a TextView, so the caller's
   * order alone decides which view each field names.
   */
  public ActivityHomeBinding(DataBindingComponent _bindingComponent, View _root,
      FrameLayout flContainer, TextView tvPlayLink, TextView tvPlayLocal, TextView tvPriAlbum,
      TextView tvPubAlbum, TextView tvSetting, TextView tvTabConvert, TextView tvTabEdit,
      TextView tvTakeVideo) {
    // The final 0 tells ViewDataBinding there are no observable fields to track.
    super((Object) _bindingComponent, _root, 0);
    this.flContainer = flContainer;
    this.tvPlayLink = tvPlayLink;
    this.tvPlayLocal = tvPlayLocal;
    this.tvPriAlbum = tvPriAlbum;
    this.tvPubAlbum = tvPubAlbum;
    this.tvSetting = tvSetting;
    this.tvTabConvert = tvTabConvert;
    this.tvTabEdit = tvTabEdit;
    this.tvTakeVideo = tvTakeVideo;
  }
}
