/*
 * Backs the saved bill numbers' list: each row shows one string of the list it was given, and the
 * row's two buttons call back into the activity_bill_nos screen with that row's number or
 * position, so the screen makes all the changes and saves them.
 */
package app.electricity.support;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.ralvono.ilyasapps.electricitybill.R;
import com.ralvono.ilyasapps.electricitybill.activity_bill_nos;

import java.util.List;

/** A row per saved bill number, with buttons that copy the number and that delete the row. */
public class BillNoAdapter extends ArrayAdapter<String> {

    public activity_bill_nos app;

    public BillNoAdapter(activity_bill_nos app, List<String> billNos) {
        super(app, R.layout.bill_no_row, billNos);
        this.app = app;
    }

    @Override
    public View getView(final int position, View row, ViewGroup parent) {
        // A recycled row is reused; only a null row is inflated from bill_no_row.
        if (row == null) {
            row = LayoutInflater.from(app).inflate(R.layout.bill_no_row, parent, false);
        }
        final String billNo = getItem(position);
        ((TextView) row.findViewById(R.id.billNo)).setText(billNo);
        row.findViewById(R.id.copyBillNo).setOnClickListener(view -> app.copyBillNumber(billNo));
        // The position is captured when the row is bound, so a delete removes the index this row
        // showed at its last getView.
        row.findViewById(R.id.deleteBillNo).setOnClickListener(view -> app.removeBillNumber(position));
        return row;
    }
}
