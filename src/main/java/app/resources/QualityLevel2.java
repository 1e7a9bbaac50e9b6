/*
 * Quality presets with their integer codes. fromValue maps any code without a constant to Auto, so
 * for example 9 yields Auto.
 */
package app.resources;

public enum QualityLevel2 {

    Auto(0),
    Quality(1),
    Speed(2),
    Custom(3);

    private final int value;

    QualityLevel2(int value)
    {this.value = value;}

    public int getValue()
    {
        return value;
    }

    public static QualityLevel2 fromValue(int value)
    {
        for (QualityLevel2 qualityLevel : values())
            if (qualityLevel.value == value)
                return qualityLevel;

        return Auto;
    }

}
