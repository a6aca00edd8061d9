/*
 * Drives an AutoScrollViewPager's automatic paging through the message queue of the looper this
 * Handler is bound to. On message code 0 it switches the scroller to the auto-scroll duration
 * factor, scrolls one page, switches back to the swipe factor and posts the next message. The
 * pager is held only weakly, so once it has been collected a message does nothing and the cycle
 * stops.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.caldevo.corporate.app.common.AutoScrollViewPager;

import java.lang.ref.WeakReference;

public final class AutoScrollHandler extends Handler {
    private final WeakReference<AutoScrollViewPager> pagerRef;

    public AutoScrollHandler(AutoScrollViewPager pager) {
        this.pagerRef = new WeakReference<>(pager);
    }

    @Override
    public final void handleMessage(Message message) {
        super.handleMessage(message);
        if(message.what == 0) {
            AutoScrollViewPager pager = this.pagerRef.get();
            if(pager != null) {
                // scroll one page, then schedule the next scroll
                AutoScrollViewPager.getScroller(pager).setScrollDurationFactor(AutoScrollViewPager.getAutoScrollFactor(pager));
                pager.scrollOnce();
                AutoScrollViewPager.getScroller(pager).setScrollDurationFactor(AutoScrollViewPager.getSwipeScrollFactor(pager));
                // The delay adds the scroller's duration to the interval, so the pause is counted
                // from when the scroll ends.
                AutoScrollViewPager.sendScrollMessage(pager, AutoScrollViewPager.getInterval(pager) + AutoScrollViewPager.getScroller(pager).getDuration());
            }
        }

    }
}
