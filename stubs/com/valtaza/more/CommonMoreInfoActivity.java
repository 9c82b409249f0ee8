/** Stand-in for the maker's "more" library info screen (not part of this app's screens). */
package com.valtaza.more;

import androidx.appcompat.app.AppCompatActivity;

public abstract class CommonMoreInfoActivity extends AppCompatActivity {
}
