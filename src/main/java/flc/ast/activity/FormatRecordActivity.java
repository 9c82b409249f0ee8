/*
 * Lists the conversion records stored in SPUtil under the List<RecordItem> type, and lets the user
 * wipe them through a bottom confirmation dialog. getData reloads the stored list on each call and
 * shows either the list or the empty container. It fills recordAdapter, which initView creates, so
 * initView has to run before initData. Confirming in the dialog stores an empty list and reloads,
 * which leaves the empty container showing.
 */
package flc.ast.activity;

import android.app.Dialog;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import flc.ast.activity.RecordItem;

import com.google.gson.reflect.TypeToken;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.RecordAdapter;
import flc.ast.databinding.ActivityFormatRecordBinding;

import java.util.ArrayList;
import java.util.List;

import app.ui.ClickDispatcher;

import stark.common.basic.utils.SPUtil;

public class FormatRecordActivity extends BaseAc<ActivityFormatRecordBinding> {
    private Dialog myClearDialog;
    private RecordAdapter recordAdapter;
    /**
     * Working copy handed to the adapter. getData clears and refills it on every load.
     */
    private List<RecordItem> listShow = new ArrayList();

    /**
     * Built once from initView. The confirm and cancel icons use this activity as their listener,
     * so their taps arrive in onClickCallback.
     */
    private void clearDialog() {
        this.myClearDialog = new Dialog(this.mContext, R.style.DialogTheme);
        View inflate = LayoutInflater.from(this.mContext).inflate(R.layout.dialog_clear, null);
        this.myClearDialog.setContentView(inflate);
        this.myClearDialog.setCancelable(true);
        Window window = this.myClearDialog.getWindow();
        // The dialog sits at the bottom. It is 90% of the screen width and lifted 50 px, so
        // a 1080 px wide screen gives a 972 px dialog.
        window.setGravity(Gravity.BOTTOM);
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = (int) (displayMetrics.widthPixels * 0.9d);
        attributes.y = 50;
        window.setAttributes(attributes);
        ImageView ivTrue = inflate.findViewById(R.id.ivTrue);
        ImageView ivCancel = inflate.findViewById(R.id.ivCancel);
        ivTrue.setOnClickListener(this);
        ivCancel.setOnClickListener(this);
    }

    private void getData() {
        this.listShow.clear();
        List list = (List) SPUtil.getObject(this.mContext, new TypeToken<List<RecordItem>>() {
        }.getType());
        // A null result and an empty list are handled the same way: the list view is hidden and
        // the empty container is shown.
        if (list == null || list.size() <= 0) {
            mDataBinding.recordList.setVisibility(View.GONE);
            mDataBinding.container.setVisibility(View.VISIBLE);
            return;
        }
        this.listShow.addAll(list);
        // The adapter is only updated when records exist. On the empty path the list view is
        // hidden instead, so old rows are not seen.
        this.recordAdapter.setList(this.listShow);
        mDataBinding.recordList.setVisibility(View.VISIBLE);
        mDataBinding.container.setVisibility(View.GONE);
    }

    @Override
    public void initData() {
        getData();
    }

    @Override
    public void initView() {
        mDataBinding.leftImage.setOnClickListener(new ClickDispatcher(this, 2));
        mDataBinding.recordList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        this.recordAdapter = new RecordAdapter();
        mDataBinding.recordList.setAdapter(this.recordAdapter);
        mDataBinding.rightImage.setOnClickListener(this);
        clearDialog();
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.ivTrue) {
            // Confirm saves the emptied list under the same type and then reloads, so the empty
            // container shows.
            this.listShow.clear();
            SPUtil.putObject(this.mContext, this.listShow, new TypeToken<List<RecordItem>>() {
            }.getType());
            getData();
            this.myClearDialog.dismiss();
        } else if (id != R.id.ivCancel) {
            if (id != R.id.rightImage) {
                return;
            }
            this.myClearDialog.show();
        } else {
            this.myClearDialog.dismiss();
        }
    }

    @Override
    public int onCreate() {
        return R.layout.activity_format_record;
    }
}
