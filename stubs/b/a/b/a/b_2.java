// Stand-in: the network name that HomeActivity uses, handing on to Volley's BasicNetwork.
package b.a.b.a;

import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.HttpStack;

public class b_2 extends BasicNetwork {
    public b_2(HttpStack stack) {
        super(stack);
    }
}
