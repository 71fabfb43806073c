/*
 * Checks that AppCrash's uncaughtException writes a report file into its crash directory before it
 * calls the handler it chains to. The test reads AppCrash's private fields by reflection. It swaps
 * the chained handler for a lambda that reads the directory at the moment of the hand-off, and it
 * puts the original handler back in finally.
 */
package com.android.basis;

import static org.junit.Assert.assertTrue;

import com.android.basis.crash.AppCrash;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
@Config(application = BasisApp.class)
public class BasisAppTest {

    @Test
    public void uncaughtExceptionIsWrittenToTheCrashDirBeforeThePreviousHandlerRuns() throws Exception {
        // AppCrash keeps the directory of its first init in this process.
        Field field = AppCrash.class.getDeclaredField("mCrashDir");
        field.setAccessible(true);
        File crashDir = (File) field.get(AppCrash.instance());
        // The handler AppCrash hands on to (the platform's ends the process) reads what is written by then.
        Field previous = AppCrash.class.getDeclaredField("mHandler");
        previous.setAccessible(true);
        Object platform = previous.get(AppCrash.instance());
        String[] report = {null};
        // Because the lambda reads the directory only when AppCrash delegates, a non-null report
        // proves the file was written first.
        previous.set(AppCrash.instance(), (Thread.UncaughtExceptionHandler) (t, e) -> report[0] = read(crashDir));
        try {
            AppCrash.instance().uncaughtException(Thread.currentThread(),
                    new IllegalStateException("boom", new RuntimeException("root cause")));
        } finally {
            // Restored even when the call throws, so later tests in the process get the platform
            // handler again.
            previous.set(AppCrash.instance(), platform);
        }
        // The report must carry the "Crash ILog Head" header and the exception message "boom".
        assertTrue(report[0] != null && report[0].contains("Crash ILog Head") && report[0].contains("boom"));
    }

    private static String read(File crashDir) {
        File[] files = crashDir.listFiles();
        // listFiles gives null for a missing directory, which is treated as empty; the file whose
        // text holds the cause message "root cause" is picked from any others present.
        for (File file : files == null ? new File[0] : files) {
            try {
                String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
                if (text.contains("root cause")) return text;
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return null;
    }
}
