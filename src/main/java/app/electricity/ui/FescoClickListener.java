/*
 * A tap on the attached view opens the FESCO bill through HomeActivity.openBillFrom, passing false
 * and the HomeActivity given at construction.
 */
package app.electricity.ui;

import android.view.View;

import app.electricity.support.ProviderKeys;
import com.ralvono.ilyasapps.electricitybill.HomeActivity;

/** Opens the FESCO bill. */
public class FescoClickListener implements View.OnClickListener {

    public HomeActivity app;

    public FescoClickListener(HomeActivity app) {
        this.app = app;
    }

    @Override
    public void onClick(View view) {
        HomeActivity.openBillFrom(app, ProviderKeys.FESCO, false);
    }
}
