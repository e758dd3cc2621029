/*
 * Serves the activity's selectedFile over HTTP as video/mp4, honouring the start offset of a byte
 * Range header. Starting the server also reloads the activity's current directory.
 */
package app.ui;

import com.quanora.videocast.MainActivity;

import fi.iki.elonen.NanoHTTPD;

import java.io.FileInputStream;
import java.io.IOException;

public class VideoStreamServer extends NanoHTTPD {
    public final MainActivity activity;
    public VideoStreamServer(MainActivity activity, int port) {
        super(port);
        this.activity = activity;
    }

    @Override
    public Response serve(final IHTTPSession session) {
        super.serve(session);
        if (activity.selectedFile == null) {
            // Gives a 404 with a plain-text body until a file has been picked in the list.
            return newFixedLengthResponse(Response.Status.NOT_FOUND, MIME_PLAINTEXT, "No file selected");
        }
        FileInputStream fileStream = null;
        long skipped = 0;
        try {
            fileStream = new FileInputStream(activity.selectedFile);
            // From "bytes=500-", this takes "500" as the number of bytes to skip.
            String rangeStart = session.getHeaders().get("range").replace("bytes=", "").split("-")[0];
            skipped = Long.parseLong(rangeStart);
            if(skipped > 0) {
                try {
                    fileStream.skip(skipped);
                }catch(Exception e){e.printStackTrace();}
            }
        } catch(Exception e) {
            e.printStackTrace();
        }
        String type = "video/mp4";
        // Always answers 206 with the bytes that remain after the skip.
        Response r = newFixedLengthResponse(Response.Status.PARTIAL_CONTENT, type, fileStream, activity.selectedFile.length() - skipped);
        r.addHeader("accept-ranges","bytes");
        // For a 1000-byte file with 500 skipped, this gives "bytes 500-999/1000" and a 500-byte
        // body.
        String contentRange = "bytes " + skipped + "-" + (activity.selectedFile.length()-1) + "/" + activity.selectedFile.length();
        r.addHeader("Content-Range", contentRange);
        return r;
    }
    @Override
    public void start() throws IOException {
        super.start();
        // Runs only after the listener has started.
        activity.loadDirectory(activity.currentPath);
    }
}
