/*
 * Pairs an index array with a Holder through two final references.
 */
package app.resources;

class ArrayPair {
    final int[] indices;
    final Holder target;

    ArrayPair(int[] indices, Holder target) {
        this.indices = indices;
        this.target = target;
    }

}
