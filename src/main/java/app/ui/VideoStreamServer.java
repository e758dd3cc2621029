package app.ui;

import com.quanora.videocast.MainActivity;

import fi.iki.elonen.NanoHTTPD;

import java.io.FileInputStream;
import java.io.IOException;

public class VideoStreamServer extends NanoHTTPD {
    public final MainActivity activity;
    public VideoStreamServer(MainActivity activity, int PORT) {
        super(PORT);
        this.activity = activity;
    }

    @Override
    public Response serve(final IHTTPSession session) {
        super.serve(session);
        if (activity.selectedFile == null) {
            return newFixedLengthResponse(Response.Status.NOT_FOUND, MIME_PLAINTEXT, "No file selected");
        }
        FileInputStream retner = null;
        long skipped = 0;
        try {
            retner = new FileInputStream(activity.selectedFile);
            String contentRange = session.getHeaders().get("range").replace("bytes=", "").split("-")[0];
            skipped = Long.parseLong(contentRange);
            if(skipped > 0) {
                try {
                    retner.skip(skipped);
                }catch(Exception e){e.printStackTrace();}
            }
        } catch(Exception e) {
            e.printStackTrace();
        }
        String type = "video/mp4";
        Response r = newFixedLengthResponse(Response.Status.PARTIAL_CONTENT, type, retner, activity.selectedFile.length() - skipped);
        r.addHeader("accept-ranges","bytes");
        String lengthNeeded = "bytes " + skipped + "-" + (activity.selectedFile.length()-1) + "/" + activity.selectedFile.length();
        r.addHeader("Content-Range", lengthNeeded);
        return r;
    }
    @Override
    public void start() throws IOException {
        super.start();
        activity.loadDirectory(activity.currentPath);
    }
}
