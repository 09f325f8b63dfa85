package app.electricity.support;

/** One company of the city list: its name ("City") and its bill page ("Url"). */
public class BillInfo {
    public String name;
    public String value;
}
