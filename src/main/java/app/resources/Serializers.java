/*
 * Shared serializer instances; the serializers' constructors are package-private, so code outside
 * the package uses these.
 */
package app.resources;

public class Serializers {
    public static final IntSerializer intSerializer = new IntSerializer();

    public static final LongSerializer longSerializer = new LongSerializer();

    public static final StringSerializer stringSerializer = new StringSerializer();
}
