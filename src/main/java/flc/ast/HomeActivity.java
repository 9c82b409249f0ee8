/*
 * Overrides the base screen's hooks: onCreate returns the layout id, initView wires the buttons
 * and builds the tabs, and initData has nothing to load. Every button uses this screen as its
 * click listener, so all taps arrive in onClickCallback and are matched there by view identity.
 * Both tab fragments are added to the same container once and afterwards only shown or hidden, so
 * neither is recreated when the user switches tabs. selectTab keeps fragment visibility and tab
 * styling in step.
 */
package flc.ast;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import flc.ast.activity.PlayLinkActivity;
import flc.ast.activity.PlayLocalActivity;
import flc.ast.activity.PriAlbumActivity;
import flc.ast.activity.PubAlbumActivity;
import flc.ast.activity.SettingActivity;
import flc.ast.activity.TakeVideoActivity;
import flc.ast.databinding.ActivityHomeBinding;
import flc.ast.fragment.ConvertFragment;
import flc.ast.fragment.EditFragment;

/**
 * Launcher screen: the Convert and Edit tabs (one fragment each, switched by the two tab buttons)
 * and the entries to recording, local and linked playback, the two albums and settings.
 */
public class HomeActivity extends BaseAc<ActivityHomeBinding> {
    /**
     * Created once in initView and reused by every tab switch; selectTab shows one of the two
     * fragments and hides the other.
     */
    private ConvertFragment convertFragment;
    private EditFragment editFragment;

    @Override
    public int onCreate() {
        return R.layout.activity_home;
    }

    @Override
    public void initView() {
        mDataBinding.tvTabConvert.setOnClickListener(this);
        mDataBinding.tvTabEdit.setOnClickListener(this);
        mDataBinding.tvTakeVideo.setOnClickListener(this);
        mDataBinding.tvPlayLocal.setOnClickListener(this);
        mDataBinding.tvPlayLink.setOnClickListener(this);
        mDataBinding.tvPubAlbum.setOnClickListener(this);
        mDataBinding.tvPriAlbum.setOnClickListener(this);
        mDataBinding.tvSetting.setOnClickListener(this);
        // Both fragments are built up front so that switching tabs later only toggles visibility
        // and never rebuilds a fragment or loses its state.
        convertFragment = new ConvertFragment();
        editFragment = new EditFragment();
        // Adding both fragments in one transaction with Edit already hidden means the first frame
        // shows only Convert. commitNow runs it at once, so the show and hide calls in selectTab
        // find both fragments added.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.flHomeContainer, convertFragment)
                .add(R.id.flHomeContainer, editFragment)
                .hide(editFragment)
                .commitNow();
        // This applies the initial tab highlight. Its show and hide repeat the state that was just
        // committed.
        selectTab(true);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClickCallback(View view) {
        // Views are compared by reference with the binding's fields. A view not listed here falls
        // through and does nothing.
        if (view == mDataBinding.tvTabConvert) {
            selectTab(true);
        } else if (view == mDataBinding.tvTabEdit) {
            selectTab(false);
        } else if (view == mDataBinding.tvTakeVideo) {
            startActivity(TakeVideoActivity.class);
        } else if (view == mDataBinding.tvPlayLocal) {
            startActivity(PlayLocalActivity.class);
        } else if (view == mDataBinding.tvPlayLink) {
            startActivity(PlayLinkActivity.class);
        } else if (view == mDataBinding.tvPubAlbum) {
            startActivity(PubAlbumActivity.class);
        } else if (view == mDataBinding.tvPriAlbum) {
            startActivity(PriAlbumActivity.class);
        } else if (view == mDataBinding.tvSetting) {
            startActivity(SettingActivity.class);
        }
    }

    /**
     * Shows the Convert tab (true) or the Edit tab (false) and highlights its button.
     */
    private void selectTab(boolean convert) {
        // For example, selectTab(false) shows editFragment and hides convertFragment, turns the
        // Edit button blue and bold, and turns Convert grey with regular weight.
        Fragment shown = convert ? convertFragment : editFragment;
        Fragment hidden = convert ? editFragment : convertFragment;
        // commitNow applies the visibility change immediately, so the fragments and the button
        // highlight below never disagree.
        getSupportFragmentManager().beginTransaction().show(shown).hide(hidden).commitNow();
        highlight(mDataBinding.tvTabConvert, convert);
        highlight(mDataBinding.tvTabEdit, !convert);
    }

    private void highlight(TextView tab, boolean selected) {
        // Both colours are fully opaque ARGB strings and are parsed on every call. The selected
        // tab is blue and bold; the other is grey with the default typeface.
        tab.setTextColor(selected ? Color.parseColor("#FF3A7BFF") : Color.parseColor("#FF888888"));
        tab.setTypeface(selected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
    }
}
