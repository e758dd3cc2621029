/*
 * Declares a serializer that stores values as fields keyed by int ids and reads one back once
 * seekField has found its id, leaving the storage to subclasses. The three name-keyed caches of
 * reflected methods and classes come in through the constructor and are stored as given, so
 * writers made by child() can reuse one set.
 */
package app.parcel;

import b.d.a_2;

import java.lang.reflect.Method;

/** Writes and reads fields by id; the caches are shared with the writers of nested values. */
public abstract class BaseWriter {
    public final a_2<String, Method> writeCache;
    public final a_2<String, Method> readCache;
    public final a_2<String, Class> classCache;

    public BaseWriter(a_2<String, Method> writeCache, a_2<String, Method> readCache,
                      a_2<String, Class> classCache) {
        this.writeCache = writeCache;
        this.readCache = readCache;
        this.classCache = classCache;
    }

    /** A writer for a nested value. */
    public abstract BaseWriter child();

    public abstract void writeByteArray(byte[] arr);

    public abstract int readInt();

    public abstract String readString();

    /** Moves to the field with this id; false when there is none. */
    public abstract boolean seekField(int key);

    public abstract void startField(int key);

    public abstract void closeField();
}
