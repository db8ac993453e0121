/*
 * Advances a RecyclerView carousel one item per run and reposts itself on the given Handler, so a
 * single post starts a loop that lasts until the runnable is removed from the handler. Each
 * advancing run reads the first visible position, scrolls to the next item or wraps to 0 after the
 * last one, and then waits 5000 ms. While the PagerIndicator's scrollEnabled flag is true, a run
 * skips the advance, clears the flag and tries again after 3000 ms.
 */
package pager;

import android.os.Handler;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elmerio.views.pagerIndicator.PagerIndicator;

public final class AutoScrollRunnable
        implements Runnable {

    public final PagerIndicator indicator;
    public final RecyclerView recyclerView;
    public final int itemCount;
    public final Handler handler;

    public AutoScrollRunnable(PagerIndicator indicator, RecyclerView recyclerView, int itemCount, Handler handler) {
        this.indicator = indicator;
        this.recyclerView = recyclerView;
        this.itemCount = itemCount;
        this.handler = handler;
    }

    @Override
    public final
    void run() {
        if (!indicator.scrollEnabled) {
            RecyclerView.LayoutManager layoutManager;
            int currentItem;
            if (recyclerView != null)
                layoutManager = recyclerView.getLayoutManager();
            else
                layoutManager = null;
            LinearLayoutManager linearLayoutManager;
            if (layoutManager instanceof LinearLayoutManager)
                linearLayoutManager = (LinearLayoutManager) layoutManager;
            else
                linearLayoutManager = null;

            // Without a LinearLayoutManager the position falls back to 0, so the run scrolls to
            // item 1. findFirstVisibleItemPosition returns NO_POSITION (-1) when nothing is
            // visible, which makes nextItem 0.
            if (linearLayoutManager != null)
                currentItem = linearLayoutManager.findFirstVisibleItemPosition();
            else
                currentItem = 0;

            int nextItem = currentItem + 1;

            // Example with itemCount 5: a first visible item of 2 gives nextItem 3, while a first
            // visible item of 4 gives 5, which equals itemCount, so the list wraps back to 0.
            if (nextItem != itemCount) {
                if (recyclerView != null)
                    recyclerView.smoothScrollToPosition(nextItem);
            }
            else {
                if (recyclerView != null)
                    recyclerView.smoothScrollToPosition(0);
            }

            // Reposting this same instance is what keeps the loop going.
            handler.postDelayed(this, 5000L);
        } else {
            indicator.scrollEnabled = false;
            handler.postDelayed(this, 3000L);
        }
    }
}
