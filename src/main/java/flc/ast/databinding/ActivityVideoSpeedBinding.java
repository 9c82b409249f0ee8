/*
 * Holds the views of the speed screen's layout as public final fields set once by the constructor,
 * and hands the root view to ViewDataBinding with zero local field ids. Two SeekBars and four
 * TextViews appear among them, and ActivityVideoSpeedBindingImpl supplies them in order.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import flc.ast.utils.MyVideoView;

/**
 * Binding base of the speed screen (no variables): player, position bar, speed bar and actions.
 */
public abstract class ActivityVideoSpeedBinding extends ViewDataBinding {
  /**
   * NonNull here is an annotation for lint and callers; the constructor assigns the arguments as
   * given and checks none of them.
   */
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivRestart;

  @NonNull
  public final SeekBar sbSpeed;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView ivSave;

  @NonNull
  public final TextView tvCurrentTime;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final MyVideoView videoView;

  /**
   * sbSpeed and seekBar are both SeekBars and sit next to each other, so swapping them in a call
   * compiles but crosses the two bars.
   */
  public ActivityVideoSpeedBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView ivBack, ImageView ivPlay, ImageView ivRestart, SeekBar sbSpeed, SeekBar seekBar,
      TextView ivSave, TextView tvCurrentTime, TextView tvDuration, TextView tvSpeed,
      MyVideoView videoView) {
    super((Object) _bindingComponent, _root, 0);
    this.ivBack = ivBack;
    this.ivPlay = ivPlay;
    this.ivRestart = ivRestart;
    this.sbSpeed = sbSpeed;
    this.seekBar = seekBar;
    this.ivSave = ivSave;
    this.tvCurrentTime = tvCurrentTime;
    this.tvDuration = tvDuration;
    this.tvSpeed = tvSpeed;
    this.videoView = videoView;
  }
}
