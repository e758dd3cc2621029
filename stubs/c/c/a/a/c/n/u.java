package c.c.a.a.c.n;

/** Stand-in for the Cast framework's session provider. */
public abstract class u {}
