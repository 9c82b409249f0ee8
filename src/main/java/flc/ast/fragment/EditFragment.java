/*
 * Shows the editing menu: nine type views all open SelVideoActivity, differing only in the number
 * written to the static SelVideoActivity.type first, and a shoot view opens VideoShootActivity.
 * onCreate supplies the layout, and initView registers both stat containers and sets the fragment
 * as click listener on all ten clickable views. onClickCallback maps each view id to its action,
 * and initData is empty.
 */
package flc.ast.fragment;

import android.view.View;

import flc.ast.R;
import flc.ast.activity.SelVideoActivity;
import flc.ast.activity.VideoShootActivity;
import flc.ast.databinding.FragmentEditBinding;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;

public class EditFragment extends BaseNoModelFragment<FragmentEditBinding> {
    
    @Override
    public int onCreate() {
        return R.layout.fragment_edit;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.event1Container);
        EventStatProxy.getInstance().statEvent5(getActivity(), mDataBinding.event5Container);
        // Every view given this listener needs a matching case below; an id without one falls
        // through the switch and the click does nothing.
        mDataBinding.shootView.setOnClickListener(this);
        mDataBinding.typeView1.setOnClickListener(this);
        mDataBinding.typeView2.setOnClickListener(this);
        mDataBinding.typeView3.setOnClickListener(this);
        mDataBinding.typeView4.setOnClickListener(this);
        mDataBinding.typeView5.setOnClickListener(this);
        mDataBinding.typeView6.setOnClickListener(this);
        mDataBinding.typeView7.setOnClickListener(this);
        mDataBinding.typeView8.setOnClickListener(this);
        mDataBinding.typeView9.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClickCallback(View view) {
        // Each type view carries its own number, e.g. typeView6 writes 6. The value is assigned
        // before startActivity so it is already in place when the activity launches, and any 10
        // left over from ConvertFragment is overwritten.
        switch (view.getId()) {
            case R.id.typeView1:
                SelVideoActivity.type = 1;
                startActivity(SelVideoActivity.class);
                break;
            case R.id.typeView2:
                SelVideoActivity.type = 2;
                startActivity(SelVideoActivity.class);
                break;
            case R.id.typeView3:
                SelVideoActivity.type = 3;
                startActivity(SelVideoActivity.class);
                break;
            case R.id.typeView4:
                SelVideoActivity.type = 4;
                startActivity(SelVideoActivity.class);
                break;
            case R.id.typeView5:
                SelVideoActivity.type = 5;
                startActivity(SelVideoActivity.class);
                break;
            case R.id.typeView6:
                SelVideoActivity.type = 6;
                startActivity(SelVideoActivity.class);
                break;
            case R.id.typeView7:
                SelVideoActivity.type = 7;
                startActivity(SelVideoActivity.class);
                break;
            case R.id.typeView8:
                SelVideoActivity.type = 8;
                startActivity(SelVideoActivity.class);
                break;
            case R.id.typeView9:
                SelVideoActivity.type = 9;
                startActivity(SelVideoActivity.class);
                break;
            // Only this branch leaves SelVideoActivity.type untouched.
            case R.id.shootView:
                startActivity(VideoShootActivity.class);
                break;
        }
    }
}
