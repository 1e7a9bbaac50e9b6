/*
 * The three outcomes of an operation: error, success or cancellation.
 */
package app.resources;

//------------------------------------------------------------------------------
public enum ResultCode2 implements ConfigMarker
{
    Error,
    Success,
    Canceled
}
