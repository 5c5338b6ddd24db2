package com.velnotix.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The build's aapt step: R, the resources package and the manifest reach Robolectric. */
@RunWith(RobolectricTestRunner.class)
public class BuildResourcesTest {
    @Test
    public void resourcesAndManifestLoad() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals("androidx.startup", context.getString(R.string.androidx_startup));
        assertNotNull(context.getDrawable(R.drawable.arco_logo));
        // the sign-in check page returns to the app through its own scheme
        Intent back = new Intent(Intent.ACTION_VIEW, Uri.parse("arco-turnstile://done"))
                .addCategory(Intent.CATEGORY_BROWSABLE);
        List<ResolveInfo> found = context.getPackageManager().queryIntentActivities(back, 0);
        assertEquals(1, found.size());
        assertEquals("com.velnotix.app.MainActivity", found.get(0).activityInfo.name);
    }
}
