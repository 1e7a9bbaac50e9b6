package app.resources;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * This is a helper-class that represents a collection of data sets. Each set is identified by a
 * unique {@link String} key.
 */
class DataSetCollection implements JsonConvertible {
    /**
     * Keyed by DataSet name; adding a set with an existing name replaces the old one.
     */
    private Map<String, DataSet> sets = new HashMap<>();

    /**
     * Adds the passed {@link DataSet} to this collection using the value of {@link
     * DataSet#getName()} as key.
     *
     * @param set the set to add.
     */
    public void addSet(DataSet set) {
        // The set's name is read at insert time; renaming later is impossible since name is final.
        sets.put(set.getName(), set);
    }

    /**
     * Retrieves the {@link DataSet} that is identified by the passed key.
     *
     * @param key the key to look for.
     * @return the requested {@link DataSet} or null, if there is no {@link DataSet} with this key.
     */
    public DataSet getSet(String key) {
        return sets.get(key);
    }

    /**
     * @return the keys of this collection.
     */
    public Set<String> getSetNames() {
        // Returns the live key view, so removals through it change the collection.
        return sets.keySet();
    }

    /**
     * Removes the dataset that has the passed key from the collection.
     *
     * @param name the name of the set to remove.
     */
    public void removeSet(String name) {
        sets.remove(name);
    }

    /** Removes all sets from the collection. */
    public void clearSets() {
        sets.clear();
    }

    @Override
    public JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();

        for (String name : sets.keySet()) {
            // Each set becomes one JSON member named after its key; a set's toJson failure aborts
            // the whole object.
            json.put(name, sets.get(name).toJson());
        }

        return json;
    }

    /**
     * Returns a Json representation of all sets that are referenced by the passed list of names.
     *
     * @param names the names of the requested sets.
     * @return a Json representation of the requested sets. Unavailable sets are omitted.
     * @throws JSONException if an error occurred while creating the json representation.
     */
    public JSONObject toJsonFor(List<String> names) throws JSONException {
        // Requested names that are missing are skipped, so an empty or unknown list yields an
        // empty object.
        JSONObject json = new JSONObject();

        for (String name : names) {
            DataSet set = sets.get(name);
            if (set != null) {
                // A duplicate name in the list overwrites the same member, producing one entry.
                json.put(name, set.toJson());
            }
        }

        return json;
    }
}
