// Stand-in: the disk cache name that HomeActivity uses, handing on to Volley's DiskBasedCache.
package b.a.b.a;

import com.android.volley.toolbox.DiskBasedCache;

import java.io.File;

public class e extends DiskBasedCache {
    public e(File root) {
        super(root);
    }
}
