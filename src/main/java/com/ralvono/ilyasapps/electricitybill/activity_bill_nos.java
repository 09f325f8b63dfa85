/*
 * Manages a list of saved bill reference numbers, with add, remove and copy to the clipboard.
 * billNumbers is the list in memory, and the adapter is given this same reference. Each change
 * saves the whole list through billStore and then notifies the adapter on the UI thread through
 * NotifyAdapterRunnable. emptyView is hidden while the list has items. onCreate must run before
 * add or remove, because it sets billStore and emptyView.
 */
package com.ralvono.ilyasapps.electricitybill;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import b.c.b.b.q.AppUtils;
import app.electricity.support.BillNoAdapter;
import app.electricity.support.BillNoStore;
import app.electricity.ui.AddBillClickListener;
import app.electricity.ui.NotifyAdapterRunnable;
import app.electricity.ui.OptionsMenuActivity;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.List;

public class activity_bill_nos extends OptionsMenuActivity {

    public String logTag = "activity_bill_nos";

    public Context appContext;
    public BillNoStore billStore;
    /**
     * onCreate replaces this initial empty list with the loaded one before the adapter is built.
     */
    public List<String> billNumbers = new ArrayList<>();
    public BillNoAdapter billAdapter;
    public ListView billListView;
    public TextView emptyView;

    /**
     * A null value throws inside the try and is only logged, while an empty string shows a toast.
     * Duplicates are not checked. The whole list is written on each add.
     */
    public void addBillNumber(String value) {
        try {
            if (!value.isEmpty()) {

                billNumbers.add(value);
                billStore.saveBillNos(billNumbers);

                try {
                    runOnUiThread(new NotifyAdapterRunnable(this));
                } catch(Exception ex) {
                    AppUtils.logError(logTag, ex);
                }

                emptyView.setVisibility(View.GONE);
            } else {
                AppUtils.showToast(appContext, "Bill reference number is empty.");
            }

        } catch (Exception ex) {
            AppUtils.logError(logTag, ex);
        }
    }

    /**
     * i is a position in billNumbers. If it is out of range, the IndexOutOfBoundsException is
     * caught and nothing is saved. emptyView is shown again when the list becomes empty.
     */
    public void removeBillNumber(int i) {
        try {
            billNumbers.remove(i);
            billStore.saveBillNos(billNumbers);
            try {
                runOnUiThread(new NotifyAdapterRunnable(this));
            } catch(Exception ex) {
                AppUtils.logError(logTag, ex);
            }

            if (billNumbers.isEmpty()) {
                emptyView.setVisibility(View.VISIBLE);
            }
        } catch (Exception ex) {
            AppUtils.logError(logTag, ex);
        }
    }

    /**
     * The clip's label is the app name; the toast repeats the number that was copied.
     */
    public void copyBillNumber(String number) {
        // Gets a handle to the clipboard service.
        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // Creates a new text clip to put on the clipboard
        ClipData clip = ClipData.newPlainText(getString(R.string.app_name), number);
        // Set the clipboard's primary clip.
        clipboard.setPrimaryClip(clip);

        AppUtils.showToast(appContext, "Bill reference no " + number + " copied to clipboard");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bill_nos);

        appContext = this;
        billStore = new BillNoStore(appContext);
        billListView = findViewById(R.id.billNoListView);
        emptyView = findViewById(R.id.emptyMessage);

        FloatingActionButton addBillThumbnail = findViewById(R.id.addBillRecord);
        addBillThumbnail.setOnClickListener(new AddBillClickListener(this));

        try {
            // If loading fails, no adapter is set and billNumbers stays the initial empty list.
            billNumbers = billStore.loadBillNos();
            billAdapter = new BillNoAdapter(this, billNumbers);
            billListView.setAdapter(billAdapter);

            // When the list is empty, emptyView keeps whatever visibility the layout gives it.
            if (billNumbers.size() > 0) {
                emptyView.setVisibility(View.GONE);
            }
        } catch (Exception ex) {
            AppUtils.logError(logTag, ex);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Sets the inherited context field, then hides the listing item on this screen.
        context = this;
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu, menu);

        MenuItem savedBillsMenuItem = menu.findItem(R.id.listing);
        savedBillsMenuItem.setVisible(false);

        return true;
    }
}
