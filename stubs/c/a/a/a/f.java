// Stand-in for the crash-reporting kit registry: it marks itself set up and reports nothing.
package c.a.a.a;

import android.content.Context;

import b.b.a.a_2;

import java.util.concurrent.atomic.AtomicBoolean;

public class f {
    public static f a;
    public final AtomicBoolean k = new AtomicBoolean();

    public static f a(Context context, a_2... kits) {
        a = new f();
        a.k.set(true);
        return a;
    }
}
