/*
 * A tap on the attached view opens the MEPCO bill through HomeActivity.openBillFrom, passing false
 * and the HomeActivity given at construction.
 */
package app.electricity.ui;

import android.view.View;

import app.electricity.support.ProviderKeys;
import com.ralvono.ilyasapps.electricitybill.HomeActivity;

/** Opens the MEPCO bill. */
public class MepcoClickListener implements View.OnClickListener {

    public HomeActivity app;

    public MepcoClickListener(HomeActivity app) {
        this.app = app;
    }

    @Override
    public void onClick(View view) {
        HomeActivity.openBillFrom(app, ProviderKeys.MEPCO, false);
    }
}
