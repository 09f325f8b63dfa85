package app.electricity.ui;

import b.c.b.b.q.AppUtils;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.ralvono.ilyasapps.electricitybill.HomeActivity;

/** A failed fetch of the city list shows the load error. */
public class HomeErrorListener implements Response.ErrorListener {

    public HomeActivity app;

    public HomeErrorListener(HomeActivity app) {
        this.app = app;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        AppUtils.logError(app.logTag, error);
        HomeActivity.showLoadError(app);
    }
}
