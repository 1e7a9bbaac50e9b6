/*
 * Ranks connection quality from unknown to good, each rank with a fixed integer level that
 * converts both ways.
 */
package app.resources;

public enum ConnectivityLevel {
    UnknownConnectivity(0),
    PoorConnectivity(1),
    AverageConnectivity(2),
    GoodConnectivity(3);

    private final int level;

    ConnectivityLevel(int level) {
        this.level = level;
    }

    public int getLevel() {
        return level;
    }

    /**
     * Levels with no match, such as 7 or -1, map to UnknownConnectivity.
     */
    public static ConnectivityLevel fromLevel(int level) {
        for (ConnectivityLevel e : values()) {
            if (level == e.level) {
                return e;
            }
        }

        return UnknownConnectivity;
    }
}
