package com.android.basis;

import static org.junit.Assert.assertTrue;

import com.android.basis.crash.AppCrash;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
@Config(application = BasisApp.class)
public class BasisAppTest {

    @Test
    public void uncaughtExceptionIsWrittenToTheCrashDir() throws Exception {
        // AppCrash keeps the directory of its first init in this process.
        Field field = AppCrash.class.getDeclaredField("mCrashDir");
        field.setAccessible(true);
        File crashDir = (File) field.get(AppCrash.instance());

        AppCrash.instance().uncaughtException(Thread.currentThread(),
                new IllegalStateException("boom", new RuntimeException("root cause")));

        String report = null;
        for (int i = 0; i < 100 && report == null; i++) {
            File[] files = crashDir.listFiles();
            if (files != null) {
                for (File file : files) {
                    String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
                    if (text.contains("root cause")) {
                        report = text;
                    }
                }
            }
            Thread.sleep(50);
        }
        assertTrue(report != null && report.contains("Crash ILog Head") && report.contains("boom"));
    }
}
