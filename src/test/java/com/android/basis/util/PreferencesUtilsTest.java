package com.android.basis.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PreferencesUtilsTest {

    public static class Bean {
        String name;
        int level;

        Bean() {
        }

        Bean(String name, int level) {
            this.name = name;
            this.level = level;
        }
    }

    @Test
    public void valuesAndObjectsRoundTrip() {
        PreferencesUtils preferences = new PreferencesUtils(RuntimeEnvironment.getApplication(), "TEST");
        preferences.set("token", "t1");
        preferences.set("policy", false);
        preferences.set("count", 3);
        preferences.set("user", new Bean("u", 2));
        preferences.set("list", Arrays.asList(new Bean("a", 1), new Bean("b", 2)));

        PreferencesUtils reopened = new PreferencesUtils(RuntimeEnvironment.getApplication(), "TEST");
        assertEquals("t1", reopened.getString("token"));
        assertFalse(reopened.getBoolean("policy", true));
        assertEquals(3, reopened.getInt("count"));
        assertEquals(2, reopened.getObject("user", Bean.class).level);
        List<Bean> list = reopened.getObjects("list", Bean.class);
        assertEquals("b", list.get(1).name);

        // text that is not the stored type reads as null rather than failing
        assertNull(reopened.getObject("token", Bean.class));
        reopened.remove("token");
        assertNull(reopened.getString("token"));
        reopened.clear();
        assertTrue(reopened.getBoolean("policy", true));
    }
}
