// Stand-in: the JSON array request name that HomeActivity uses, handing on to Volley's
// JsonArrayRequest.
package b.a.b.a;

import com.android.volley.Response;
import com.android.volley.toolbox.JsonArrayRequest;

import org.json.JSONArray;

public class i extends JsonArrayRequest {
    public i(int method, String url, JSONArray body, Response.Listener<JSONArray> listener,
            Response.ErrorListener errorListener) {
        super(method, url, body, listener, errorListener);
    }
}
