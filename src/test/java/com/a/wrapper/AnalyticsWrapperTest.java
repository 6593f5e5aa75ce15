/*
 * Robolectric tests that build AnalyticsWrapper from fake activities, whose package name alone
 * picks the ParamsConfig it loads. They check the key-length error, the failure when no config
 * class exists, build-type logging captured by ShadowLog, and the range Logger keeps its level in.
 */
package com.a.wrapper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.a.log.Logger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsWrapperTest {

    /** An activity whose package name points the wrapper at a ParamsConfig under com.a.wrapper.config. */
    private static Activity activityIn(String packageName) {
        return new Activity() {
            @Override
            public String getPackageName() {
                return packageName;
            }
        };
    }

    private static List<String> logged() {
        // Collects the message text of every entry logged under the wrapper's tag since the last
        // ShadowLog reset.
        return ShadowLog.getLogsForTag("AMLOG-wrapperv").stream().map(log -> log.msg).collect(Collectors.toList());
    }

    @Test
    public void keyOfAnotherLengthThrowsWithItsLength() {
        RuntimeException e = assertThrows(RuntimeException.class,
                () -> new AnalyticsWrapper(activityIn("com.a.wrapper.config.shortkey")));
        // The shortkey key has 19 characters, so the message must name 19 against the required 20.
        assertEquals("Flurry key is not valid. Length of key = 19 must be 20", e.getMessage());
    }

    @Test
    public void packageWithoutParamsConfigThrows() {
        assertThrows(ClassNotFoundException.class, () -> new AnalyticsWrapper(activityIn("com.a.wrapper")));
    }

    @Test
    public void onlyBuildsOtherThanReleaseLogInfo() throws Exception {
        new AnalyticsWrapper(activityIn("com.a.wrapper.config.debug"));
        assertTrue(logged().contains("Build type = debug"));
        // Clearing the captured log stops the debug wrapper's line from counting against the
        // mixedcase check.
        ShadowLog.reset();
        new AnalyticsWrapper(activityIn("com.a.wrapper.config.mixedcase"));
        // No log at all is expected, so a BUILD_TYPE of ReLeAsE must count as release whatever its
        // case.
        assertEquals(List.of(), logged());
    }

    @Test
    public void setLevelKeepsTwoToEightElseFive() throws Exception {
        // The level field is static, hence getInt(null) below; setAccessible lets the test read it
        // whatever its access.
        Field level = Logger.class.getDeclaredField("level");
        level.setAccessible(true);
        // Pairs of given and expected level: 2 and 8 are the ends of the kept range, while 1 and 9
        // fall outside it and expect 5.
        int[][] givenAndKept = {{2, 2}, {8, 8}, {1, 5}, {9, 5}};
        for (int[] pair : givenAndKept) {
            Logger.setLevel(pair[0]);
            assertEquals(pair[1], level.getInt(null));
        }
    }
}
