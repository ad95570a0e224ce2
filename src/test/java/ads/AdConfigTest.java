/*
 * Checks that an AdConfig keeps what its builder held when build was called. A config built before
 * any setter has the defaults, and one built after the setters keeps their values, even when the
 * same builder is changed later.
 */
package ads;

import static org.junit.Assert.*;

import com.google.android.gms.ads.VideoOptions;

import org.junit.Test;

public class AdConfigTest {
    @Test
    public void aConfigKeepsWhatItsBuilderHeldWhenBuilt() {
        AdConfig.Builder builder = new AdConfig.Builder();
        AdConfig defaults = builder.build();
        VideoOptions video = new VideoOptions();
        AdConfig config = builder.setEnabled(true).setMuted(true).setVerbose(true)
                .setMode(3).setLimit(5).setTarget(video).build();
        // Changing the builder after both builds must reach neither config already built.
        builder.setEnabled(false).setMode(9);

        assertFalse(defaults.isEnabled() || defaults.isMuted() || defaults.isVerbose());
        assertEquals(1, defaults.getMode());
        assertEquals(0, defaults.getLimit());
        assertNull(defaults.getTarget());
        assertTrue(config.isEnabled() && config.isMuted() && config.isVerbose());
        assertEquals(3, config.getMode());
        assertEquals(5, config.getLimit());
        assertSame(video, config.getTarget());
    }
}
