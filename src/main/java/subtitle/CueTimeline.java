package subtitle;

import f6.b_2;
import f6.e_2;

import java.util.Collections;
import java.util.List;

import t6.a_2;
import t6.j0_2;

/**
 * cueGroups and timesUs are parallel: group i applies from timesUs.get(i), so cueGroups needs at
 * least timesUs.size() entries.
 */
public final class CueTimeline implements e_2 {
    public final List<List<b_2>> cueGroups;
    public final List<Long> timesUs;

    public CueTimeline(List<List<b_2>> cueGroups, List<Long> timesUs) {
        this.cueGroups = cueGroups;
        this.timesUs = timesUs;
    }

    @Override
    public int b(long timeUs) {
        int index = j0_2.d(this.timesUs, Long.valueOf(timeUs), false, false);
        // An index past the last time means none follows, reported as -1.
        if (index < this.timesUs.size()) {
            return index;
        }
        return -1;
    }

    @Override
    public long c(int index) {
        boolean inRange = false;
        // Requires 0 <= index < timesUs.size().
        a_2.a(index >= 0);
        if (index < this.timesUs.size()) {
            inRange = true;
        }
        a_2.a(inRange);
        return this.timesUs.get(index).longValue();
    }

    @Override
    public List<b_2> d(long timeUs) {
        int floorIndex = j0_2.f(this.timesUs, Long.valueOf(timeUs), true, false);
        // Before the first time no group applies, so the list is empty.
        return floorIndex == -1 ? Collections.emptyList() : this.cueGroups.get(floorIndex);
    }

    @Override
    public int e() {
        return this.timesUs.size();
    }
}
