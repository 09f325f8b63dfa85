/*
 * A tap on the attached view opens the IESCO bill through HomeActivity.openBillFrom, passing false
 * and the HomeActivity given at construction.
 */
package app.electricity.ui;

import android.view.View;

import app.electricity.support.ProviderKeys;
import com.ralvono.ilyasapps.electricitybill.HomeActivity;

/** Opens the IESCO bill. */
public class IescoClickListener implements View.OnClickListener {

    public HomeActivity app;

    public IescoClickListener(HomeActivity app) {
        this.app = app;
    }

    @Override
    public void onClick(View view) {
        HomeActivity.openBillFrom(app, ProviderKeys.IESCO, false);
    }
}
