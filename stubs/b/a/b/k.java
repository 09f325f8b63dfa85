// Stand-in: the network dispatcher name that HomeActivity uses, handing on to Volley's.
// Setting e, then calling interrupt(), stops the thread.
package b.a.b;

import com.android.volley.Cache;
import com.android.volley.Network;
import com.android.volley.NetworkDispatcher;
import com.android.volley.Request;
import com.android.volley.ResponseDelivery;

import java.util.concurrent.BlockingQueue;

public class k extends NetworkDispatcher {
    public volatile boolean e;

    public k(BlockingQueue<Request<?>> queue, Network network, Cache cache, ResponseDelivery delivery) {
        super(queue, network, cache, delivery);
    }

    @Override
    public void interrupt() {
        if (e) {
            e = false;
            quit();
        } else {
            super.interrupt();
        }
    }
}
