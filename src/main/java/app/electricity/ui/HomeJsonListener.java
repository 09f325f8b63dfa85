package app.electricity.ui;

import com.android.volley.Response;
import com.ralvono.ilyasapps.electricitybill.HomeActivity;

import org.json.JSONArray;

/** Takes the fetched city list; a list that cannot be read shows the load error. */
public class HomeJsonListener implements Response.Listener<JSONArray> {

    public HomeActivity app;

    public HomeJsonListener(HomeActivity app) {
        this.app = app;
    }

    @Override
    public void onResponse(JSONArray cities) {
        if (!HomeActivity.loadCitiesFrom(app, cities)) {
            HomeActivity.showLoadError(app);
        }
    }
}
