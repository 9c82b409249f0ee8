package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.ad.bridge.MultiAdListener;
import media.MediaPeriod;

/** MultiAdListener over child periods: loading goes to the children whose next load is furthest behind. */
@RunWith(RobolectricTestRunner.class)
public class MediaPeriodLoadingTest {

    /** A child with fixed positions that loads once and counts the calls. */
    private static final class Child implements MediaPeriod {
        final long buffered, nextLoad;
        int loads;

        Child(long buffered, long nextLoad) {
            this.buffered = buffered;
            this.nextLoad = nextLoad;
        }

        public long getBufferedPosition() { return buffered; }

        /**
         * After one load it reports Long.MIN_VALUE instead of its fixed position.
         */
        public long getNextLoadPosition() { return loads > 0 ? Long.MIN_VALUE : nextLoad; }

        public boolean isLoading() { return false; }

        /**
         * Returns true only on the first call.
         */
        public boolean continueLoading(long positionUs) { return loads++ == 0; }

        public void reevaluateBuffer(long positionUs) { }
    }

    @Test
    public void childBehindOnNextLoadIsAdvanced() {
        // a has the smaller buffered position but b's next load is further behind
        Child a = new Child(1000, 5000);
        Child b = new Child(3000, 2000);
        MultiAdListener period = new MultiAdListener(new MediaPeriod[] {a, b}, 0);
        // b's next load (2000) is behind a's (5000), so b is advanced although a's buffer (1000)
        // is shorter; a is advanced in the same call.
        assertTrue(period.continueLoading(0));
        assertEquals(1, b.loads);
        assertEquals(1, a.loads);
    }
}
