/*
 * Every screen that extends this class gets the same options menu. Only the listing item is
 * handled here; any other item goes to AppCompatActivity's own handling.
 */
package app.electricity.ui;

import android.content.Context;
import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;

import com.ralvono.ilyasapps.electricitybill.R;
import com.ralvono.ilyasapps.electricitybill.activity_bill_nos;

/** Base of the app's screens: its options menu's "listing" item opens the saved bill numbers. */
public class OptionsMenuActivity extends AppCompatActivity {

    public Context context;

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // context is set only when the menu is created, so it stays null until then.
        context = this;
        getMenuInflater().inflate(R.menu.menu, menu);
        // Returning true lets the inflated menu be shown.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.listing) {
            startActivity(new Intent(this, activity_bill_nos.class));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
