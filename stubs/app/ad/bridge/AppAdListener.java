/** Stand-in for an obfuscated media library segment index merged into MultiAdListener: segment numbers, times and sources. */
package app.ad.bridge;

import source.AdSourceInfo;

public interface AppAdListener {
    long getFirstSegmentNum();

    long getFirstAvailableSegmentNum(long periodDurationUs, long nowUs);

    long getSegmentNum(long timeUs, long periodDurationUs);

    long getTimeUs(long segmentNum);

    long getDurationUs(long segmentNum, long periodDurationUs);

    AdSourceInfo getSegmentUri(long segmentNum);

    boolean isExplicit();

    long getSegmentCount(long periodDurationUs);

    long getAvailableSegmentCount(long nowUs, long periodDurationUs);

    long getNextSegmentAvailableTimeUs(long periodDurationUs, long nowUs);
}
