package com.dormelin.tiger_clean.mvp.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import com.dormelin.tiger.R;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The agreement page loads the user agreement packaged with the app's assets.
 */
@RunWith(RobolectricTestRunner.class)
public class UserPrivacyActivityTest {

    @Test
    public void agreementPageLoadsItsPackagedAsset() throws Exception {
        UserPrivacyActivity page = Robolectric.buildActivity(UserPrivacyActivity.class).setup().get();
        // This is the URL the WebView was last asked to load.
        String url = shadowOf((WebView) page.findViewById(R.id.a_u)).getLastLoadedUrl();
        assertEquals("file:///android_asset/user_agreement.html", url);
        // Removing the asset prefix leaves "user_agreement.html", the path getAssets().open
        // expects.
        try (InputStream in = page.getAssets().open(url.substring("file:///android_asset/".length()))) {
            // The "\\A" delimiter reads the whole stream as one token. The closing tag shows the
            // file is complete.
            assertTrue(new Scanner(in, StandardCharsets.UTF_8.name()).useDelimiter("\\A").next().contains("</html>"));
        }
    }
}
