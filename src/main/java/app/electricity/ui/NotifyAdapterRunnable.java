package app.electricity.ui;

import com.ralvono.ilyasapps.electricitybill.activity_bill_nos;

/** Tells the saved bill numbers' list that its data changed. */
public class NotifyAdapterRunnable implements Runnable {

    public activity_bill_nos app;

    public NotifyAdapterRunnable(activity_bill_nos app) {
        this.app = app;
    }

    @Override
    public void run() {
        app.billAdapter.notifyDataSetChanged();
    }
}
