/*
 * Size value whose four fields are final; the only constructor shown sets all of them to zero.
 * Equality, hashing and ordering use width, height and depth, and ignore extra.
 */
package app.resources;

public class Dimensions implements Comparable {

	public final int width;
	public final int height;
	public final int depth;
	public final int extra;

	@Override
	public int compareTo(Object v) {
		// A non-Dimensions argument makes this cast throw ClassCastException.
		Dimensions that = (Dimensions) v;
		return compareDimensions(that);
	}

	public Dimensions() {
		width = 0;
		height = 0;
		depth = 0;
		extra = 0;
	}

	public String toDimensionString() {
		return width + "x" + height;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other)
			return true;
		if (!(other instanceof Dimensions))
			return false;

		Dimensions val = (Dimensions) other;
		return val.width == width && val.height == height && val.depth == depth;
	}

	@Override
	public int hashCode() {
		int result = 1;
		result = 31 * result + width;
		result = 31 * result + height;
		result = 31 * result + depth;
		return result;
	}

	@Override
	public String toString() {
		return toDimensionString();
	}

	/**
	 * The arguments to compareInts are swapped, so larger sizes sort first. For example, this
	 * width 1920 against that width 1280 gives compareInts(1280, 1920) = -1, placing 1920 first.
	 * Ties fall through to height, then depth.
	 */
	public int compareDimensions(Dimensions that)
	{
		int result = compareInts(that.width,width);
		if(result == 0)
		{
			result = compareInts(that.height,height);
			if(result == 0)
				result = compareInts(that.depth,depth);
		}

		return result;
	}

	public static int compareInts(int a, int b) {
		return a < b ? -1 : a == b ? 0 : 1;
	}

}
