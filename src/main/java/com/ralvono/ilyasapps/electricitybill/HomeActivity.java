/*
 * Lets the user pick an electricity provider and opens that provider's bill page. onCreate wires
 * each provider button to a listener that holds this activity, then fetchCityList sends a Volley
 * GET for a JSON array of cities. loadCities turns that array into cityList, reveals the buttons
 * and reopens any city saved earlier. openBill looks a city up in cityList, starts activity_main
 * with its URL and saves the city in preferences. openBill can only succeed after loadCities has
 * filled cityList.
 */
package com.ralvono.ilyasapps.electricitybill;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import b.c.b.b.q.AppUtils;
import app.electricity.support.AdManager;
import app.electricity.support.AppConfig;
import app.electricity.support.BillInfo;
import app.electricity.support.BillNoStore;
import app.electricity.support.StorageKeys;
import app.electricity.ui.FescoClickListener;
import app.electricity.ui.GepcoClickListener;
import app.electricity.ui.HescoClickListener;
import app.electricity.ui.HomeErrorListener;
import app.electricity.ui.HomeJsonListener;
import app.electricity.ui.IescoClickListener;
import app.electricity.ui.KelectricClickListener;
import app.electricity.ui.LescoClickListener;
import app.electricity.ui.MepcoClickListener;
import app.electricity.ui.OptionsMenuActivity;
import app.electricity.ui.PescoClickListener;
import app.electricity.ui.QescoClickListener;
import app.electricity.ui.ReloadClickListener;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.JsonArrayRequest;

