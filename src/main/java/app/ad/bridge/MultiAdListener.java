/*
 * Routes events from many sources to the object held in target: ad SDK listeners (reward,
 * interstitial, native, feed, banner, express), a composite of media periods, video-edit progress
 * and results, camera exposure and preview capture, and splash gating. The int kind, fixed at
 * construction, picks the branch in methods that several interfaces share, such as onADClicked,
 * onNoAD, onProgress and onSuccess. Methods that belong to one interface only just cast target to
 * the type they expect. Ad events go downstream as a SparseArray of key/value pairs passed to a
 * holder's or wrapper's callback through apply, so every receiver reads the same key layout.
 * Target must hold the type matching kind and the interface in use before any callback fires, or
 * the cast throws ClassCastException.
 */
package app.ad.bridge;

import logging.AdLogger;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UtilsTransActivity;
import com.blankj.utilcode.util.q_2;
import com.blankj.utilcode.util.u_2;
import com.bytedance.msdk.adapter.gdt.base.config.MediationInitConfig;
import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge;
import com.otaliastudios.cameraview.BitmapCallback;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.ads.dfa.GDTAppDialogClickListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeExpressMediaListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;
import com.valtaza.camera.kit.databinding.ActivityCkAltimeterDefBinding;
import com.valtaza.camera.kit.databinding.ActivityCkCameraBinding;
import com.valtaza.camera.kit.databinding.ActivityCkPicPreviewBinding;
import com.valtaza.camera.kit.filter.CameraActivity;
import com.valtaza.camera.kit.filter.PicPreviewActivity;
import com.valtaza.camera.kit.height.AltimeterDefActivity;
import com.valtaza.camera.kit.height.AltimeterListener;
import com.valtaza.camera.kit.height.AltimeterStep;
import com.valtaza.more.CommonMoreInfoActivity;

import media.MediaPeriod;

import session.AdSession;
import session.AdSessionHolder;

import flc.ast.R;
import flc.ast.activity.VideoRotateActivity;
import flc.ast.activity.VideoSpeedActivity;
import flc.ast.activity.VideoSpliceActivity;
import flc.ast.activity.VideoTailorActivity;
import flc.ast.activity.VideoUpendActivity;
import flc.ast.databinding.ActivityVideoRotateBinding;
import flc.ast.databinding.ActivityVideoSpeedBinding;
import flc.ast.databinding.ActivityVideoSpliceBinding;
import flc.ast.databinding.ActivityVideoTailorBinding;
import flc.ast.databinding.ActivityVideoUpendBinding;

import gdt.AdErrorWrapper;
import gdt.AdEventHelper;
import gdt.ExpressAdWrapper;
import gdt.FeedAdEventHandler;
import gdt.FeedAdHolder;
import gdt.FeedAdWrapper;
import gdt.FullInterstitialAdHolder;
import gdt.FullInterstitialAdWrapper;
import gdt.InterstitialAdHolder;
import gdt.InterstitialAdWrapper;
import gdt.NativeAdEventHandler;
import gdt.NativeAdHolder;
import gdt.NativeAdWrapper;
import gdt.RewardAdHolder;
import gdt.RewardAdWrapper;

import dialog.AppDialogListener;

import splash.SplashAdLoader;

import mediation.BannerAdBridge;
import mediation.BannerAdLoader;
import mediation.InitConfigHolder;
import mediation.NativeAdBridge;
import mediation.NativeExpressAdBridge;

import source.AdSourceInfo;

import config.SpeedConfig;

import load.LoadListener;
import player.PlayerListener;
import progress.ProgressListener;
import seekbar.ExposureListener;
import seekbar.SeekBarView;
import track.TrackListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import stark.common.basic.device.DeviceCheckUtil;
import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.ProgressConvertUtil;
import stark.common.basic.utils.TimeUtil;
import stark.common.core.appconfig.AppConfigManager;
import stark.common.core.splash.ADBaseSplashActivity;

/**
 * Shared callback for several screens and ad adapters; {@code kind} selects what {@code target} is.
 */
