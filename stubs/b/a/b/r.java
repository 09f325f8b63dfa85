// Stand-in: the request-queue name that HomeActivity uses, handing on to Volley. It holds the
// queues, the cache, the network, the delivery and the dispatcher slots that HomeActivity starts.
package b.a.b;

import android.os.Handler;
import android.os.Looper;

import com.android.volley.Cache;
import com.android.volley.ExecutorDelivery;
import com.android.volley.Network;
import com.android.volley.Request;
import com.android.volley.ResponseDelivery;

import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

public class r {
    public final PriorityBlockingQueue<Request<?>> c = new PriorityBlockingQueue<>();
    public final PriorityBlockingQueue<Request<?>> d = new PriorityBlockingQueue<>();
    public final Cache e;
    public final Network f;
    public final ResponseDelivery g = new ExecutorDelivery(new Handler(Looper.getMainLooper()));
    public final k[] h = new k[4];
    public d i;
    private final AtomicInteger sequence = new AtomicInteger();

    public r(Cache cache, Network network) {
        e = cache;
        f = network;
    }

    /** Queues a request for the cache dispatcher, which hands it to the network on a miss. */
    public <T> Request<T> a(Request<T> request) {
        request.setSequence(sequence.incrementAndGet());
        request.addMarker("add-to-queue");
        c.add(request);
        return request;
    }
}
