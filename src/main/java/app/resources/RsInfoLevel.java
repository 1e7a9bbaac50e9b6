/*
 * Info event levels, sent with each message by RemoteSupportModule.postInfo.
 */
package app.resources;

public enum RsInfoLevel implements ConfigMarker {
    Info,
    MajorNews
}
