package app.electricity.support;

/** Keys of the values that BillNoStore keeps. */
public class StorageKeys {
    public static final String SELECTED_CITY = "selected_city";
    public static final String BILL_NOS = "bill_nos";
}
