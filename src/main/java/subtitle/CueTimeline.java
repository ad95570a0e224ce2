/*
 * Subtitle made of two parallel lists. timesUs holds event times in ascending order, and
 * cueGroups.get(i) holds the cues shown from timesUs.get(i) until the next time. Both lookups
 * binary-search timesUs, so the times must be sorted. They also assume cueGroups has an entry for
 * every index of timesUs.
 */
package subtitle;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.text.Subtitle;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.Util;

import java.util.Collections;
import java.util.List;

public final class CueTimeline implements Subtitle {
    public final List<List<Cue>> cueGroups;
    public final List<Long> timesUs;

    public CueTimeline(List<List<Cue>> cueGroups, List<Long> timesUs) {
        this.cueGroups = cueGroups;
        this.timesUs = timesUs;
    }

    @Override
    public int getNextEventTimeIndex(long timeUs) {
        // Finds the first time strictly greater than timeUs, or size() if there is none. With
        // times [0, 1000, 2000], timeUs 1000 gives 2, and timeUs 2000 gives 3, which becomes
        // INDEX_UNSET.
        int index = Util.binarySearchCeil(this.timesUs, timeUs, false, false);
        // An index past the last time means none follows.
        if (index < this.timesUs.size()) {
            return index;
        }
        return C.INDEX_UNSET;
    }

    @Override
    public long getEventTime(int index) {
        // Both checks throw IllegalArgumentException when the index is outside 0..size()-1.
        Assertions.checkArgument(index >= 0);
        Assertions.checkArgument(index < this.timesUs.size());
        return this.timesUs.get(index);
    }

    @Override
    public List<Cue> getCues(long timeUs) {
        // Finds the last time less than or equal to timeUs, or -1 if there is none. With times [0,
        // 1000, 2000], timeUs 1500 gives index 1 and cueGroups.get(1). A time before 0 gives -1
        // and so an empty list.
        int floorIndex = Util.binarySearchFloor(this.timesUs, timeUs, true, false);
        return floorIndex == -1 ? Collections.emptyList() : this.cueGroups.get(floorIndex);
    }

    @Override
    public int getEventTimeCount() {
        return this.timesUs.size();
    }
}
