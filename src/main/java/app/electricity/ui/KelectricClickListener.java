/*
 * A tap on the attached view opens the KElectric company's bill through HomeActivity.openBillFrom,
 * passing false and the HomeActivity given at construction.
 */
package app.electricity.ui;

import android.view.View;

import app.electricity.support.ProviderKeys;
import com.ralvono.ilyasapps.electricitybill.HomeActivity;

/** Opens the KELECTRIC bill. */
public class KelectricClickListener implements View.OnClickListener {

    public HomeActivity app;

    public KelectricClickListener(HomeActivity app) {
        this.app = app;
    }

    @Override
    public void onClick(View view) {
        HomeActivity.openBillFrom(app, ProviderKeys.KELECTRIC, false);
    }
}
