package app.ui;

import com.quanora.videocast.MainActivity;

import d.a.a.a_2;

import java.io.FileInputStream;

public class VideoStreamServer extends a_2 {
    public final MainActivity activity;
    public VideoStreamServer(MainActivity activity, int PORT) {
        super(PORT);
        this.activity = activity;
    }

    @Override
    public a_2.n a(final a_2.l session) {
        super.a(session);
        FileInputStream retner = null;
        long skipped = 0;
        try {
            retner = new FileInputStream(activity.selectedFile);
            String contentRange = ((a_2.k) session).i.get("range").replace("bytes=", "").replace("-", "");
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
        a_2.n r = a_2.a(a_2.n.c_2.PARTIAL_CONTENT, type, retner, activity.selectedFile.length());
        r.f.put("accept-ranges","bytes");
        String lengthNeeded = "bytes " + skipped + "-" + (activity.selectedFile.length()-1) + "/" + activity.selectedFile.length();
        r.f.put("Content-Range", lengthNeeded);
        return r;
    }
    @Override
    public void a() {
        super.a();
        activity.loadDirectory(activity.currentPath);
    }
}
