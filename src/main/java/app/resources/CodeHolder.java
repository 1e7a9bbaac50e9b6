/*
 * Gives an enum constant its integer wire code, as RemoteSupportModule features require.
 */
package app.resources;

public interface CodeHolder {
    int getCode();
}
