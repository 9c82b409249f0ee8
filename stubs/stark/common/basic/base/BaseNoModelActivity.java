/* Stand-in (stubs/) for the maker's stark library: BaseNoModelActivity. */
package stark.common.basic.base;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;

/**
 * Stand-in for the maker's library class BaseNoModelActivity: an activity whose layout comes from
 * {@link #onCreate()} and is bound through data binding, then {@link #initView()} and
 * {@link #initData()} run in that order. Clicks and BRVAH item clicks are forwarded to the
 * overridable callbacks, and a simple progress dialog is offered.
 */
public abstract class BaseNoModelActivity<DB extends ViewDataBinding> extends AppCompatActivity
        implements View.OnClickListener, OnItemClickListener, OnItemChildClickListener {

    public DB mDataBinding;
    public Context mContext;

    private Dialog mProgressDialog;
    private TextView mProgressText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        mDataBinding = DataBindingUtil.setContentView(this, onCreate());
        initView();
        initData();
    }

    /** Returns the layout id of this screen. */
    public abstract int onCreate();

    public abstract void initView();

    public abstract void initData();

    @Override
    public void onClick(View v) {
        onClickCallback(v);
    }

    public void onClickCallback(View v) {
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        onItemClickCallback(adapter, view, position);
    }

    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
    }

    /** Shows a non-cancelable progress dialog with the text, or updates the text if it is shown. */
    public void showDialog(final String msg) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                if (mProgressDialog == null) {
                    LinearLayout layout = new LinearLayout(BaseNoModelActivity.this);
                    layout.setOrientation(LinearLayout.HORIZONTAL);
                    int pad = (int) (20 * getResources().getDisplayMetrics().density);
                    layout.setPadding(pad, pad, pad, pad);
                    layout.addView(new ProgressBar(BaseNoModelActivity.this));
                    mProgressText = new TextView(BaseNoModelActivity.this);
                    mProgressText.setPadding(pad, 0, 0, 0);
                    layout.addView(mProgressText);
                    mProgressDialog = new AlertDialog.Builder(BaseNoModelActivity.this)
                            .setView(layout).setCancelable(false).create();
                }
                mProgressText.setText(msg);
                if (!mProgressDialog.isShowing()) {
                    mProgressDialog.show();
                }
            }
        });
    }

    public void dismissDialog() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mProgressDialog != null && mProgressDialog.isShowing()) {
                    mProgressDialog.dismiss();
                }
            }
        });
    }

    public void startActivity(Class<? extends Activity> cls) {
        startActivity(new Intent(this, cls));
    }

    @Override
    protected void onDestroy() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
        super.onDestroy();
    }
}
