/*
 * One object is both the button's listener and the dialog's OK listener. The button's onClick
 * builds an EditText and stores it in input, and the dialog's onClick later reads that field, so
 * the two must run in that order.
 */
package app.electricity.ui;

import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.ralvono.ilyasapps.electricitybill.R;
import com.ralvono.ilyasapps.electricitybill.activity_bill_nos;

/** Opens a dialog with a text field; its OK adds the entered bill number. */
public class AddBillClickListener implements View.OnClickListener, DialogInterface.OnClickListener {

    public activity_bill_nos app;
    public EditText input;

    public AddBillClickListener(activity_bill_nos app) {
        this.app = app;
    }

    @Override
    public void onClick(View view) {
        // Each opening gets a new, empty field, so text from an earlier dialog does not carry
        // over.
        input = new EditText(app);
        new AlertDialog.Builder(app)
                .setTitle(R.string.add_bill_no)
                .setView(input)
                .setPositiveButton(android.R.string.ok, this)
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The raw text is passed on unchecked; addBillNumber decides whether an empty number is
        // refused.
        app.addBillNumber(input.getText().toString());
    }
}
