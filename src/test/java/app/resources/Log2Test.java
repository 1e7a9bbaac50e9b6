package app.resources;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import com.ixnevan.corelib.logging.NativeLogger;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Logged lines land in the log file that the event log shows and LogStorage collects. */
@RunWith(RobolectricTestRunner.class)
public class Log2Test {
    private Context context;
    private File logFile;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        Log2.setLogDirectory(new File(context.getCacheDir(), "logs").getPath());
        logFile = new File(Log2.getLogFilePath(context));
        Log2.setNativeLogger(new NativeLogger(logFile.getPath()));
    }

    @After
    public void tearDown() {
        Log2.setNativeLogger(null);
        Log2.setVerboseLogging(false);
        Log2.setLogDirectory(null);
    }

    private String log() throws Exception {
        return new String(Files.readAllBytes(logFile.toPath()), StandardCharsets.UTF_8);
    }

    @Test
    public void loggedLineLandsInTheLogFile() throws Exception {
        Log2.error("Log2Test", "disk full");
        Log2.infof("Log2Test", "%d files", 3);

        assertTrue(log().contains("E Log2Test: disk full\n"));
        assertTrue(log().contains("I Log2Test: 3 files\n"));
        assertEquals("file://" + logFile.getPath(), Log2.getLogUrl(context));
        assertEquals(1, LogStorage.collectLogs(context).size());
    }

    @Test
    public void verboseLinesOnlyWhenVerboseLoggingIsOn() throws Exception {
        Log2.verbose("Log2Test", "quiet");
        Log2.setVerboseLogging(true);
        Log2.verbose("Log2Test", "loud");

        assertFalse(log().contains("quiet"));
        assertTrue(log().contains("V Log2Test: loud\n"));
    }

    @Test
    public void rotationKeepsThePreviousLogAsSecondaryFile() throws Exception {
        Log2.info("Log2Test", "before");
        Log2.rotateLogFiles();
        Log2.info("Log2Test", "after");

        assertFalse(log().contains("before"));
        assertEquals(1, Log2.getSecondaryLogFiles().size());
        assertTrue(new String(Files.readAllBytes(new File(Log2.getSecondaryLogFiles().get(0)).toPath()),
                StandardCharsets.UTF_8).contains("before"));
    }
}
