// Stand-in: the HTTP stack name that HomeActivity uses, handing on to Volley's HurlStack.
package b.a.b.a;

import com.android.volley.toolbox.HurlStack;

public class h extends HurlStack {
}
