/*
 * Handles taps on rows of the activity's file list. A directory is opened through loadDirectory.
 * For a file, one of two alert dialogs is shown unless castContext.b() is true. In that case the
 * file is stored in activity.selectedFile, which VideoStreamServer reads, and a URL to this device
 * is built and passed on through castContext.a().a(...).
 */
package app.ui;

import android.content.Context;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.app.AlertController;

import b.b.k.g;

import com.quanora.videocast.MainActivity;
import com.quanora.videocast.R;

import java.math.BigInteger;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.nio.ByteOrder;

public class MediaItemClickListener implements AdapterView.OnItemClickListener {
    public final MainActivity activity;
    public MediaItemClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        if (activity.fileAdapter.files.get(position).isDirectory()) {
            activity.loadDirectory(activity.fileAdapter.files.get(position).getPath());
        } else {
            // The first dialog uses the no_devices text and applies when castContext.b() is false
            // and the caster_media_route_menu_item menu item is hidden. The second uses
            // no_cast_connection and applies when the item is visible.
            if(!activity.castContext.b() && !activity.optionsMenu.findItem(R.id.caster_media_route_menu_item).isVisible()) {
                g.a_2 builder = new g.a_2(activity.themedContext);
                builder.a(R.string.app_name);
                AlertController.b_2 params = builder.a;
                params.h = params.a.getText(R.string.no_devices);
                params.k = false;
                params.i = "OK";
                params.j = null;
                activity.aboutDialog = builder.a();
                activity.aboutDialog.show();
            } else if(!activity.castContext.b()) {
                g.a_2 builder = new g.a_2(activity.themedContext);
                builder.a(R.string.app_name);
                AlertController.b_2 params = builder.a;
                params.h = params.a.getText(R.string.no_cast_connection);
                params.k = false;
                params.i = "OK";
                params.j = null;
                activity.aboutDialog = builder.a();
                activity.aboutDialog.show();
            } else {
                // Set before the URL is sent, because the HTTP server streams whatever
                // selectedFile holds when a request arrives.
                activity.selectedFile = activity.fileAdapter.files.get(position);
                String url = "";
                url += "http://";
                String ipAddress = "";
                final WifiManager wifiManager = (WifiManager) activity.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
                if (wifiManager != null) {
                    int ipAddressInt = wifiManager.getConnectionInfo().getIpAddress();
                    if (ByteOrder.nativeOrder().equals(ByteOrder.LITTLE_ENDIAN)) {
                        ipAddressInt = Integer.reverseBytes(ipAddressInt);
                    }
                    byte[] ipByteArray = BigInteger.valueOf(ipAddressInt).toByteArray();
                    try {
                        ipAddress = InetAddress.getByAddress(ipByteArray).getHostAddress();
                    } catch (final UnknownHostException ex) {
                        // On failure the stack trace is printed and ipAddress keeps its initial
                        // value.
                        ex.printStackTrace();
                    }
                }
                url += ipAddress;
                url += ":";
                url += 5050;
                url += "/";
                url += Uri.encode(activity.selectedFile.getName());
                if(activity.castContext.b()) {
                    activity.castContext.a().a(activity.createMediaInfo(url, activity.selectedFile.getName()));
                }
            }
        }
    }

}
