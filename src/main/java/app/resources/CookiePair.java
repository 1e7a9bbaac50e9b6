/*
 * Holds one cookie name and value parsed from a "name=value" string, splitting only at the first
 * '='.
 */
package app.resources;

public class CookiePair {

    private final String name;
    private final String value;

    private CookiePair(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public static CookiePair parse(String cookieString) {
        CookiePair ret = null;
        if (cookieString != null && !cookieString.isEmpty()) {
            // Example: "a=b=c" gives name "a" and value "b=c", and "=x" gives an empty name. A
            // string with no '=', an empty string or null gives null.
            final int equalsSignPosition = cookieString.indexOf('=');
            if (equalsSignPosition >= 0) {
                final String name = cookieString.substring(0, equalsSignPosition);
                final String value = cookieString.substring(equalsSignPosition + 1);
                ret = new CookiePair(name, value);
            }
        }
        return ret;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    @Override
    public String toString() {
        return name + "=" + value;
    }
}
