/*
 * Quality levels from Invalid to High, each with a fixed integer value from 0 to 3.
 */
package app.resources;

public enum QualityLevel {
    Invalid(0),
    Poor(1),
    Average(2),
    High(3);

    private final int value;

    QualityLevel(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
