/* Stand-in (stubs/) for the maker's stark library: BaseNoModelWebViewActivity. */
package stark.common.basic.base;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/** Stand-in for the maker's library web view screen (library use only): the back click closes it. */
public class BaseNoModelWebViewActivity extends AppCompatActivity {

    public static void onBackClick(BaseNoModelWebViewActivity activity, View v) {
        activity.finish();
    }
}
