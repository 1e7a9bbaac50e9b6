package app.resources;

import java.util.Comparator;

/**
 * Orders Dimensions in descending order, field by field.
 */
final class StateComparator implements Comparator {

    @Override
    public int compare(Object o1, Object o2) {
        // Casts without checking, so anything other than Dimensions throws ClassCastException.
        return compareResolutions((Dimensions) o1, (Dimensions) o2);
    }

    /**
     * Compares two Dimensions by width, then height, then depth, then extra.
     *
     * @param first  The first screen to compare to the second.
     * @param second The second screen to compare to the first.
     * @return A negative integer if the first parameter is larger than the second, a positive one if it is smaller, else 0.
     */
    public int compareResolutions(Dimensions first, Dimensions second) {
        // Larger values sort first: width 1920 versus 1280 gives -1. Ties fall through to height,
        // then depth, then extra.
        return first.width != second.width ? (first.width > second.width
                ? -1
                : 1) : first.height != second.height
                ? (first.height > second.height
                ? -1
                : 1)
                : first.depth != second.depth ? (first.depth > second.depth
                ? -1
                : 1) : first.extra != second.extra
                ? (first.extra > second.extra
                ? -1
                : 1)
                : 0;
    }
}
