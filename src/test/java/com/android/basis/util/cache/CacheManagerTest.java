/*
 * Checks the age-based expiry of the two file caches. CacheManager keeps objects under a directory
 * it is given and treats one hour as the limit. AndroidCacheManager stores in the app's files dir,
 * and its limit depends on the active network type, which the test sets through Robolectric's
 * ConnectivityManager shadow.
 */
package com.android.basis.util.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class CacheManagerTest {
    /**
     * Milliseconds, to match File.setLastModified and System.currentTimeMillis.
     */
    private static final long MINUTE = 60 * 1000;

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void cacheManagerKeepsObjectsForOneHour() throws Exception {
        CacheManager cache = CacheManager.getInstance();
        cache.init(folder.getRoot().getPath());
        // A key that was never saved reads as null and is not reported invalid.
        assertNull(cache.readObject("list"));
        assertFalse(cache.isCacheInvalid("list"));

        cache.saveObject(new ArrayList<>(Arrays.asList("a", "b")), "list");
        assertEquals(Arrays.asList("a", "b"), cache.readObject("list"));

        File file = new File(folder.getRoot(), "list");
        // Back-dating the file at 59 and then 61 minutes puts the one-hour limit between the two.
        file.setLastModified(System.currentTimeMillis() - 59 * MINUTE);
        assertFalse(cache.isCacheInvalid("list"));
        file.setLastModified(System.currentTimeMillis() - 61 * MINUTE);
        assertTrue(cache.isCacheInvalid("list"));

        cache.deleteObject("list");
        // deleteObject removes the file, so the key no longer exists at all.
        assertFalse(cache.isExistCache("list"));
    }

    @Test
    public void androidCacheManagerExpiresSoonerOnWifi() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        AndroidCacheManager cache = AndroidCacheManager.instance();
        cache.init(context);
        cache.saveObject("value", "six_minutes_old");
        assertEquals("value", cache.readObject("six_minutes_old"));
        // getFileStreamPath finds the same file the cache wrote, which shows it lives in the app's
        // files dir under the key's name.
        context.getFileStreamPath("six_minutes_old")
                .setLastModified(System.currentTimeMillis() - 6 * MINUTE);

        setActiveNetwork(context, ConnectivityManager.TYPE_WIFI);
        // The same six-minute-old entry is stale on Wi-Fi but fresh on mobile, so the Wi-Fi limit
        // is under six minutes and the mobile one above it.
        assertTrue(cache.isCacheInvalid("six_minutes_old"));
        setActiveNetwork(context, ConnectivityManager.TYPE_MOBILE);
        assertFalse(cache.isCacheInvalid("six_minutes_old"));
    }

    private static void setActiveNetwork(Context context, int type) {
        ConnectivityManager manager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Robolectric's shadow replaces the active network, and the cache reads it on each
        // isCacheInvalid call.
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, type, 0, true, NetworkInfo.State.CONNECTED));
    }
}
