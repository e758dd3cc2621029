package b.d;

import java.util.HashMap;

/** Stand-in for the collection library's array map. */
public class a_2<K, V> extends HashMap<K, V> {}
