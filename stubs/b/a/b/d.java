// Stand-in: the cache dispatcher name that HomeActivity uses, handing on to Volley's.
// Setting f, then calling interrupt(), stops the thread.
package b.a.b;

import com.android.volley.Cache;
import com.android.volley.CacheDispatcher;
import com.android.volley.Request;
import com.android.volley.ResponseDelivery;

import java.util.concurrent.BlockingQueue;

public class d extends CacheDispatcher {
    public volatile boolean f;

    public d(BlockingQueue<Request<?>> cacheQueue, BlockingQueue<Request<?>> networkQueue, Cache cache,
            ResponseDelivery delivery) {
        super(cacheQueue, networkQueue, cache, delivery);
    }

    @Override
    public void interrupt() {
        if (f) {
            f = false;
            quit();
        } else {
            super.interrupt();
        }
    }
}