public final class MultiAdListener implements AppAdListener, ProgressListener, q_2,
        AltimeterListener, PlayerListener, MediaPeriod, TrackListener, LoadListener, NativeADUnifiedListener, UnifiedInterstitialADListener, NativeExpressMediaListener, RewardVideoADListener,
        SplashAdLoader, NativeADEventListener, UnifiedBannerADListener, GDTAppDialogClickListener, AppDialogListener, ExposureListener, BitmapCallback {
    /**
     * Fixed at construction; the switches test 9–12, 14, 15, 16, 18, 22 and 23, and any other
     * value takes the default branch of each method, which differs from method to method.
     */
    public final int kind;
    /**
     * The object each callback casts and acts on; it is public and mutable, so the one-argument
     * constructor can leave it null for the owner to assign before events arrive.
     */
    public Object target;

    /**
     * Leaves target null; every callback that reads target needs it assigned first.
     */
    public MultiAdListener(int kind) {
        this.kind = kind;
    }

    /**
     * General form used by the ad holders, bridges and activities: target and kind must agree with
     * the branches the switches take.
     */
    public MultiAdListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kind 29 matches no case in any switch, so every shared callback takes its default branch
     * with this SpeedConfig as target.
     */
    public MultiAdListener() {
        this.kind = 29;
        this.target = new SpeedConfig(5, 1.0f, false);
    }

    /**
     * Stores the UUID as target under kind 2.
     */
    public MultiAdListener(UUID uuid, int i, byte[] data) {
        this.kind = 2;
        this.target = uuid;
    }

    /**
     * Targets the UtilsTransActivity that onPermissionResult finishes or asks for permissions.
     */
    public MultiAdListener(com.blankj.utilcode.util.r request, UtilsTransActivity activity) {
        this.kind = 4;
        this.target = activity;
    }

    @Override
    public long getNextLoadPosition() {
        // Starts at Long.MAX_VALUE so the first reporting child sets the minimum; target must be a
        // MediaPeriod array here.
        long j = Long.MAX_VALUE;
        for (MediaPeriod period : (MediaPeriod[]) this.target) {
            long nextLoadPosition = period.getNextLoadPosition();
            // Children reporting Long.MIN_VALUE have nothing left to load and are skipped, so they
            // cannot drag the minimum down; e.g. children at 5000, MIN_VALUE and 3000 give 3000.
            if (nextLoadPosition != Long.MIN_VALUE) {
                j = Math.min(j, nextLoadPosition);
            }
        }
        // No child contributed, either because all are finished or the array is empty, so the end
        // marker Long.MIN_VALUE is passed back instead of the sentinel.
        if (j == Long.MAX_VALUE) {
            return Long.MIN_VALUE;
        }
        return j;
    }

    @Override
    public long getAvailableSegmentCount(long nowUs, long periodDurationUs) {
        // Reports one segment whatever the time, matching getSegmentCount returning 1 and
        // getFirstSegmentNum returning 0.
        return 1L;
    }

    @Override
    public void reevaluateBuffer(long positionUs) {
        // Forwards the position to every child in array order; there is no combined result to
        // compute.
        for (MediaPeriod period : (MediaPeriod[]) this.target) {
            period.reevaluateBuffer(positionUs);
        }
    }

    /**
     * Invoked on the callback instance by loadSplashAd when no splash ad will be shown, so this
     * instance's target must be the splash activity.
     */
    public void goToMainScreen() {
        ((ADBaseSplashActivity) this.target).goToMainActivity();
    }

    /**
     * Maps each of the three altimeter steps to its own drawable resource id; any other step value
     * leaves the current image as it is.
     */
    public void showAltimeterStepImage(AltimeterStep step) {
        AltimeterDefActivity activity = (AltimeterDefActivity) this.target;
        if (step == AltimeterStep.GROUND) {
            ((ActivityCkAltimeterDefBinding) activity.mDataBinding).ivStep.setImageResource(2131231288);
        } else if (step == AltimeterStep.BOTTOM) {
            ((ActivityCkAltimeterDefBinding) activity.mDataBinding).ivStep.setImageResource(2131231286);
        } else if (step == AltimeterStep.TOP) {
            ((ActivityCkAltimeterDefBinding) activity.mDataBinding).ivStep.setImageResource(2131231287);
        }
    }

    /**
     * Denied: the transparent helper activity closes without asking. Granted: it converts the
     * collection at u_2.j.f to a String array and requests those permissions with request code 1.
     */
    public void onPermissionResult(boolean z) {
        Activity utilsTransActivity = (UtilsTransActivity) this.target;
        if (!z) {
            utilsTransActivity.finish();
            return;
        }
        utilsTransActivity.requestPermissions((String[]) u_2.j.f.toArray(new String[0]), 1);
    }

    @Override
    public void onTimeChanged(long time) {
        // onTimeChanged, onTimeReached and onTimeUpdate all do the same thing: hand this session
        // and the new time to the session's holder.
        AdSession session = (AdSession) this.target;
        AdSessionHolder holder = session.holder;
        holder.update(session, time);
    }

    @Override
    public long getTimeUs(long segmentNum) {
        // Every segment starts at time 0, consistent with a single segment covering the whole
        // period.
        return 0L;
    }

    @Override
    public void onProgressChanged(SeekBarView seekBar, float progress, boolean fromUser) {
        // Programmatic changes are ignored so that setting the bar's position in code does not
        // feed back into the camera.
        if (fromUser) {
            CameraActivity activity = (CameraActivity) this.target;
            // Until camera options are known there is no exposure range to map into, so user drags
            // before that point are dropped.
            if (activity.mCameraOptions != null) {
                // Converts the integer progress against the bar's maximum into a value between the
                // camera's minimum and maximum exposure correction, then applies it to the camera
                // view.
                float exposure = ProgressConvertUtil.progress2value((int) progress,
                        activity.mCameraOptions.getExposureCorrectionMinValue(),
                        activity.mCameraOptions.getExposureCorrectionMaxValue(), (int) seekBar.getMaxProgress());
                ((ActivityCkCameraBinding) activity.mDataBinding).cameraView.setExposureCorrection(exposure);
            }
        }
    }

    @Override
    public long getDurationUs(long segmentNum, long periodDurationUs) {
        // The single segment spans the whole period, so its duration is the period duration.
        return periodDurationUs;
    }

    @Override
    public long getBufferedPosition() {
        // Same minimum-over-children rule as getNextLoadPosition: the combined period is buffered
        // only as far as its least-buffered unfinished child, e.g. 8000 and 12000 give 8000.
        long j = Long.MAX_VALUE;
        for (MediaPeriod period : (MediaPeriod[]) this.target) {
            long bufferedPosition = period.getBufferedPosition();
            if (bufferedPosition != Long.MIN_VALUE) {
                j = Math.min(j, bufferedPosition);
            }
        }
        // All children finished or none present, so Long.MIN_VALUE is returned rather than the
        // Long.MAX_VALUE sentinel.
        if (j == Long.MAX_VALUE) {
            return Long.MIN_VALUE;
        }
        return j;
    }

    @Override
    public long getSegmentNum(long timeUs, long periodDurationUs) {
        // With one segment, every time maps to segment 0.
        return 0L;
    }

    @Override
    public long getNextSegmentAvailableTimeUs(long periodDurationUs, long nowUs) {
        // One above Long.MIN_VALUE, so it is not the Long.MIN_VALUE end marker that the buffer
        // methods return.
        return -9223372036854775807L;
    }

    @Override
    public boolean isLoading() {
        // True as soon as any child is loading; an empty array yields false.
        for (MediaPeriod period : (MediaPeriod[]) this.target) {
            if (period.isLoading()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public AdSourceInfo getSegmentUri(long segmentNum) {
        // The segment number plays no part; target is returned as the source info for any segment.
        return (AdSourceInfo) this.target;
    }

    @Override
    public long getFirstAvailableSegmentNum(long periodDurationUs, long nowUs) {
        return 0L;
    }

    @Override
    public boolean isAdReady() {
        // Delegates straight to the wrapped loader, so target must be a SplashAdLoader.
        return ((SplashAdLoader) this.target).isAdReady();
    }

    @Override
    public void onADClick() {
        AdLogger.log("adn onADClick");
        // Reward click, independent of kind; the wrapper exists only after onADLoad or
        // onVideoCached built it, and earlier clicks are dropped.
        RewardAdWrapper wrapper = ((RewardAdHolder) this.target).wrapper;
        if (wrapper != null && wrapper.callback != null) {
            SparseArray<Object> array = new SparseArray<>();
            // Fills the array with event code 60004 under the key pair shared by all these
            // callbacks; interstitial clicks use the same code, so receivers tell ad types apart
            // by which wrapper's callback fires.
            AdEventHelper.putEvent(60004, array, -99999987, -99999985, Void.class);
            wrapper.callback.apply(array);
        }
    }

    @Override
    public void onADClicked() {
        // Kind 15 is the interstitial holder, 16 the full-screen interstitial holder, 22 and 23
        // the native and express bridges, and every other kind a banner bridge.
        switch (this.kind) {
            case 15: {
                AdLogger.log("onADClicked");
                InterstitialAdWrapper wrapper = ((InterstitialAdHolder) this.target).wrapper;
                if (wrapper != null && wrapper.callback != null) {
                    SparseArray<Object> array = new SparseArray<>();
                    AdEventHelper.putEvent(60004, array, -99999987, -99999985, Void.class);
                    wrapper.callback.apply(array);
                }
                return;
            }
            case 16: {
                AdLogger.log("onADClicked");
                FullInterstitialAdWrapper wrapper = ((FullInterstitialAdHolder) this.target).wrapper;
                if (wrapper != null && wrapper.callback != null) {
                    SparseArray<Object> array = new SparseArray<>();
                    AdEventHelper.putEvent(60004, array, -99999987, -99999985, Void.class);
                    wrapper.callback.apply(array);
                }
                return;
            }
            case 22:
                ((NativeAdBridge) this.target).notifyOnClickAd();
                return;
            case 23:
                ((NativeExpressAdBridge) this.target).notifyOnClickAd();
                return;
            default: {
                // The default branch assumes a banner bridge; any kind not matched above must
                // carry a BannerAdBridge target.
                MediationBaseAdBridge bridge = (BannerAdBridge) this.target;
                // A bridge with no mGMAd callback attached swallows the click; the banner path
                // sends code 1009 rather than the 60004 used by the holders.
                if (bridge.mGMAd != null) {
                    SparseArray<Object> array = new SparseArray<>();
                    AdEventHelper.putEvent(1009, array, -99999987, -99999985, Void.class);
                    bridge.mGMAd.apply(array);
                }
                return;
            }
        }
    }

    @Override
    public void onADClose() {
        AdLogger.log("adn onADClose");
        // Reward close, independent of kind; sends 60006, the same code the interstitial holders
        // use in onADClosed.
        RewardAdWrapper wrapper = ((RewardAdHolder) this.target).wrapper;
        if (wrapper != null && wrapper.callback != null) {
            SparseArray<Object> array = new SparseArray<>();
            AdEventHelper.putEvent(60006, array, -99999987, -99999985, Void.class);
            wrapper.callback.apply(array);
        }
    }

    @Override
    public void onADClosed() {
        // Kinds 22 and 23 have no case here and fall into the banner default, so their target
        // would fail the BannerAdBridge cast.
        switch (this.kind) {
            case 15: {
                AdLogger.log("onADClose");
                InterstitialAdWrapper wrapper = ((InterstitialAdHolder) this.target).wrapper;
                if (wrapper != null && wrapper.callback != null) {
                    SparseArray<Object> array = new SparseArray<>();
                    AdEventHelper.putEvent(60006, array, -99999987, -99999985, Void.class);
                    wrapper.callback.apply(array);
                }
                return;
            }
            case 16: {
                AdLogger.log("onADClose");
                FullInterstitialAdWrapper wrapper = ((FullInterstitialAdHolder) this.target).wrapper;
                if (wrapper != null && wrapper.callback != null) {
                    SparseArray<Object> array = new SparseArray<>();
                    AdEventHelper.putEvent(60006, array, -99999987, -99999985, Void.class);
                    wrapper.callback.apply(array);
                }
                return;
            }
            default: {
                MediationBaseAdBridge bridge = (BannerAdBridge) this.target;
                if (bridge.mGMAd != null) {
                    SparseArray<Object> array = new SparseArray<>();
                    // Banner close is reported with code 1014 to the bridge's mGMAd callback.
                    AdEventHelper.putEvent(1014, array, -99999987, -99999985, Void.class);
                    bridge.mGMAd.apply(array);
                }
                return;
            }
        }
    }

    @Override
    public void onADError(AdError adError) {
    }

    @Override
    public void onADExpose() {
    }

    @Override
    public void onADExposed() {
        // Kind 22 notifies a NativeAdBridge; every other kind is treated as a
        // NativeExpressAdBridge, so only those two target types work here.
        switch (this.kind) {
            case 22:
                ((NativeAdBridge) this.target).notifyOnShowAd();
                return;
            default:
                ((NativeExpressAdBridge) this.target).notifyOnShowAd();
                return;
        }
    }

    @Override
    public void onADExposure() {
        // Exposure sends 60009 for both interstitial holders and 1008 for the banner default.
        switch (this.kind) {
            case 15: {
                AdLogger.log("onADExposure");
                InterstitialAdWrapper wrapper = ((InterstitialAdHolder) this.target).wrapper;
                if (wrapper != null && wrapper.callback != null) {
                    SparseArray<Object> array = new SparseArray<>();
                    AdEventHelper.putEvent(60009, array, -99999987, -99999985, Void.class);
                    wrapper.callback.apply(array);
                }
                return;
            }
            case 16: {
                AdLogger.log("onADExposure");
                FullInterstitialAdWrapper wrapper = ((FullInterstitialAdHolder) this.target).wrapper;
                if (wrapper != null && wrapper.callback != null) {
                    SparseArray<Object> array = new SparseArray<>();
                    AdEventHelper.putEvent(60009, array, -99999987, -99999985, Void.class);
                    wrapper.callback.apply(array);
                }
                return;
            }
            default: {
                MediationBaseAdBridge bridge = (BannerAdBridge) this.target;
                if (bridge.mGMAd != null) {
                    SparseArray<Object> array = new SparseArray<>();
                    AdEventHelper.putEvent(1008, array, -99999987, -99999985, Void.class);
                    bridge.mGMAd.apply(array);
                }
                return;
            }
        }
    }

    @Override
    public void onADLeftApplication() {
        // Kind 15 does nothing, kind 16 reports 60012 to the full-screen wrapper, and any other
        // kind reports 1016 through the banner bridge.
        switch (this.kind) {
            case 15:
                break;
            case 16: {
                AdLogger.log("onADLeftApplication");
                FullInterstitialAdWrapper wrapper = ((FullInterstitialAdHolder) this.target).wrapper;
                if (wrapper != null && wrapper.callback != null) {
                    SparseArray<Object> array = new SparseArray<>();
                    AdEventHelper.putEvent(60012, array, -99999987, -99999985, Void.class);
                    wrapper.callback.apply(array);
                }
                break;
            }
            default: {
                MediationBaseAdBridge bridge = (BannerAdBridge) this.target;
                if (bridge.mGMAd != null) {
                    SparseArray<Object> array = new SparseArray<>();
                    AdEventHelper.putEvent(1016, array, -99999987, -99999985, Void.class);
                    bridge.mGMAd.apply(array);
                }
                return;
            }
        }
    }

    @Override
    public void onADLoad() {
        AdLogger.log("adn onADLoad");
        // Reward load, independent of kind.
        RewardAdHolder holder = (RewardAdHolder) this.target;
        // When no callback is registered, the wrapper is not built either, so later reward events
        // such as onADShow and onADClick find a null wrapper and drop their events.
        if (holder.callback != null) {
            // The wrapper is created once and reused, so onVideoCached and a second load report
            // the same object.
            if (holder.wrapper == null) {
                RewardVideoAD rewardVideoAd = holder.rewardVideoAd;
                RewardAdWrapper wrapper = new RewardAdWrapper();
                wrapper.rewardVideoAd = rewardVideoAd;
                holder.wrapper = wrapper;
            }
            SparseArray<Object> array = new SparseArray<>();
            // Load success is code 60000, the second key gets null, and the wrapper travels under
            // key 50005.
            array.put(-99999987, 60000);
            array.put(-99999985, null);
            array.put(50005, holder.wrapper);
            holder.callback.apply(array);
        }
    }

    @Override
    public void onADLoaded(List<NativeUnifiedADData> list) {
        // Kind 14 builds native wrappers; every other kind builds feed wrappers, with target
        // expected to be a FeedAdHolder.
        switch (this.kind) {
            case 14: {
                AdLogger.log(new StringBuilder("onADLoaded native list = ").append(list).append(" list.size = ")
                        .append(list != null ? list.size() : 0).toString());
                NativeAdHolder holder = (NativeAdHolder) this.target;
                // A null list is logged with size 0 and reports nothing; an empty list still
                // reports success with an empty wrapper list.
                if (holder.callback != null && list != null) {
                    SparseArray<Object> array = new SparseArray<>();
                    array.put(-99999987, 60000);
                    array.put(-99999985, null);
                    ArrayList<NativeAdWrapper> wrappers = new ArrayList<>(list.size());
                    for (NativeUnifiedADData data : list) {
                        // Each wrapper starts unshown and gets an event handler bound back to
                        // itself, so later events on that ad can be matched to it.
                        NativeAdWrapper wrapper = new NativeAdWrapper();
                        wrapper.shown = false;
                        wrapper.eventHandler = new NativeAdEventHandler(wrapper);
                        wrapper.adData = data;
                        wrappers.add(wrapper);
                    }
                    // The wrapper list goes under key 50015 alongside success code 60000.
                    array.put(50015, wrappers);
                    holder.callback.apply(array);
                }
                return;
            }
            default: {
                AdLogger.log(new StringBuilder("onADLoaded native list = ").append(list).append(" list.size = ")
                        .append(list != null ? list.size() : 0).toString());
                // Same shape as the native branch; the order of puts differs, which does not
                // matter because the SparseArray is keyed.
                FeedAdHolder holder = (FeedAdHolder) this.target;
                if (holder.callback != null && list != null) {
                    SparseArray<Object> array = new SparseArray<>();
                    ArrayList<FeedAdWrapper> wrappers = new ArrayList<>(list.size());
                    for (NativeUnifiedADData data : list) {
                        FeedAdWrapper wrapper = new FeedAdWrapper();
                        wrapper.shown = false;
                        wrapper.eventHandler = new FeedAdEventHandler(wrapper);
                        wrapper.adData = data;
                        wrappers.add(wrapper);
                    }
                    array.put(50015, wrappers);
                    array.put(-99999987, 60000);
                    array.put(-99999985, null);
                    holder.callback.apply(array);
                }
                return;
            }
        }
    }

    @Override
    public void onADOpened() {
        // Kind 15 ignores the event; any other kind assumes a full-screen interstitial holder and
        // reports 60011.
        switch (this.kind) {
            case 15:
                break;
            default: {
                AdLogger.log("onADOpened");
                FullInterstitialAdWrapper wrapper = ((FullInterstitialAdHolder) this.target).wrapper;
                if (wrapper != null && wrapper.callback != null) {
                    SparseArray<Object> array = new SparseArray<>();
                    AdEventHelper.putEvent(60011, array, -99999987, -99999985, Void.class);
                    wrapper.callback.apply(array);
                }
                break;
            }
        }
    }

    @Override
    public void onADReceive() {
        switch (this.kind) {
            case 15: {
                AdLogger.log("adn onADReceive");
                InterstitialAdHolder holder = (InterstitialAdHolder) this.target;
                if (holder.callback != null) {
                    // The wrapper is created on first receive and shared with onVideoCached, so
                    // both report the same object.
                    if (holder.wrapper == null) {
                        UnifiedInterstitialAD interstitialAd = holder.interstitialAd;
                        InterstitialAdWrapper wrapper = new InterstitialAdWrapper();
                        wrapper.interstitialAd = interstitialAd;
                        holder.wrapper = wrapper;
                    }
                    SparseArray<Object> array = new SparseArray<>();
                    // Receive is reported as 60008, distinct from the 60003 that onVideoCached
                    // sends when the video is ready.
                    array.put(-99999987, 60008);
                    array.put(-99999985, null);
                    array.put(50005, holder.wrapper);
                    holder.callback.apply(array);
                }
                return;
            }
            case 16: {
                AdLogger.log("adn onADReceive");
                FullInterstitialAdHolder holder = (FullInterstitialAdHolder) this.target;
                if (holder.callback != null) {
                    if (holder.wrapper == null) {
                        UnifiedInterstitialAD interstitialAd = holder.interstitialAd;
                        FullInterstitialAdWrapper wrapper = new FullInterstitialAdWrapper();
                        wrapper.interstitialAd = interstitialAd;
                        holder.wrapper = wrapper;
                    }
                    SparseArray<Object> array = new SparseArray<>();
                    array.put(-99999987, 60008);
                    array.put(-99999985, null);
                    array.put(50005, holder.wrapper);
                    holder.callback.apply(array);
                }
                return;
            }
            default: {
                BannerAdBridge bannerBridge = (BannerAdBridge) this.target;
                // Only the first load result is reported.
                if (!bannerBridge.callbackDone) {
                    // The flag is shared with onNoAD, so whichever of success or failure arrives
                    // first is reported and the other is ignored.
                    bannerBridge.callbackDone = true;
                    UnifiedBannerView bannerView = bannerBridge.bannerView;
                    BannerAdLoader adLoader = bannerBridge.adLoader;
                    if (bannerView != null) {
                        // Client bidding sets the numeric eCPM, with non-positive values clamped
                        // to 0.0 (e.g. -1 becomes 0.0, 350 stays 350); multi-bidding sets the eCPM
                        // level instead; with neither, no price is set.
                        if (adLoader.mediationLoader.isClientBidding()) {
                            int ecpm = bannerBridge.bannerView.getECPM();
                            bannerBridge.setCpm(ecpm > 0 ? ecpm : 0.0);
                        } else if (adLoader.mediationLoader.isMultiBidding()) {
                            bannerBridge.setCpmLevel(bannerBridge.bannerView.getECPMLevel());
                        }
                    }
                    // Success is reported even when bannerView is null; only the pricing step is
                    // skipped.
                    adLoader.mediationLoader.notifyAdSuccess(bannerBridge, bannerBridge.mGMAd);
                }
                return;
            }
        }
    }

    @Override
    public void onADShow() {
        AdLogger.log("adn onADShow");
        // Reward show, independent of kind; sends 60002 once the wrapper and its callback exist.
        RewardAdWrapper wrapper = ((RewardAdHolder) this.target).wrapper;
        if (wrapper != null && wrapper.callback != null) {
            SparseArray<Object> array = new SparseArray<>();
            AdEventHelper.putEvent(60002, array, -99999987, -99999985, Void.class);
            wrapper.callback.apply(array);
        }
    }

    @Override
    public void onADStatusChanged() {
    }

    @Override
    public void onBitmapReady(Bitmap bitmap) {
        Bitmap watermarkBitmap = PicPreviewActivity.watermarkBitmap;
        PicPreviewActivity activity = (PicPreviewActivity) this.target;
        // With no watermark set, the captured bitmap is shown and kept as the result unchanged.
        if (watermarkBitmap == null) {
            ((ActivityCkPicPreviewBinding) activity.mDataBinding).ivPreview.setImageBitmap(bitmap);
            activity.mRetBitmap = bitmap;
            return;
        }
        // Drawing needs a mutable bitmap, so a mutable ARGB_8888 copy is made and the captured
        // bitmap stays untouched.
        Bitmap extra = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(extra);
        // The watermark's top-left corner is placed at fractions of the image size, e.g. a
        // 1000x800 image with rates 0.1 and 0.25 draws at (100, 200); the watermark is drawn at
        // its own pixel size, not scaled.
        float left = extra.getWidth() * PicPreviewActivity.watermarkLeftRate;
        float top = extra.getHeight() * PicPreviewActivity.watermarkTopRate;
        canvas.drawBitmap(PicPreviewActivity.watermarkBitmap, left, top, null);
        ((ActivityCkPicPreviewBinding) activity.mDataBinding).ivPreview.setImageBitmap(extra);
        // mRetBitmap holds exactly what is displayed, watermark included.
        activity.mRetBitmap = extra;
    }

    @Override
    public void onButtonClick(int i) {
        InitConfigHolder holder = (InitConfigHolder) this.target;
        MediationInitConfig initConfig = holder.initConfig;
        // Dialog button presses reach the SDK only when an init config with a callback is present;
        // otherwise they are dropped.
        if (initConfig != null && initConfig.getInitCallback() != null) {
            SparseArray<Object> array = new SparseArray<>();
            AdEventHelper.putEvent(8212, array, -99999987, -99999985, Void.class);
            // Event 8212 carries the pressed button's index under key 8095.
            array.put(8095, i);
            holder.initConfig.getInitCallback().apply(array);
        }
    }

    @Override
    public void onError(AdError adError) {
        AdLogger.log("adnOnError adError = " + adError);
        // Reward load failure goes to the holder's callback rather than the wrapper's, so it is
        // reported even when no wrapper was created.
        RewardAdHolder holder = (RewardAdHolder) this.target;
        if (holder.callback != null) {
            SparseArray<Object> array = new SparseArray<>();
            array.put(-99999987, 60001);
            array.put(-99999985, null);
            // Failure is code 60001, with the SDK error wrapped under key 50006.
            array.put(50006, new AdErrorWrapper(adError));
            holder.callback.apply(array);
        }
    }

    @Override
    public void onFailure() {
        // Kinds 9 to 12 are rotate, speed, splice and crop, and every other kind is the reverse
        // activity; each hides its progress dialog before showing its failure toast.
        switch (this.kind) {
            case 9:
                ((VideoRotateActivity) this.target).dismissDialog();
                ToastUtils.showShort(R.string.rotate_failed);
                return;
            case 10: {
                VideoSpeedActivity activity = (VideoSpeedActivity) this.target;
                activity.dismissDialog();
                ToastUtils.showShort(activity.getString(R.string.speed_failed));
                return;
            }
            case 11: {
                VideoSpliceActivity activity = (VideoSpliceActivity) this.target;
                activity.dismissDialog();
                ToastUtils.showShort(activity.getString(R.string.merge_failed));
                return;
            }
            case 12: {
                ((VideoTailorActivity) this.target).dismissDialog();
                Log.e("TAG", "onFailure: null");
                ToastUtils.showShort(R.string.crop_failed);
                return;
            }
            default: {
                VideoUpendActivity activity = (VideoUpendActivity) this.target;
                activity.dismissDialog();
                ToastUtils.showShort(activity.getString(R.string.reverse_failed));
                return;
            }
        }
    }

    @Override
    public void onLeftClick(View view) {
        ((CommonMoreInfoActivity) this.target).onBackPressed();
    }

    @Override
    public void onNoAD(AdError adError) {
        // Kinds 14, 15 and 16 report 60001 with the wrapped error, kind 18 hands the error to
        // FeedAdHolder.notifyLoadFailed, and any other kind reports a banner failure once.
        switch (this.kind) {
            case 14: {
                AdLogger.log("onNoAD adError = " + adError);
                NativeAdHolder holder = (NativeAdHolder) this.target;
                if (holder.callback != null) {
                    SparseArray<Object> array = new SparseArray<>();
                    array.put(-99999987, 60001);
                    array.put(-99999985, null);
                    array.put(50006, new AdErrorWrapper(adError));
                    holder.callback.apply(array);
                }
                return;
            }
            case 15: {
                AdLogger.log("adnOnError adError = " + adError);
                InterstitialAdHolder holder = (InterstitialAdHolder) this.target;
                if (holder.callback != null) {
                    SparseArray<Object> array = new SparseArray<>();
                    array.put(-99999987, 60001);
                    array.put(-99999985, null);
                    array.put(50006, new AdErrorWrapper(adError));
                    holder.callback.apply(array);
                }
                return;
            }
            case 16: {
                AdLogger.log("adnOnError adError = " + adError);
                FullInterstitialAdHolder holder = (FullInterstitialAdHolder) this.target;
                if (holder.callback != null) {
                    SparseArray<Object> array = new SparseArray<>();
                    array.put(-99999987, 60001);
                    array.put(-99999985, null);
                    array.put(50006, new AdErrorWrapper(adError));
                    holder.callback.apply(array);
                }
                return;
            }
            case 18:
                AdLogger.log("onNoAD adError = " + adError);
                FeedAdHolder.notifyLoadFailed((FeedAdHolder) this.target, adError);
                return;
            default: {
                BannerAdBridge bannerBridge = (BannerAdBridge) this.target;
                // The flag shared with onADReceive makes sure only the first outcome reaches the
                // mediation loader.
                if (!bannerBridge.callbackDone) {
                    bannerBridge.callbackDone = true;
                    // A null error is reported as code -1 with a fixed fallback message.
                    bannerBridge.adLoader.mediationLoader.notifyAdFailed(adError != null ? adError.getErrorCode() : -1,
                            adError != null ? adError.getErrorMsg() : "\u4f4d\u7f6e\u9519\u8bef");
                }
                return;
            }
        }
    }

    @Override
    public void onProgress(int progress) {
        // Builds the dialog text as prefix, number and suffix, e.g. progress 42 gives the prefix,
        // then 42, then the percent suffix; the dialog is refreshed on each update.
        switch (this.kind) {
            case 9: {
                VideoRotateActivity activity = (VideoRotateActivity) this.target;
                activity.showDialog(activity.getString(R.string.rotating_prefix) + progress + activity.getString(R.string.percent_suffix));
                return;
            }
            case 10: {
                VideoSpeedActivity activity = (VideoSpeedActivity) this.target;
                activity.showDialog(activity.getString(R.string.speed_prefix) + progress + activity.getString(R.string.percent_suffix));
                return;
            }
            case 11: {
                VideoSpliceActivity activity = (VideoSpliceActivity) this.target;
                activity.showDialog(activity.getString(R.string.merging_prefix) + progress + activity.getString(R.string.percent_suffix));
                return;
            }
            case 12: {
                VideoTailorActivity activity = (VideoTailorActivity) this.target;
                // The crop branch appends a literal percent sign instead of the percent_suffix
                // resource the other branches use.
                activity.showDialog(activity.getString(R.string.cropping_prefix) + progress + "%");
                return;
            }
            default: {
                VideoUpendActivity activity = (VideoUpendActivity) this.target;
                activity.showDialog(activity.getString(R.string.reversing_prefix) + progress + activity.getString(R.string.percent_suffix));
                return;
            }
        }
    }

    @Override
    public void onRenderFail() {
    }

    @Override
    public void onRenderSuccess() {
    }

    @Override
    public void onReward(Map<String, Object> map) {
        AdEventHelper.logValue("adn onReward map = ", map);
        // Reward grant, independent of kind; sends 60007 and passes the SDK's reward map unchanged
        // under key 50010.
        RewardAdWrapper wrapper = ((RewardAdHolder) this.target).wrapper;
        if (wrapper != null && wrapper.callback != null) {
            SparseArray<Object> array = new SparseArray<>();
            AdEventHelper.putEvent(60007, array, -99999987, -99999985, Void.class);
            array.put(50010, map);
            wrapper.callback.apply(array);
        }
    }

    @Override
    public void onRightClick(View view) {
    }

    @Override
    public void onSuccess(String videoPath) {
        // Each branch hides the dialog, stores the output path in the activity's static field so
        // later edits start from the new file, loads it into the video view, seeks to 1, shows the
        // pause icon because playback starts, starts playback and then notifies the activity.
        switch (this.kind) {
            case 9: {
                VideoRotateActivity activity = (VideoRotateActivity) this.target;
                activity.dismissDialog();
                VideoRotateActivity.videoPath = videoPath;
                ((ActivityVideoRotateBinding) activity.mDataBinding).videoView.setVideoPath(VideoRotateActivity.videoPath);
                ((ActivityVideoRotateBinding) activity.mDataBinding).videoView.seekTo(1);
                ((ActivityVideoRotateBinding) activity.mDataBinding).ivPlay.setImageResource(R.drawable.ic_pause);
                ((ActivityVideoRotateBinding) activity.mDataBinding).videoView.start();
                VideoRotateActivity.onVideoStarted(activity);
                return;
            }
            case 10: {
                VideoSpeedActivity activity = (VideoSpeedActivity) this.target;
                activity.dismissDialog();
                VideoSpeedActivity.speedPath = videoPath;
                // Speed and splice outputs can differ in length from the input, so their duration
                // is re-read from the file before the seek bar and duration label are updated.
                VideoSpeedActivity.setVideoDuration(activity, MediaUtil.getDuration(videoPath));
                ((ActivityVideoSpeedBinding) activity.mDataBinding).seekBar
                        .setMax((int) (VideoSpeedActivity.getVideoDuration(activity) / 1000));
                ((ActivityVideoSpeedBinding) activity.mDataBinding).tvDuration.setText(TimeUtil.getMmss(VideoSpeedActivity.getVideoDuration(activity)));
                ((ActivityVideoSpeedBinding) activity.mDataBinding).videoView.setVideoPath(VideoSpeedActivity.speedPath);
                ((ActivityVideoSpeedBinding) activity.mDataBinding).videoView.seekTo(1);
                ((ActivityVideoSpeedBinding) activity.mDataBinding).ivPlay.setImageResource(R.drawable.ic_pause);
                ((ActivityVideoSpeedBinding) activity.mDataBinding).videoView.start();
                VideoSpeedActivity.onVideoStarted(activity);
                return;
            }
            case 11: {
                VideoSpliceActivity activity = (VideoSpliceActivity) this.target;
                activity.dismissDialog();
                VideoSpliceActivity.videoPath = videoPath;
                // Same duration refresh as the speed branch, applied to the spliced file.
                VideoSpliceActivity.setVideoDuration(activity, MediaUtil.getDuration(videoPath));
                ((ActivityVideoSpliceBinding) activity.mDataBinding).seekBar
                        .setMax((int) (VideoSpliceActivity.getVideoDuration(activity) / 1000));
                ((ActivityVideoSpliceBinding) activity.mDataBinding).tvDuration
                        .setText(TimeUtil.getMmss(VideoSpliceActivity.getVideoDuration(activity)));
                ((ActivityVideoSpliceBinding) activity.mDataBinding).videoView.setVideoPath(VideoSpliceActivity.videoPath);
                ((ActivityVideoSpliceBinding) activity.mDataBinding).videoView.seekTo(1);
                ((ActivityVideoSpliceBinding) activity.mDataBinding).ivPlay.setImageResource(R.drawable.ic_pause);
                ((ActivityVideoSpliceBinding) activity.mDataBinding).videoView.start();
                VideoSpliceActivity.onVideoStarted(activity);
                return;
            }
            case 12: {
                VideoTailorActivity activity = (VideoTailorActivity) this.target;
                activity.dismissDialog();
                // The crop result is loaded from the parameter directly rather than read back from
                // the static field.
                VideoTailorActivity.savePath = videoPath;
                ((ActivityVideoTailorBinding) activity.mDataBinding).videoView.setVideoPath(videoPath);
                ((ActivityVideoTailorBinding) activity.mDataBinding).videoView.seekTo(1);
                ((ActivityVideoTailorBinding) activity.mDataBinding).ivPlay.setImageResource(R.drawable.ic_pause);
                ((ActivityVideoTailorBinding) activity.mDataBinding).videoView.start();
                VideoTailorActivity.onVideoStarted(activity);
                return;
            }
            default: {
                VideoUpendActivity activity = (VideoUpendActivity) this.target;
                activity.dismissDialog();
                VideoUpendActivity.videoPath = videoPath;
                ((ActivityVideoUpendBinding) activity.mDataBinding).ivPlay.setImageResource(R.drawable.ic_pause);
                ((ActivityVideoUpendBinding) activity.mDataBinding).videoView.setVideoPath(VideoUpendActivity.videoPath);
                ((ActivityVideoUpendBinding) activity.mDataBinding).videoView.seekTo(1);
                ((ActivityVideoUpendBinding) activity.mDataBinding).videoView.start();
                VideoUpendActivity.onVideoStarted(activity);
                return;
            }
        }
    }

    @Override
    public void onTitleClick(View view) {
    }

    @Override
    public void onVideoCached() {
        // Kind 15 reports the cached interstitial as 60003, kind 16 ignores the event, and any
        // other kind treats target as a reward holder, so a reward listener built with kind 15 or
        // 16 would miss this event.
        switch (this.kind) {
            case 15: {
                AdLogger.log("adn onVideoCached");
                InterstitialAdHolder holder = (InterstitialAdHolder) this.target;
                if (holder.callback != null) {
                    if (holder.wrapper == null) {
                        UnifiedInterstitialAD interstitialAd = holder.interstitialAd;
                        InterstitialAdWrapper wrapper = new InterstitialAdWrapper();
                        wrapper.interstitialAd = interstitialAd;
                        holder.wrapper = wrapper;
                    }
                    SparseArray<Object> array = new SparseArray<>();
                    array.put(-99999987, 60003);
                    array.put(-99999985, null);
                    array.put(50005, holder.wrapper);
                    holder.callback.apply(array);
                }
                return;
            }
            case 16:
                break;
            default: {
                AdLogger.log("adn onVideoCached");
                RewardAdHolder holder = (RewardAdHolder) this.target;
                if (holder.callback != null) {
                    // Shares the lazily created wrapper with onADLoad, so both events deliver the
                    // same object.
                    if (holder.wrapper == null) {
                        RewardVideoAD rewardVideoAd = holder.rewardVideoAd;
                        RewardAdWrapper wrapper = new RewardAdWrapper();
                        wrapper.rewardVideoAd = rewardVideoAd;
                        holder.wrapper = wrapper;
                    }
                    SparseArray<Object> array = new SparseArray<>();
                    array.put(-99999987, 60003);
                    array.put(-99999985, null);
                    array.put(50005, holder.wrapper);
                    holder.callback.apply(array);
                }
                break;
            }
        }
    }

    @Override
    public void onVideoComplete() {
        AdLogger.log("adn onVideoComplete");
        // Reward video completion is sent as 60005, the same code the express overload of
        // onVideoComplete uses.
        RewardAdWrapper wrapper = ((RewardAdHolder) this.target).wrapper;
        if (wrapper != null && wrapper.callback != null) {
            SparseArray<Object> array = new SparseArray<>();
            AdEventHelper.putEvent(60005, array, -99999987, -99999985, Void.class);
            wrapper.callback.apply(array);
        }
    }

    @Override
    public void onVideoError(NativeExpressADView view, AdError adError) {
        AdLogger.log("onVideoError nativeExpressADView = " + view + " adError = " + adError);
        // Express video error, independent of kind; target must be the express wrapper itself
        // rather than a holder.
        ExpressAdWrapper wrapper = (ExpressAdWrapper) this.target;
        if (wrapper.callback != null) {
            SparseArray<Object> array = new SparseArray<>();
            array.put(-99999987, 60010);
            // This branch stores Void.class under the second key, where the load and error
            // branches above store null.
            array.put(-99999985, Void.class);
            array.put(50006, new AdErrorWrapper(adError));
            wrapper.callback.apply(array);
        }
    }

    @Override
    public void onVideoInit(NativeExpressADView view) {
    }

    @Override
    public void onVideoLoading(NativeExpressADView view) {
    }

    @Override
    public void onVideoPageClose(NativeExpressADView view) {
    }

    @Override
    public void onVideoPageOpen(NativeExpressADView view) {
    }

    @Override
    public void onVideoPause(NativeExpressADView view) {
    }

    @Override
    public void onVideoReady(NativeExpressADView view, long duration) {
    }

    @Override
    public void onVideoStart(NativeExpressADView view) {
    }

    @Override
    public long getSegmentCount(long periodDurationUs) {
        // The whole period counts as one segment.
        return 1L;
    }

    @Override
    public void loadSplashAd(ADBaseSplashActivity activity, FrameLayout container, String slotId, MultiAdListener callback) {
        AppConfigManager configManager = AppConfigManager.getInstance();
        // A splash ad loads only when this activity is not ad-blocked, splash ads are enabled in
        // the app config and the device passes the real-user check; all three must hold.
        if (!configManager.isAdBlocked(activity) && configManager.isSplashAdEnabled() && DeviceCheckUtil.isRealUserDevice()) {
            ((SplashAdLoader) this.target).loadSplashAd(activity, container, slotId, callback);
            return;
        }
        // When the gate fails, the passed callback, not this instance, sends the activity on to
        // the main screen immediately, so the splash screen does not wait for an ad.
        callback.goToMainScreen();
    }

    @Override
    public void onTimeReached(long time) {
        AdSession session = (AdSession) this.target;
        AdSessionHolder holder = session.holder;
        holder.update(session, time);
    }

    @Override
    public boolean continueLoading(long positionUs) {
        // Becomes true if any child made progress in any pass; it is the method's result.
        boolean madeProgress = false;
        boolean madeProgressThisIteration;
        // Repeats because one child's load can shift the overall minimum and bring another child
        // into range; e.g. children at 1000 and 3000 with positionUs 500: only the first advances,
        // and if it moves to 4000 the next pass advances the second.
        do {
            // Recomputed on every pass from the children's current positions.
            long nextLoadPosition = getNextLoadPosition();
            // Long.MIN_VALUE means every child has finished loading, so there is nothing left to
            // load.
            if (nextLoadPosition == Long.MIN_VALUE) {
                return madeProgress;
            }
            madeProgressThisIteration = false;
            for (MediaPeriod period : (MediaPeriod[]) this.target) {
                long periodPosition = period.getNextLoadPosition();
                // Advances the children that sit at the overall next-load minimum, plus any whose
                // next load has not yet reached the playback position; a child reporting
                // Long.MIN_VALUE only qualifies when the minimum itself is Long.MIN_VALUE.
                if (periodPosition == nextLoadPosition || (periodPosition != Long.MIN_VALUE && periodPosition <= positionUs)) {
                    madeProgressThisIteration |= period.continueLoading(positionUs);
                }
            }
            // The loop stops after a pass in which no eligible child reported progress.
            madeProgress |= madeProgressThisIteration;
        } while (madeProgressThisIteration);
        return madeProgress;
    }

    @Override
    public void onTimeUpdate(long time) {
        AdSession session = (AdSession) this.target;
        AdSessionHolder holder = session.holder;
        holder.update(session, time);
    }

    @Override
    public boolean isExplicit() {
        // Returns true for every kind.
        return true;
    }

    /** Reads an identifier from the vivo identifier content provider; {@code type} selects which one. */
    public String queryIdentifier(int type, String appId) {
        Uri uri;
        // Types 0 to 5 select fixed provider URIs; types 1, 2 and 4 append appId to the path, and
        // any other type returns null without a query.
        switch (type) {
            case 0:
                uri = Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/OAID");
                break;
            case 1:
                uri = Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/VAID_" + appId);
                break;
            case 2:
                uri = Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/AAID_" + appId);
                break;
            case 3:
                uri = Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/UDID");
                break;
            case 4:
                uri = Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/OAIDSTATUS_" + appId);
                break;
            case 5:
                uri = Uri.parse("content://com.vivo.abe.exidentifier/guid");
                break;
            default:
                uri = null;
                break;
        }
        if (uri == null) {
            return null;
        }
        String value = null;
        Cursor cursor = null;
        try {
            // Target must be a Context here; the query has no projection, selection or sort order.
            cursor = ((Context) this.target).getContentResolver().query(uri, null, null, null, null);
            if (cursor != null) {
                // Only the first row's value column is read; an empty cursor leaves the result
                // null.
                if (cursor.moveToNext()) {
                    value = cursor.getString(cursor.getColumnIndex("value"));
                }
            } else {
                Log.d("VMS_SDK_DB", "return cursor is null,return");
            }
        } catch (Exception e) {
            // Any exception from the query or the read is logged and turned into null.
            Log.e("VMS_SDK_DB", "return cursor is error");
            return null;
        } finally {
            // The cursor is closed on every path, including the early return from the catch block.
            if (cursor != null) {
                cursor.close();
            }
        }
        return value;
    }

    @Override
    public long getFirstSegmentNum() {
        // Segment numbering starts at 0, matching getSegmentNum.
        return 0L;
    }

    @Override
    public void onVideoComplete(NativeExpressADView view) {
        AdLogger.log("onVideoComplete nativeExpressADView = " + view);
        // Express video completion, independent of kind; sends 60005 to the express wrapper's
        // callback if one is set.
        ExpressAdWrapper wrapper = (ExpressAdWrapper) this.target;
        if (wrapper.callback != null) {
            SparseArray<Object> array = new SparseArray<>();
            AdEventHelper.putEvent(60005, array, -99999987, -99999985, Void.class);
            wrapper.callback.apply(array);
        }
    }

    @Override
    public void onVideoCached(NativeExpressADView view) {
    }
}
