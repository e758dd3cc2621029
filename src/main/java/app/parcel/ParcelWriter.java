/*
 * Writes and reads length-prefixed fields in an Android Parcel, with each field's start and end
 * tracked inside one window of the parcel. Writing goes startField, then the value writes, then
 * closeField, which goes back and fills in the length. Reading uses seekField, which jumps from
 * header to header by those lengths until it finds the key. child() makes a nested writer that
 * shares the same parcel and caches.
 */
package app.parcel;

import android.os.Parcel;
import android.util.SparseIntArray;

import b.d.a_2;

import java.lang.reflect.Method;

public class ParcelWriter extends BaseWriter {
    public final Parcel parcel;
    /**
     * Exclusive end of the window that seekField may walk through.
     */
    public final int endPosition;
    public final int startPosition;
    public final String indent;

    public final SparseIntArray positions = new SparseIntArray();
    public int currentItem = -1;

    public ParcelWriter(Parcel parcel) {
        // By default the window runs from the parcel's current position to its data size.
        this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new a_2<String, Method>(),
                new a_2<String, Method>(), new a_2<String, Class>());
    }

    public ParcelWriter(Parcel parcel, int startPosition, int endPosition, String indent, a_2<String, Method> writeCache,
                        a_2<String, Method> readCache, a_2<String, Class> classCache) {
        super(writeCache, readCache, classCache);
        this.parcel = parcel;
        this.startPosition = startPosition;
        this.endPosition = endPosition;
        // Reading begins at the first field header inside the window.
        cursor = startPosition;
        this.indent = indent;
    }

    @Override
    public BaseWriter child() {
        // The child starts at the parcel's current position. It ends where this writer's cursor
        // stopped, or at this writer's end if nothing has been read yet. It uses two more spaces
        // of indent and the same three caches.
        return new ParcelWriter(parcel, parcel.dataPosition(),
                cursor == startPosition ? endPosition : cursor, indent + "  ",
                writeCache, readCache, classCache);
    }

    @Override
    public void writeByteArray(byte[] arr) {
        // Prefixes the array with its length, and writes -1 in place of a length when the array is
        // null.
        if (arr != null) {
            parcel.writeInt(arr.length);
            parcel.writeByteArray(arr);
        } else {
            parcel.writeInt(-1);
        }
    }

    @Override
    public int readInt() {
        return parcel.readInt();
    }

    @Override
    public String readString() {
        return parcel.readString();
    }


    /**
     * Position of the next unread field header. seekField moves it forward by each field's stored
     * length.
     */
    public int cursor = 0;
    public int lastKey = -1;

    // Walks the field headers (length, id) until the requested field id is reached.
    @Override
    public boolean seekField(int key) {
        while (cursor < endPosition) {
            if (lastKey == key)
                return true;
            // Stops early once the last key read sorts after the wanted key as decimal text. For
            // example, "9" sorts after "12".
            if (String.valueOf(lastKey).compareTo(String.valueOf(key)) > 0)
                return false;
            // Leaves the parcel positioned just after the key, so a match is followed directly by
            // the field body.
            parcel.setDataPosition(cursor);
            int currentLength = parcel.readInt();
            lastKey = parcel.readInt();
            // The stored length includes the 8-byte header, so the cursor lands on the next
            // header.
            cursor += currentLength;
        }
        return lastKey == key;
    }

    @Override
    public void startField(int key) {
        // The previous field's length must be filled in before this header is written.
        closeField();
        currentItem = key;
        positions.put(key, parcel.dataPosition());
        // Placeholder length, replaced by closeField.
        parcel.writeInt(0);
        parcel.writeInt(key);
    }

    // Back-fills the length of the field that is being written.
    @Override
    public void closeField() {
        if (currentItem >= 0) {
            int fieldStart = positions.get(currentItem);
            int fieldEnd = parcel.dataPosition();
            parcel.setDataPosition(fieldStart);
            // The length counts from the header start. For a header at 100 followed by one int,
            // the position is 112 and the length written is 12.
            parcel.writeInt(fieldEnd - fieldStart);
            parcel.setDataPosition(fieldEnd);
        }
    }
}
