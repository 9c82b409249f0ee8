/*
 * Shows the settings layout. Only the back button is wired, through ClickDispatcher with code 12,
 * and there is no data to load.
 */
package flc.ast.activity;

import app.ui.ClickDispatcher;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivitySettingBinding;

/**
 * Settings screen: a title and its back button.
 */
public class SettingActivity extends BaseAc<ActivitySettingBinding> {

    @Override
    public int onCreate() {
        return R.layout.activity_setting;
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(new ClickDispatcher(this, 12));
    }

    @Override
    public void initData() {
    }
}