import java.io.File;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class HomeActivity extends OptionsMenuActivity {

	public Button iescoBillButton, kelectricBillButton, lescoBillButton, fescoBillButton, hescoBillButton, gepcoBillButton, qescoBillButton, mepcoBillButton, pescoBillButton, reloadButton;
	public LinearLayout regionsLayout;
	public Context homeContext;
	public ProgressDialog progressDialog;
	/**
	 * Filled only by loadCities, which appends without clearing it. A second successful load adds
	 * the same entries again, and openBill uses the first name that matches.
	 */
	public ArrayList<BillInfo> cityList;
	public BillNoStore preferenceStore;
	public AdManager adManager;
	public RequestQueue requestQueue;

	public String logTag = "HomeActivity";
	/**
	 * Set by openBill after a successful navigation; onCreate checks it before creating the ad
	 * manager.
	 */
	public boolean billOpened = false;

	/**
	 * These static helpers pass calls through to private members, so listener classes in another
	 * package can reach them.
	 */
	public static void openBillFrom(HomeActivity app, String city, Boolean showError) {
		app.openBill(city, showError);
	}

	public static void fetchCityListFrom(HomeActivity app) {
		app.fetchCityList();
	}

	public static boolean loadCitiesFrom(HomeActivity app, JSONArray cities) {
		return app.loadCities(cities);
	}

	/**
	 * Hides the provider buttons and shows the reload button, so the user can start fetchCityList
	 * again.
	 */
	public static void showLoadError(HomeActivity app) {
		app.hideProgressDialog();
		app.regionsLayout.setVisibility(View.GONE);
		app.reloadButton.setVisibility(View.VISIBLE);
		AppUtils.showToast(app.getApplicationContext(), AppUtils.getString(app.homeContext, R.string.data_not_loaded_error));
	}

	/**
	 * Returns false for a null array or for any parse failure; entries parsed before a bad element
	 * stay in cityList. Each element needs string keys "City" and "Url". For example,
	 * [{"City":"lesco","Url":"u"}] adds one BillInfo with name lesco and value u.
	 */
	private boolean loadCities(JSONArray cities) {
		if(cities == null) {
			return false;
		}
		try {
			for(int i = 0; i < cities.length(); ++i) {
				JSONObject city = cities.getJSONObject(i);
				String name = city.getString("City");
				String value = city.getString("Url");

				BillInfo info = new BillInfo();
				info.name = name;
				info.value = value;

				cityList.add(info);
			}

			regionsLayout.setVisibility(View.VISIBLE);
			reloadButton.setVisibility(View.GONE);

			try {
				hideProgressDialog();
			} catch (Exception ex) {
				AppUtils.logError(logTag, ex);
			}

			// An empty string means no city is stored. A stored city is reopened with showError
			// true, so a city no longer in the list is forgotten and the list is fetched again.
			String storedCity = preferenceStore.preferences.getString(StorageKeys.SELECTED_CITY, "");
			if(!storedCity.isEmpty()) {
				openBill(storedCity, true);
			}

			return true;
		} catch (Exception ex) {
			AppUtils.logError(logTag, ex);

			return false;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// cityList and preferenceStore are created before fetchCityList because the response path
		// reads both. The buttons stay hidden until a list has loaded.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_home);

		cityList = new ArrayList<>();
		homeContext = this;
		preferenceStore = new BillNoStore(homeContext);
		iescoBillButton = findViewById(R.id.btnIescoBill);
		kelectricBillButton = findViewById(R.id.btnKelectricBill);
		lescoBillButton = findViewById(R.id.btnLescoBill);
		fescoBillButton = findViewById(R.id.btnFescoBill);
		hescoBillButton = findViewById(R.id.btnHescoBill);
		gepcoBillButton = findViewById(R.id.btnGepcoBill);
		qescoBillButton = findViewById(R.id.btnQescoBill);
		mepcoBillButton = findViewById(R.id.btnMepcoBill);
		pescoBillButton = findViewById(R.id.btnPescoBill);
		reloadButton = findViewById(R.id.btnReload);
		regionsLayout = findViewById(R.id.regionsLayout);
		regionsLayout.setVisibility(View.GONE);

		reloadButton.setOnClickListener(new ReloadClickListener(this));
		iescoBillButton.setOnClickListener(new IescoClickListener(this));
		kelectricBillButton.setOnClickListener(new KelectricClickListener(this));
		lescoBillButton.setOnClickListener(new LescoClickListener(this));
		fescoBillButton.setOnClickListener(new FescoClickListener(this));
		hescoBillButton.setOnClickListener(new HescoClickListener(this));
		gepcoBillButton.setOnClickListener(new GepcoClickListener(this));
		qescoBillButton.setOnClickListener(new QescoClickListener(this));
		mepcoBillButton.setOnClickListener(new MepcoClickListener(this));
		pescoBillButton.setOnClickListener(new PescoClickListener(this));

		fetchCityList();

		// If the ad manager fails, the error is logged and the screen keeps working; openBill
		// later calls destroyAd on this field.
		try {
			if (!billOpened) {
				adManager = new AdManager(homeContext);
				adManager.loadInterstitial();
			}
		} catch (Exception ex) {
			AppUtils.logError(logTag, ex);
		}
	}

	/**
	 * progressDialog is still null if fetchCityList returned early for lack of a connection; the
	 * resulting exception is caught and logged.
	 */
	private void hideProgressDialog() {
		try {
			progressDialog.hide();
			progressDialog.dismiss();
		} catch(Exception ex) {
			AppUtils.logError(logTag, ex);
		}
	}

	private void fetchCityList() {
		boolean connected = AppUtils.isConnected(homeContext);

		// With no connection, no dialog and no request are made, so the provider buttons stay
		// hidden.
		if(!connected) {
			AppUtils.showToast(getApplicationContext(), "Internet is not available.");
			return;
		}

		progressDialog = new ProgressDialog(this);
		progressDialog.setMessage(homeContext.getResources().getString(R.string.loading_data_message));
		progressDialog.show();

		// Request queue with a disk cache in the app's cache directory, made and started once for
		// this screen: start() runs the cache dispatcher and the network dispatchers
		if (requestQueue == null) {
			Context application = getApplication();
			BasicNetwork network = new BasicNetwork(new HurlStack());
			File cacheDir = new File(application.getCacheDir(), "volley");
			requestQueue = new RequestQueue(new DiskBasedCache(cacheDir), network);
			requestQueue.start();
		}

		String url = AppConfig.CITY_LIST_URL;

		// A GET with a null JSON body; the array response and any error go to the two listeners,
		// which hold this activity.
		JsonArrayRequest request = new JsonArrayRequest(Request.Method.GET, url, (JSONArray) null, new HomeJsonListener(this), new HomeErrorListener(this));

		requestQueue.add(request);
	}

	/**
	 * Navigation happens only when AppUtils.checkConnection(homeContext) is true; otherwise the method
	 * returns silently.
	 * The city must equal a BillInfo name exactly. On success the city is saved, so the next load
	 * of the list reopens it.
	 */
	private void openBill(String city, Boolean showError) {

		// The match against cityList is exact and case-sensitive.
		Intent i;

		try {
			if(AppUtils.checkConnection(homeContext)) {
				i = new Intent(homeContext, activity_main.class);
			} else {
				return;
			}
			i.putExtra("City", city);

			String billUrl = "";

			for (BillInfo out : cityList) {
				if (out.name.equals(city)) {
					billUrl = out.value;
					break;
				}
			}

			// Empty when no entry matched the city or when the matching entry's Url was blank.
			if(!billUrl.isEmpty()) {
				billOpened = true;

				i.putExtra("Url", billUrl);
				AppUtils.logDebug(logTag, billUrl);
				startActivity(i);

				// Runs after startActivity. If it throws, for example because adManager was never
				// created, the catch below skips saving the city.
				adManager.destroyAd();

				SharedPreferences.Editor editor = preferenceStore.preferences.edit();
				editor.putString(StorageKeys.SELECTED_CITY, city);
				editor.apply();

				AppUtils.logEvent(homeContext, "buttons_click", city);
			} else {
				// With showError set, an empty URL or a city missing from the list clears the
				// stored city and fetches the list again. That fetch appends to cityList.
				if(showError) {
					SharedPreferences.Editor editor = preferenceStore.preferences.edit();
					editor.remove(StorageKeys.SELECTED_CITY);
					editor.apply();
					fetchCityList();
				}
			}
		} catch(Exception exc) {
			// Logs the city that failed, then the exception itself.
			AppUtils.logError(logTag, new Exception("Error for bill: " + city));
			AppUtils.logError(logTag, exc);
		}
	}
}
