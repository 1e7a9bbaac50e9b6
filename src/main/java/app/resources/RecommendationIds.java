/*
 * A single fixed int constant named for a recommendation color.
 */
package app.resources;

public final class RecommendationIds {
	public static final int tv_colorRecommendation = 2131558503;
}
