/*
 * Feeds MainActivity's file list from one List<File> that the adapter and the public files field
 * share, and draws each row as the framework's one-line text item.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.quanora.videocast.MainActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** The rows of MainActivity's list: each file's name. */
public class FileAdapter extends ArrayAdapter<File> {
    public final List<File> files;

    public FileAdapter(Context context, MainActivity activity) {
        this(context, new ArrayList<File>());
    }

    /**
     * ArrayAdapter keeps this list object itself rather than a copy, so files and the adapter's
     * items are one list.
     */
    private FileAdapter(Context context, List<File> files) {
        super(context, android.R.layout.simple_list_item_1, files);
        this.files = files;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // super.getView reuses convertView or inflates simple_list_item_1, whose root is a
        // TextView, and fills it from File.toString(), which is the full path; the file name then
        // replaces that text.
        TextView row = (TextView) super.getView(position, convertView, parent);
        row.setText(files.get(position).getName());
        return row;
    }
}
