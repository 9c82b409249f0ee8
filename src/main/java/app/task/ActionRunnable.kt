/*
 * Runs one of many unrelated deferred actions from a single Runnable, picked by the integer kind
 * fixed at construction, so one class can be posted to handlers, executors and threads alike. Each
 * branch casts target to the type that its kind expects, so a mismatched pair fails with
 * ClassCastException only when run() executes. Most branches act once: ad cleanup, navigation,
 * saving or showing a toast. Kind 1 loops as a connection-pool cleaner until the pool has nothing
 * left to track. The playback branches and kind 22 post a runnable again on the owning activity's
 * handler, which makes a periodic ticker.
 */
package app.task

import android.content.ContentValues
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.core.app.NotificationManagerCompat
import androidx.core.view.ViewCompat

import com.blankj.utilcode.util.P_2
import com.blankj.utilcode.util.S_2
import com.blankj.utilcode.util.T_2
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.U_2
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.a_2
import com.bytedance.msdk.adapter.ks.base.utils.MediationApiLog
import com.hjq.bar.TitleBar
import com.kwad.sdk.api.KsFullScreenVideoAd
import com.kwad.sdk.api.KsInterstitialAd
import com.kwad.sdk.api.KsNativeAd
import com.kwad.sdk.api.KsRewardVideoAd
import com.valtaza.camera.kit.base.CaptureCallback
import com.warkiz.widget.IndicatorSeekBar
import com.yarolegovich.discretescrollview.DiscreteScrollView

import connection.ConnectionPool
import connection.PooledConnection

import flc.ast.HomeActivity
import flc.ast.activity.AudioFormatActivity
import flc.ast.activity.VideoBgSaveCallback
import flc.ast.activity.SaveToAlbumTask
import flc.ast.activity.CopyVideoCallback
import flc.ast.activity.VideoFilterCopyCallback
import flc.ast.activity.PicFormatCallback
import flc.ast.activity.PlayFormatActivity
import flc.ast.activity.TakeCompActivity
import flc.ast.activity.TakeVideoActivity
import flc.ast.activity.VideoBgActivity
import flc.ast.activity.VideoCutActivity
import flc.ast.activity.VideoFilterActivity
import flc.ast.activity.VideoFormatActivity
import flc.ast.databinding.ActivityAudioFormatBinding
import flc.ast.databinding.ActivityPlayFormatBinding
import flc.ast.databinding.ActivityTakeCompBinding
import flc.ast.databinding.ActivityTakeVideoBinding
import flc.ast.databinding.ActivityVideoBgBinding
import flc.ast.databinding.ActivityVideoCutBinding
import flc.ast.databinding.ActivityVideoFilterBinding
import flc.ast.databinding.ActivityVideoFormatBinding

import format.TextJoiner

import http2.Http2Connection

import io.Closeables

import ksad.KsFullVideoLoader
import ksad.KsInterstitialLoader
import ksad.KsLoadTask
import ksad.KsNativeLoader
import ksad.KsRewardVideoLoader
import ksad.KsShowTask

import java.lang.ref.WeakReference

import stark.common.basic.utils.TimeUtil

import vms.IdentifierStats

/**
 * Runnable whose [kind] selects which posted action is run on [target].
 */
