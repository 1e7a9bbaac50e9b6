/*
 * Immutable holder for two strings, first and second.
 */
package app.resources;

class StringPair {
    final String first;
    final String second;

    StringPair(String first, String second) {
        this.first = first;
        this.second = second;
    }
}
