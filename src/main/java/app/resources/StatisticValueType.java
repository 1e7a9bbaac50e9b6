/*
 * Storage type tags that StatisticKey attaches to each statistic.
 */
package app.resources;

public enum StatisticValueType {
    value_bit,
    value_tinyint,
    value_smallint,
    value_int,
    value_bigint,
    value_char2,
    value_varchar1000,
    value_varchar10
}
