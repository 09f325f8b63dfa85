/*
 * A tap fetches the city list again through HomeActivity.fetchCityListFrom, using the HomeActivity
 * given at construction.
 */
package app.electricity.ui;

import android.view.View;

import com.ralvono.ilyasapps.electricitybill.HomeActivity;

/** Fetches the city list again. */
public class ReloadClickListener implements View.OnClickListener {

    public HomeActivity app;

    public ReloadClickListener(HomeActivity app) {
        this.app = app;
    }

    @Override
    public void onClick(View view) {
        HomeActivity.fetchCityListFrom(app);
    }
}