class ActionRunnable(
    @JvmField val target: Any?,
    @JvmField val kind: Int
) : Runnable {
    /**
     * Binds the text to kind 13, so running this instance builds and shows a toast carrying that
     * text.
     */
    constructor(text: CharSequence?) : this(text, 13) {
        // reads the shared toast settings so that class is initialised
        U_2.b
    }

    /**
     * Every branch ends with return, and only kind 1 keeps running after its first pass. Any kind
     * outside 0 to 28, negative ones included, falls to the last branch and is treated as a
     * VideoFormatActivity.
     */
    override fun run() {
        when (kind) {
            0 -> {
                // The whole save is delegated, so this branch adds no threading of its own beyond
                // where the runnable is posted.
                val task = target as UpendSaveTask
                task.save()
                return
            }
            1 -> {
                // Each pass either evicts one connection and loops at once, waits and then
                // rescans, or returns once the pool holds no connections.
                while (true) {
                    val pool = target as ConnectionPool
                    val now = System.nanoTime()
                    var longestIdleConnection: PooledConnection? = null
                    var evict = false
                    // The scan and the choice of wait time happen under the pool's monitor, so the
                    // counts and the eviction match the same snapshot of connections.
                    val waitNanos: Long = synchronized(pool) {
                        // Starting at Long.MIN_VALUE means an empty or fully busy pool never looks
                        // idle long enough to evict, since the keep-alive check below then always
                        // passes.
                        var longestIdleDurationNs = Long.MIN_VALUE
                        var idleConnectionCount = 0
                        var inUseConnectionCount = 0
                        for (connection in pool.connections) {
                            // A connection with any allocation is counted as in use and is never
                            // an eviction candidate; only idle ones compete for longest idle time.
                            if (pool.allocationCount(connection, now) > 0) {
                                ++inUseConnectionCount
                                continue
                            }
                            ++idleConnectionCount
                            val idleDurationNs = now - connection.idleAtNanos
                            if (idleDurationNs > longestIdleDurationNs) {
                                longestIdleConnection = connection
                                longestIdleDurationNs = idleDurationNs
                            }
                        }
                        val keepAlive = pool.keepAliveDurationNs
                        // Example: keep-alive 5 minutes, longest idle 2 minutes, and 1 idle
                        // connection within the idle limit, so nothing is evicted and the wait is
                        // 3 minutes. If the idle time reaches keep-alive, or the idle count
                        // exceeds the limit, the longest idle connection goes instead.
                        if (longestIdleDurationNs < keepAlive && idleConnectionCount <= pool.maxIdleConnections) {
                            if (idleConnectionCount > 0) {
                                // The wait ends exactly when the oldest idle connection would
                                // reach its keep-alive limit.
                                keepAlive - longestIdleDurationNs
                            } else if (inUseConnectionCount > 0) {
                                // With only busy connections, a full keep-alive period is waited,
                                // since none can expire sooner.
                                keepAlive
                            } else {
                                // With no connections at all, the running flag is cleared and -1
                                // ends the loop.
                                pool.cleanupRunning = false
                                -1L
                            }
                        } else {
                            // Only the single longest idle connection is removed per pass; the
                            // wait of 0 makes the loop rescan right away to check whether more
                            // must go.
                            pool.connections.remove(longestIdleConnection)
                            evict = true
                            0L
                        }
                    }
                    // the evicted connection is closed outside the pool lock
                    if (evict) {
                        Closeables.closeQuietly(longestIdleConnection!!.socket())
                    }
                    // This is the loop's only exit.
                    if (waitNanos == -1L) return
                    try {
                        val waitPool = target as ConnectionPool
                        // Splits nanoseconds for Object.wait: 1,500,000 ns gives 1 ms plus 500,000
                        // ns.
                        val waitMillis = waitNanos / 1000000L
                        synchronized(waitPool) {
                            val remainingNanos = (waitNanos - 1000000L * waitMillis).toInt()
                            // Object.wait(0, 0) would block with no time limit, so a zero wait
                            // skips waiting and goes straight to the next scan.
                            if (waitMillis > 0L || remainingNanos > 0) {
                                (waitPool as java.lang.Object).wait(waitMillis, remainingNanos)
                            }
                        }
                    } catch (e: InterruptedException) {
                        (target as ConnectionPool).evictAll()
                    }
                }
            }

            // Kind 2 sends a ping on the HTTP/2 connection.
            2 -> {
                // The current thread is renamed to the connection name followed by " ping" while
                // the frame is written, so thread dumps show which connection is pinging.
                val builder = StringBuilder("OkHttp ")
                val connection = target as Http2Connection
                val pingName = TextJoiner.join(builder, connection.connectionName, " ping")
                val thread = Thread.currentThread()
                val oldName = thread.name
                thread.name = pingName
                try {
                    connection.writePing(0, 0, false)
                } finally {
                    // Restoring the name in finally keeps a pooled thread from keeping the ping
                    // name after a write failure.
                    thread.name = oldName
                }
                return
            }

            3 -> {
                val seekBar = target as IndicatorSeekBar
                // Posting requestLayout forces the seek bar to measure again after the current
                // frame.
                seekBar.requestLayout()
                return
            }
            4 -> {
                val titleBar = target as TitleBar
                // The title bar registers itself as its own layout-change listener, done here so
                // it runs after the post instead of during construction.
                titleBar.addOnLayoutChangeListener(titleBar)
                return
            }
            5 -> {
                // reads a static of DiscreteScrollView so that class is initialised
                DiscreteScrollView.g
                val scrollView = target as DiscreteScrollView
                scrollView.b()
                return
            }
            6 -> {
                // Kinds 6 and 7 hand off entirely to the load or show task; any error handling
                // lives inside execute().
                val loadTask = target as KsLoadTask
                loadTask.execute()
                return
            }
            7 -> {
                val showTask = target as KsShowTask
                showTask.execute()
                return
            }
            // Kinds 8 to 11 release one cached ad each: the listener is detached, then the
            // loader's reference is cleared. The null check makes a second run do nothing.
            8 -> {
                val loader = target as KsNativeLoader
                val ad: KsNativeAd? = loader.nativeAd
                if (ad != null) {
                    ad.setVideoPlayListener(null)
                    loader.nativeAd = null
                }
                return
            }
            9 -> {
                val loader = target as KsFullVideoLoader
                // Only the full-screen video release writes a log entry before it clears its ad.
                MediationApiLog.i("TMe", "ks_KsFullVideoLoader onDestroy")
                val ad: KsFullScreenVideoAd? = loader.fullScreenVideoAd
                if (ad != null) {
                    ad.setFullScreenVideoAdInteractionListener(null)
                    loader.fullScreenVideoAd = null
                }
                return
            }
            10 -> {
                val loader = target as KsInterstitialLoader
                val ad: KsInterstitialAd? = loader.interstitialAd
                if (ad != null) {
                    ad.setAdInteractionListener(null)
                    loader.interstitialAd = null
                }
                return
            }
            11 -> {
                val loader = target as KsRewardVideoLoader
                val ad: KsRewardVideoAd? = loader.rewardVideoAd
                if (ad != null) {
                    ad.setRewardAdInteractionListener(null)
                    loader.rewardVideoAd = null
                }
                return
            }
            12 -> {
                // The twelve counters for the three identifier types are summed only to decide
                // whether anything has been recorded since the last report.
                val oaidTotal: Int = IdentifierStats.oaidRequests + IdentifierStats.oaidHits + IdentifierStats.oaidMisses + IdentifierStats.oaidErrors
                val vaidErrors: Int = IdentifierStats.vaidErrors
                val total: Int = oaidTotal +
                    (IdentifierStats.vaidRequests + IdentifierStats.vaidHits + IdentifierStats.vaidMisses + vaidErrors) +
                    (IdentifierStats.aaidRequests + IdentifierStats.aaidHits + IdentifierStats.aaidMisses + IdentifierStats.aaidErrors)
                // When every counter is zero, nothing is written and nothing is reset.
                if (total > 0) {
                    // bulkInsert takes an array, so the single row of three columns is wrapped in
                    // a one-element array.
                    val valuesArray = arrayOfNulls<ContentValues?>(1)
                    val values: ContentValues = ContentValues()
                    valuesArray[0] = values
                    val stats = target as IdentifierStats
                    // Each column holds one identifier type's four counters, formatted through the
                    // stats object.
                    values.put("oaid", IdentifierStats.formatStats(stats, IdentifierStats.oaidRequests,
                        IdentifierStats.oaidHits, IdentifierStats.oaidMisses, IdentifierStats.oaidErrors))
                    values.put("vaid", IdentifierStats.formatStats(stats, IdentifierStats.vaidRequests,
                        IdentifierStats.vaidHits, IdentifierStats.vaidMisses, IdentifierStats.vaidErrors))
                    values.put("aaid", IdentifierStats.formatStats(stats, IdentifierStats.aaidRequests,
                        IdentifierStats.aaidHits, IdentifierStats.aaidMisses, IdentifierStats.aaidErrors))
                    val database = IdentifierStats.database
                    val uri: Uri? = Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/STATISTICS_vivo")
                    if (uri != null) {
                        // A failed insert is logged and swallowed, so the counter reset below
                        // still runs.
                        try {
                            Log.d("VMS_SDK_DB", "insert:" + (database.context as Context).getContentResolver().bulkInsert(uri, valuesArray))
                        } catch (e: Exception) {
                            Log.e("VMS_SDK_DB", "return insert is error")
                        }
                    }
                    // All twelve counters go back to zero after each report attempt, whether or
                    // not the insert succeeded.
                    IdentifierStats.aaidHits = 0
                    IdentifierStats.aaidRequests = 0
                    IdentifierStats.vaidHits = 0
                    IdentifierStats.vaidRequests = 0
                    IdentifierStats.oaidHits = 0
                    IdentifierStats.oaidRequests = 0
                    IdentifierStats.aaidErrors = 0
                    IdentifierStats.aaidMisses = 0
                    IdentifierStats.vaidErrors = 0
                    IdentifierStats.vaidMisses = 0
                    IdentifierStats.oaidErrors = 0
                    IdentifierStats.oaidMisses = 0
                }
                return
            }

            // Kind 13 builds and shows a toast for the text given to the secondary constructor.
            13 -> {
                val text = target as CharSequence?
                val beforeShow = a_2(1)
                // The a_2(1) action is queued on the UI thread before the toast object is chosen
                // and its view is built.
                ThreadUtils.runOnUiThread(beforeShow)
                var toast: P_2
                val settings = U_2.b
                val notificationsEnabled = NotificationManagerCompat.from(Utils.getApp()).areNotificationsEnabled()
                // The choice depends on whether notifications are enabled and whether overlay
                // drawing is permitted. Example: notifications on and no overlay permission takes
                // the T_2 branch; any other case goes by API level below.
                if (notificationsEnabled && !Settings.canDrawOverlays(Utils.getApp())) {
                    toast = T_2(settings)
                } else {
                    val sdkInt = Build.VERSION.SDK_INT
                    // Below N_MR1 the API level alone decides, and the overlay permission is not
                    // checked.
                    if (sdkInt < Build.VERSION_CODES.N_MR1) {
                        toast = S_2(2005)
                    } else if (Settings.canDrawOverlays(Utils.getApp())) {
                        // With overlay permission, the value passed to S_2 depends on whether the
                        // device runs O or later.
                        toast = if (sdkInt >= Build.VERSION_CODES.O) S_2(2038) else S_2(2002)
                    } else {
                        // Without notifications or overlay permission on N_MR1 and later, S_2 is
                        // built from the shared settings instead of a fixed number.
                        toast = S_2(settings, 0)
                    }
                }
                // Only a weak reference is stored, so the shared holder does not keep the toast
                // object alive.
                U_2.c = WeakReference(toast)
                val style = toast.b
                val isDark = "dark".equals(null)
                val icons = style.a
                var toastView: View? = null
                // A fresh layout is inflated only when the style tests pass or at least one of the
                // four icon slots is set; otherwise the toast's own view is reused below.
                if (isDark || "light".equals(null) || icons[0] != null || icons[1] != null || icons[2] != null || icons[3] != null) {
                    val inflated = (Utils.getApp().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                        .inflate(2131560302, null)
                    val messageView: TextView = inflated.findViewById(android.R.id.message)
                    if ("dark".equals(null)) {
                        (inflated.background.mutate() as GradientDrawable).setColor(Color.parseColor("#BB000000"))
                        messageView.setTextColor(Color.WHITE)
                    }
                    // The message text is set before the icons, and each icon view is shown only
                    // when its slot in the array is non-null.
                    messageView.text = text
                    if (icons[0] != null) {
                        val iconView = inflated.findViewById<View>(2131365219)
                        ViewCompat.setBackground(iconView, icons[0])
                        iconView.visibility = View.VISIBLE
                    }
                    if (icons[1] != null) {
                        val iconView = inflated.findViewById<View>(2131365221)
                        ViewCompat.setBackground(iconView, icons[1])
                        iconView.visibility = View.VISIBLE
                    }
                    if (icons[2] != null) {
                        val iconView = inflated.findViewById<View>(2131365220)
                        ViewCompat.setBackground(iconView, icons[2])
                        iconView.visibility = View.VISIBLE
                    }
                    if (icons[3] != null) {
                        val iconView = inflated.findViewById<View>(2131365218)
                        ViewCompat.setBackground(iconView, icons[3])
                        iconView.visibility = View.VISIBLE
                    }

                    toastView = inflated
                }
                // Both paths attach a view with an android.R.id.message child that holds the text,
                // then call toast.c().
                if (toastView != null) {
                    toast.c = toastView
                    toast.a.setView(toastView)
                    toast.c()
                } else {
                    toast.c = toast.a.view
                    // If the toast has no view, or its view lacks a message TextView, the same
                    // layout is inflated and attached, so the text assignment below always finds a
                    // target.
                    if (toast.c == null || toast.c.findViewById<View>(android.R.id.message) == null) {
                        toast.c =
                            (Utils.getApp().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
                                2131560302, null)
                        toast.a.setView(toast.c)
                    }
                    toast.c
                        .findViewById<TextView>(android.R.id.message).text = text
                    toast.c()
                }
                // toast.d() runs last, after the view and the text are both in place.
                toast.d()
                return
            }
            // Kinds 14 and 15 both call a() on an S_2 target and differ only in their kind number.
            14 -> {
                val toast = target as S_2
                toast.a()
                return
            }
            15 -> {
                val toast = target as S_2
                toast.a()
                return
            }
            16 -> {
                val activity = target as AudioFormatActivity
                // Audio progress uses the player position in milliseconds for both the time label
                // and the seek bar. The video branches below divide by 1000, so their seek bars
                // count seconds.
                val binding = activity.mDataBinding as ActivityAudioFormatBinding
                binding.tvCurrentTime.setText(TimeUtil.getMmss(AudioFormatActivity.getPlayer(activity).getCurrentPosition().toLong()))
                (activity.mDataBinding as ActivityAudioFormatBinding).seekBar.setProgress(
                    AudioFormatActivity.getPlayer(activity).getCurrentPosition())
                // Posting this same instance again after 500 ms repeats the update for as long as
                // it stays queued on the activity's handler.
                AudioFormatActivity.getHandler(activity).postDelayed(this, 500L)
                return
            }
            17 -> {
                val navigator = target as PicFormatCallback
                // Opens the home screen and then finishes the current activity, so pressing back
                // does not return to it.
                navigator.activity.startActivity(HomeActivity::class.java)
                navigator.activity.finish()
                return
            }
            18 -> {
                val activity = target as PlayFormatActivity
                val binding = activity.mDataBinding as ActivityPlayFormatBinding
                binding.tvCurrentTime.setText(TimeUtil.getMmss(binding.videoView.getCurrentPosition().toLong()))
                (activity.mDataBinding as ActivityPlayFormatBinding).seekBar.setProgress(binding.videoView.getCurrentPosition() / 1000)
                PlayFormatActivity.getHandler(activity).postDelayed(this, 500L)
                return
            }
            19 -> {
                val task = target as SaveToAlbumTask
                // Only the activity is finished; no navigation happens in this branch.
                task.activity.finish()
                return
            }
            20 -> {
                val activity = target as TakeCompActivity
                val binding = activity.mDataBinding as ActivityTakeCompBinding
                binding.tvCurrentTime.setText(TimeUtil.getMmss(binding.videoView.getCurrentPosition().toLong()))
                (activity.mDataBinding as ActivityTakeCompBinding).seekBar.setProgress(binding.videoView.getCurrentPosition() / 1000)
                TakeCompActivity.getHandler(activity).postDelayed(this, 500L)
                return
            }
            21 -> {
                // The host is reached through the capture callback, so the callback must belong to
                // a TakeVideoActivity.
                val activity = ((target as CaptureCallback).host as TakeVideoActivity)
                activity.startActivity(TakeCompActivity::class.java)
                return
            }
            22 -> {
                val activity = target as TakeVideoActivity
                // Each tick adds one second to the count, for example from 4 to 5, and shows "5s";
                // the 1000 ms delay sets the rate of counting.
                TakeVideoActivity.setRecordSeconds(activity, TakeVideoActivity.getRecordSeconds(activity) + 1)
                (activity.mDataBinding as ActivityTakeVideoBinding).tvRecordTime.text =
                    TakeVideoActivity.getRecordSeconds(activity).toString() + "s"
                // This reposts the activity's own timer runnable, which is this one.
                TakeVideoActivity.getHandler(activity).postDelayed(TakeVideoActivity.getTimerRunnable(activity), 1000L)
                return
            }
            23 -> {
                val activity = target as VideoBgActivity
                val binding = activity.mDataBinding as ActivityVideoBgBinding
                binding.tvCurrentTime.setText(TimeUtil.getMmss(binding.videoView.getCurrentPosition().toLong()))
                (activity.mDataBinding as ActivityVideoBgBinding).seekBar.setProgress(binding.videoView.getCurrentPosition() / 1000)
                VideoBgActivity.getHandler(activity).postDelayed(this, 500L)
                return
            }
            24 -> {
                val callback = target as VideoBgSaveCallback
                // Kinds 24, 26 and 28 all open the home screen from a save or copy callback
                // without finishing the current activity.
                callback.task.activity.startActivity(HomeActivity::class.java)
                return
            }
            25 -> {
                val activity = target as VideoCutActivity
                val binding = activity.mDataBinding as ActivityVideoCutBinding
                // Video cutting shows playback time in the start-time label, unlike the other
                // players, which use a current-time label.
                binding.tvStartTime.setText(TimeUtil.getMmss(binding.videoView.getCurrentPosition().toLong()))
                (activity.mDataBinding as ActivityVideoCutBinding).seekBar.setProgress(binding.videoView.getCurrentPosition() / 1000)
                VideoCutActivity.getHandler(activity).postDelayed(this, 500L)
                return
            }
            26 -> {
                val callback = target as CopyVideoCallback
                callback.task.activity.startActivity(HomeActivity::class.java)
                return
            }
            27 -> {
                val activity = target as VideoFilterActivity
                val binding = activity.mDataBinding as ActivityVideoFilterBinding
                binding.tvCurrentTime.setText(TimeUtil.getMmss(binding.videoView.getCurrentPosition().toLong()))
                (activity.mDataBinding as ActivityVideoFilterBinding).seekBar.setProgress(binding.videoView.getCurrentPosition() / 1000)
                // Like the other players, this reposts the instance every 500 ms to keep the label
                // and the seek bar in step with playback.
                VideoFilterActivity.getHandler(activity).postDelayed(this, 500L)
                return
            }
            28 -> {
                val callback = target as VideoFilterCopyCallback
                callback.task.activity.startActivity(HomeActivity::class.java)
                return
            }
            else -> {
                // Any unmatched kind lands here, so the target must be a VideoFormatActivity or
                // the cast fails.
                val activity = target as VideoFormatActivity
                val binding = activity.mDataBinding as ActivityVideoFormatBinding
                binding.tvCurrentTime.setText(TimeUtil.getMmss(binding.videoView.getCurrentPosition().toLong()))
                (activity.mDataBinding as ActivityVideoFormatBinding).seekBar.setProgress(binding.videoView.getCurrentPosition() / 1000)
                VideoFormatActivity.getHandler(activity).postDelayed(this, 500L)
                return
            }
        }
    }
}
