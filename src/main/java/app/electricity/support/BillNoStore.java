package app.electricity.support;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * The app's one preferences file: the selected city and the saved bill numbers, which are kept as
 * a JSON array so that their order and duplicates stay.
 */
public class BillNoStore {

    public SharedPreferences preferences;

    public BillNoStore(Context context) {
        preferences = context.getSharedPreferences("electricity_bill", Context.MODE_PRIVATE);
    }

    public List<String> loadBillNos() throws JSONException {
        JSONArray saved = new JSONArray(preferences.getString(StorageKeys.BILL_NOS, "[]"));
        List<String> billNos = new ArrayList<>();
        for (int i = 0; i < saved.length(); i++) {
            billNos.add(saved.getString(i));
        }
        return billNos;
    }

    public void saveBillNos(List<String> billNos) {
        preferences.edit().putString(StorageKeys.BILL_NOS, new JSONArray(billNos).toString()).apply();
    }
}
