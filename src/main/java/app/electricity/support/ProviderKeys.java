package app.electricity.support;

/** The power companies, spelled as the "City" values of the city list. */
public class ProviderKeys {
    public static final String IESCO = "IESCO";
    public static final String KELECTRIC = "KElectric";
    public static final String LESCO = "LESCO";
    public static final String FESCO = "FESCO";
    public static final String HESCO = "HESCO";
    public static final String GEPCO = "GEPCO";
    public static final String QESCO = "QESCO";
    public static final String MEPCO = "MEPCO";
    public static final String PESCO = "PESCO";
}
