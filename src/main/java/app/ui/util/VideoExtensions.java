/*
 * Lists the video file extensions, each without its leading dot.
 */
package app.ui.util;

/** The file extensions that the list shows as videos, lowercase. */
public class VideoExtensions {
    public static final String[] extensions = {
            "3gp", "avi", "flv", "m4v", "mkv", "mov", "mp4", "mpeg", "mpg", "ts", "webm", "wmv"
    };
}
