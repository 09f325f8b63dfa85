/*
 * A tap on the attached view opens the GEPCO bill through HomeActivity.openBillFrom, passing false
 * and the HomeActivity given at construction.
 */
package app.electricity.ui;

import android.view.View;

import app.electricity.support.ProviderKeys;
import com.ralvono.ilyasapps.electricitybill.HomeActivity;

/** Opens the GEPCO bill. */
public class GepcoClickListener implements View.OnClickListener {

    public HomeActivity app;

    public GepcoClickListener(HomeActivity app) {
        this.app = app;
    }

    @Override
    public void onClick(View view) {
        HomeActivity.openBillFrom(app, ProviderKeys.GEPCO, false);
    }
}
