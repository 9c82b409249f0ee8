/*
 * Keeps the player screen's back and full-screen ImageViews and its MyVideoView, each assigned
 * once in the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import flc.ast.utils.MyVideoView;

/**
 * Binding base of the player screen (no variables): back, full-screen switch and the video.
 */
public abstract class ActivityPlayBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFullScreen;

  @NonNull
  public final MyVideoView videoView;

  /**
   * ivBack and ivFullScreen share a type, so swapping them at the call site would compile and wire
   * the two buttons the other way round.
   */
  public ActivityPlayBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView ivBack, ImageView ivFullScreen, MyVideoView videoView) {
    super((Object) _bindingComponent, _root, 0);
    this.ivBack = ivBack;
    this.ivFullScreen = ivFullScreen;
    this.videoView = videoView;
  }
}
