package app.resources;

// ------------------------------------------------------------------------------
public class EnumLookup
{
    /**
     * Gets the enum entry whose code equals the given id.
     *
     * @param <E> Some enum that implements {@link CodeHolder}.
     * @param type The enum's Class.
     * @param id The code to look for.
     * @return The enum entry that has been found.
     * @throws IllegalArgumentException
     *             if nothing was found.
     */
    public static <E extends Enum<E> & CodeHolder> E fromId(final Class<E> type, final int id) throws IllegalArgumentException
    {
        // Linear scan. If codes repeated, the first declared entry would win.
        E result = null;
        for (E entry : type.getEnumConstants())
        {
            if(id == entry.getCode())
            {
                result = entry;
                break;
            }
        }
        // The message names a feature for every enum type passed in, not only feature enums.
        if(result == null)
        {
            throw new IllegalArgumentException("Unsupported feature " + id);
        }
        return result;
    }
}
