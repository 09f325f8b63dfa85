package app.electricity.support;

public class AppConfig {
    /** The city-list server: the one in stubs/ listens here on this machine. */
    public static String CITY_LIST_URL = "http://localhost:8089/cities.json";
}
