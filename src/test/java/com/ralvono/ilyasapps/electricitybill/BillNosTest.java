/*
 * Drives the saved bill numbers' screen under Robolectric. One helper adds numbers through the add
 * button's dialog, and another reads the rows from the list's adapter. The tests check adding,
 * copying, deleting, the empty view and the refusal of an empty number. They also check that
 * numbers survive the screen being destroyed and built again.
 */
package com.ralvono.ilyasapps.electricitybill;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BillNosTest {

    /**
     * Taps the add button, types into the EditText held in the latest dialog's custom view, and
     * taps OK. It then runs the main looper so that work posted there has run before the caller
     * reads the rows.
     */
    private static void add(activity_bill_nos screen, String billNo) {
        screen.findViewById(R.id.addBillRecord).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ViewGroup custom = dialog.findViewById(androidx.appcompat.R.id.custom);
        ((EditText) custom.getChildAt(0)).setText(billNo);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Reads the rows through the list's adapter in display order; with no rows it returns an empty
     * list.
     */
    private static List<String> rows(activity_bill_nos screen) {
        ListView list = screen.billListView;
        String[] billNos = new String[list.getAdapter().getCount()];
        for (int i = 0; i < billNos.length; i++) {
            billNos[i] = (String) list.getAdapter().getItem(i);
        }
        return Arrays.asList(billNos);
    }

    @Test
    public void addsCopiesDeletesAndKeepsBillNumbers() {
        ActivityController<activity_bill_nos> controller = Robolectric.buildActivity(activity_bill_nos.class).setup();
        activity_bill_nos screen = controller.get();
        assertEquals(View.VISIBLE, screen.emptyView.getVisibility());
        assertEquals(List.of(), rows(screen));
        RoboMenu menu = new RoboMenu(screen);
        screen.onCreateOptionsMenu(menu);
        // On this screen the menu's listing item is hidden.
        assertFalse(menu.findItem(R.id.listing).isVisible());

        add(screen, "0412345678");
        add(screen, "0587654321");
        // Numbers appear in the order they were added, and the empty view goes away once there is
        // a row.
        assertEquals(List.of("0412345678", "0587654321"), rows(screen));
        assertEquals(View.GONE, screen.emptyView.getVisibility());

        // Builds row 0 straight from the adapter with no recycled view, so its buttons are bound
        // to "0412345678" at position 0.
        View row = screen.billListView.getAdapter().getView(0, null, screen.billListView);
        row.findViewById(R.id.copyBillNo).performClick();
        ClipboardManager clipboard = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("0412345678", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // Copying puts the number on the clipboard and shows a toast that contains it.
        assertTrue(ShadowToast.getTextOfLatestToast().contains("0412345678"));
        row.findViewById(R.id.deleteBillNo).performClick();
        // Deleting position 0 leaves only the second number.
        assertEquals(List.of("0587654321"), rows(screen));

        // Destroying this screen and building a new one shows that the remaining number was
        // stored, not just kept in memory.
        controller.pause().stop().destroy();
        activity_bill_nos reopened = Robolectric.buildActivity(activity_bill_nos.class).setup().get();
        assertEquals(List.of("0587654321"), rows(reopened));
    }

    @Test
    public void refusesAnEmptyBillNumber() {
        activity_bill_nos screen = Robolectric.buildActivity(activity_bill_nos.class).setup().get();
        // An empty entry is refused with a toast: no row is added and the empty view stays.
        add(screen, "");
        assertEquals("Bill reference number is empty.", ShadowToast.getTextOfLatestToast());
        assertEquals(List.of(), rows(screen));
        assertEquals(View.VISIBLE, screen.emptyView.getVisibility());
    }
}
