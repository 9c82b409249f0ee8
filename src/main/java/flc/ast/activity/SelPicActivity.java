/*
 * Asks for picture access. Once access is granted, the picture list is loaded through RxUtil with
 * SelPicLoadCallback. Taps on the three-column grid keep exactly one item marked and remember its
 * path. Confirm passes that path to PicFormatActivity through its static field and opens it. The
 * static getAdapter and refreshData let the callbacks reach the private adapter and loader.
 */
package flc.ast.activity;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import app.ui.ClickDispatcher;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.SelVideoAdapter;
import flc.ast.databinding.ActivitySelPicBinding;

import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

/**
 * Lets the user pick one picture and passes its path on to PicFormatActivity.
 */
public class SelPicActivity extends BaseAc<ActivitySelPicBinding> {
    private SelVideoAdapter picAdapter;
    /**
     * Stays null until the first tap, and confirm refuses to continue while it is empty.
     */
    private String selPath;
    /**
     * Index of the marked item; it starts at 0, so the first tap also unmarks item 0.
     */
    private int oldPosition;

    private void getData() {
        // The load runs through RxUtil with a callback that holds this screen, so it can fill the
        // adapter afterwards.
        RxUtil.create(new SelPicLoadCallback(this));
    }

    /**
     * Pictures are listed once the image permission is granted (SelPicPermissionCallback).
     */
    private void getPermission() {
        StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE")
                .reqPermissionDesc(getString(R.string.sel_pic_permission))
                .callback(new SelPicPermissionCallback(this))
                .request();
    }

    @Override
    public int onCreate() {
        return R.layout.activity_sel_pic;
    }

    @Override
    public void initView() {
        // The back button goes through ClickDispatcher with code 10 rather than through this
        // screen's onClickCallback.
        mDataBinding.ivSelPicBack.setOnClickListener(new ClickDispatcher(this, 10));
        mDataBinding.rvSelPic.setLayoutManager(new GridLayoutManager(mContext, 3));
        picAdapter = new SelVideoAdapter();
        mDataBinding.rvSelPic.setAdapter(picAdapter);
        picAdapter.setOnItemClickListener(this);
        mDataBinding.tvSelPicConfirm.setOnClickListener(this);
    }

    @Override
    public void initData() {
        getPermission();
    }

    @Override
    public void onClickCallback(View view) {
        // Only the confirm button is handled here.
        if (view != mDataBinding.tvSelPicConfirm) {
            return;
        }
        if (TextUtils.isEmpty(selPath)) {
            ToastUtils.showShort(R.string.sel_pic_empty);
            return;
        }
        // The path travels through a static field rather than the intent, so it must be set before
        // the screen is started.
        PicFormatActivity.imgPath = selPath;
        startActivity(PicFormatActivity.class);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
        // Single selection: unmark the previous item, then mark the tapped one.
        picAdapter.getItem(oldPosition).setChecked(false);
        // Only the two affected cells are redrawn. For example, with item 2 marked, tapping item 5
        // unmarks 2, marks 5 and takes 5's path. Tapping the marked item unmarks and re-marks it,
        // and its path stays selected.
        picAdapter.notifyItemChanged(oldPosition);
        oldPosition = position;
        picAdapter.getItem(position).setChecked(true);
        picAdapter.notifyItemChanged(position);
        selPath = picAdapter.getItem(position).getPath();
    }

    public static SelVideoAdapter getAdapter(SelPicActivity activity) {
        return activity.picAdapter;
    }

    public static void refreshData(SelPicActivity activity) {
        activity.getData();
    }
}
