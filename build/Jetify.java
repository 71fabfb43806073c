/*
 * Runs the Jetifier processor with its default config on the one AAR named by the first argument.
 * It writes the result to a sibling file and then moves that file over the input.
 */
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;
import com.android.tools.build.jetifier.processor.TimestampsPolicy;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Collections;

/** Rewrites a support-library AAR to AndroidX in place: java Jetify.java <aar>. */
public class Jetify {
    public static void main(String[] args) throws Exception {
        File aar = new File(args[0]);
        // The output path is the input path plus ".jetified", so lib.aar becomes lib.aar.jetified
        // and the transform never writes to the file it reads.
        File out = new File(aar.getPath() + ".jetified");
        Processor processor = Processor.Companion.createProcessor4(ConfigParser.INSTANCE.loadDefaultConfig(),
                false, false, true, false, false, null, TimestampsPolicy.Companion.getKEEP_PREVIOUS());
        processor.transform2(Collections.singleton(new FileMapping(aar, out)), true, false);
        // REPLACE_EXISTING lets the move overwrite the input AAR, which still exists at this
        // point; without it the move would fail.
        Files.move(out.toPath(), aar.toPath(), StandardCopyOption.REPLACE_EXISTING);
    }
}
