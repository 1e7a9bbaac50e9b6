package app.resources;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A set of data values. This is a {@link HashMap} where every value can be addressed using a
 * constant {@link Enum} member.
 *
 * @param <E> an enumeration type that must implement {@link CodeHolder}.
 */
class DataSet<E extends Enum<E> & CodeHolder> implements JsonConvertible {

    /**
     * Keys are enum constants that carry a code through CodeHolder; one value per constant, last
     * put wins.
     */
    private final String name;
    private final HashMap<E, Object> values;

    /**
     * Instantiates a new set.
     *
     * @param name the <code>String</code> which identifies this <code>DataSet</code>. Should be
     *     unique; not checked by this class.
     */
    public DataSet(final String name) {
        // Default capacity of 10 covers small sets without resizing.
        this(name, 10);
    }

    /**
     * Instantiates a new data set with the specified initial capacity.
     *
     * @param name the <code>String</code> which identifies this <code>DataSet</code>. Should be
     *     unique; not checked by this class.
     * @param initialCapacity the initial capacity of the hashmap.
     */
    public DataSet(final String name, final int initialCapacity) {
        this.name = name;
        this.values = new HashMap<>(initialCapacity);
    }

    /**
     * Retrieves the hashmap structure containing the values.
     *
     * @return the hashmap containing the values.
     */
    public HashMap<E, Object> getValues() {
        // Returns the internal map itself, so callers can change the set's contents directly.
        return this.values;
    }

    /**
     * Stores a value in the set using an application-defined <code>key</code>.
     *
     * @param key an application-defined key for later retrieval with {@link
     *     DataSet#getValues()}.get().
     * @param value the value to be stored.
     */
    public void put(final E key, final Object value) {
        // Null values are accepted by HashMap and stored as is.
        this.values.put(key, value);
    }

    /**
     * Gets the identification <code>String</code> of this <code>DataSet</code>.
     *
     * @return the <code>String</code> which identifies this <code>DataSet</code>.
     */
    public String getName() {
        return this.name;
    }

    @Override
    public JSONObject toJson() throws JSONException {
        // Serialization is delegated to WifiJson.mapToJson over the live value map.
        return WifiJson.mapToJson(getValues());
    }
}
