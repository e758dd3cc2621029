package c.c.a.a.c;

/** Stand-in for the Cast framework's launch options. */
public class f {}
