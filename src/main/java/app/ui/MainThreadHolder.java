/*
 * Creates one VideoEditorProvider when the class first loads and gives it a Handler on the main
 * looper. The provider is exposed through a static final field.
 */
package app.ui;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.blankj.utilcode.util.Utils;

import editor.VideoEditorProvider;

/**
 * 通过一个单例保存了主线程的 Handler，以便于在需要获取主线程的地方可以使用
 */
public abstract class MainThreadHolder {
    public static final VideoEditorProvider editorProvider;

    // 静态初始化器
    static {
        Context context = Utils.getApp();
        VideoEditorProvider provider = new VideoEditorProvider();
        Looper mainLooper = Looper.getMainLooper();
        // Because the handler is bound to the main looper, work posted through it runs on the UI
        // thread, whichever thread loaded the class.
        provider.handler = new Handler(mainLooper);
        context.getApplicationContext();
        editorProvider = provider;
    }
}
