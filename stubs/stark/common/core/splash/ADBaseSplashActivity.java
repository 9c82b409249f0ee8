/* Stand-in (stubs/) for the maker's stark library: ADBaseSplashActivity. */
package stark.common.core.splash;

import androidx.appcompat.app.AppCompatActivity;

/** Stand-in for the maker's ad splash screen base (library use only): leaving it just closes it. */
public class ADBaseSplashActivity extends AppCompatActivity {

    public void goToMainActivity() {
        finish();
    }
}
