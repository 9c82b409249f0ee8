/*
 * Shows the conversion menu, where four image views each open a different activity when clicked
 * and two containers are registered with EventStatProxy during view setup. The layout comes from
 * onCreate, initView wires the listeners using the fragment itself, and onClickCallback dispatches
 * on the clicked view's id; initData does nothing.
 */
package flc.ast.fragment;

import android.view.View;

import flc.ast.R;
import flc.ast.activity.FormatRecordActivity;
import flc.ast.activity.SelAudioActivity;
import flc.ast.activity.SelPicActivity;
import flc.ast.activity.SelVideoActivity;
import flc.ast.databinding.FragmentConvertBinding;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;

public class ConvertFragment extends BaseNoModelFragment<FragmentConvertBinding> {

    @Override
    public int onCreate() {
        return R.layout.fragment_convert;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.event1Container);
        EventStatProxy.getInstance().statEvent5(getActivity(), mDataBinding.event5Container);
        mDataBinding.videoView.setOnClickListener(this);
        mDataBinding.audioView.setOnClickListener(this);
        mDataBinding.picView.setOnClickListener(this);
        mDataBinding.formatView.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.audioView:
                startActivity(SelAudioActivity.class);
                break;
            case R.id.formatView:
                startActivity(FormatRecordActivity.class);
                break;
            case R.id.picView:
                startActivity(SelPicActivity.class);
                break;
            case R.id.videoView:
                // The static SelVideoActivity.type is shared with EditFragment, which writes 1 to
                // 9, so it must be set to 10 before each launch here or the last value written
                // there would remain.
                SelVideoActivity.type = 10;
                startActivity(SelVideoActivity.class);
                break;
        }
    }
}
