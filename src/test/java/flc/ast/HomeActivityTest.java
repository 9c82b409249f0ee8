/*
 * Checks the launcher's navigation by clicking each entry and reading the next started activity
 * from the Robolectric shadow. That read also takes the activity out of the queue, so each check
 * sees only the start its own click caused. The convert tab is shown first. Switching to the edit
 * tab hides the convert entries and shows the shoot entry, and switching back restores them. The
 * bottom bar entries are checked after returning to the convert tab.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import flc.ast.activity.FormatRecordActivity;
import flc.ast.activity.PlayLinkActivity;
import flc.ast.activity.PlayLocalActivity;
import flc.ast.activity.PriAlbumActivity;
import flc.ast.activity.PubAlbumActivity;
import flc.ast.activity.SelAudioActivity;
import flc.ast.activity.SelPicActivity;
import flc.ast.activity.SelVideoActivity;
import flc.ast.activity.SettingActivity;
import flc.ast.activity.TakeVideoActivity;
import flc.ast.activity.VideoShootActivity;
import flc.ast.databinding.ActivityHomeBinding;

/** The launcher shows both tabs, and each entry starts the screen it names. */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    /**
     * If the click starts nothing, getNextStartedActivity returns null and the call chain throws a
     * NullPointerException instead of failing the assertEquals.
     */
    private static void assertStarts(HomeActivity home, View entry, Class<?> expected) {
        entry.performClick();
        assertEquals(expected.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void tabsAndEntriesStartTheirScreens() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ActivityHomeBinding binding = home.mDataBinding;
        View convert = home.findViewById(R.id.picView);
        View shoot = home.findViewById(R.id.shootView);
        assertTrue(convert.isShown());
        // At launch the convert tab's entries are visible and the edit tab's are not.
        assertFalse(shoot.isShown());

        assertStarts(home, home.findViewById(R.id.audioView), SelAudioActivity.class);
        assertStarts(home, convert, SelPicActivity.class);
        assertStarts(home, home.findViewById(R.id.videoView), SelVideoActivity.class);
        // Clicking the video entry also leaves the static SelVideoActivity.type at 10.
        assertEquals(10, SelVideoActivity.type);
        assertStarts(home, home.findViewById(R.id.formatView), FormatRecordActivity.class);

        binding.tvTabEdit.performClick();
        assertTrue(shoot.isShown() && !convert.isShown());
        assertStarts(home, shoot, VideoShootActivity.class);
        // The tab is switched back before the bar entries are clicked, so they are tested with the
        // convert tab showing.
        binding.tvTabConvert.performClick();
        assertTrue(convert.isShown());

        assertStarts(home, binding.tvTakeVideo, TakeVideoActivity.class);
        assertStarts(home, binding.tvPlayLocal, PlayLocalActivity.class);
        assertStarts(home, binding.tvPlayLink, PlayLinkActivity.class);
        assertStarts(home, binding.tvPubAlbum, PubAlbumActivity.class);
        assertStarts(home, binding.tvPriAlbum, PriAlbumActivity.class);
        assertStarts(home, binding.tvSetting, SettingActivity.class);
    }
}
