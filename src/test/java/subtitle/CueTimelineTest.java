/*
 * Checks CueTimeline as an ExoPlayer Subtitle. Each list of cues shows from its matching time
 * until the next one, the last stays shown indefinitely, and out-of-range event indexes throw.
 */
package subtitle;

import static org.junit.Assert.*;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.text.Subtitle;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CueTimelineTest {
    private static String shown(Subtitle subtitle, long timeUs) {
        List<Cue> cues = subtitle.getCues(timeUs);
        // Only the first cue's text is compared, and an empty string means no cue is active.
        return cues.isEmpty() ? "" : cues.get(0).text.toString();
    }

    @Test
    public void eachCueShowsFromItsTimeUntilTheNextAndTheLastStays() {
        // Two cue lists, paired by position with times of 1,000 and 3,000 µs.
        Subtitle subtitle = new CueTimeline(Arrays.asList(List.of(new Cue.Builder().setText("one").build()),
                List.of(new Cue.Builder().setText("two").build())), Arrays.asList(1_000L, 3_000L));
        assertEquals(2, subtitle.getEventTimeCount());
        assertEquals(3_000, subtitle.getEventTime(1));
        // Before the first cue nothing shows and the first event is next.
        assertEquals("", shown(subtitle, 999));
        // At time 0 the next event is index 0, the one at 1,000.
        assertEquals(0, subtitle.getNextEventTimeIndex(0));
        assertEquals("one", shown(subtitle, 1_000));
        assertEquals("one", shown(subtitle, 2_999));
        // At exactly 1,000 the next event is index 1, so a time equal to an event counts as
        // already reached.
        assertEquals(1, subtitle.getNextEventTimeIndex(1_000));
        // Past the last cue it stays shown and no event follows.
        assertEquals("two", shown(subtitle, 60_000));
        assertEquals(C.INDEX_UNSET, subtitle.getNextEventTimeIndex(3_000));
        // Index 2 equals the event count and -1 is below zero, so both must throw
        // IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> subtitle.getEventTime(2));
        assertThrows(IllegalArgumentException.class, () -> subtitle.getEventTime(-1));
    }
}
