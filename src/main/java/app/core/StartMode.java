/*
 * Lists four start modes; values() returns them in declaration order.
 */
package app.core;

public enum StartMode {
   DEFAULT,
   LAZY,
   ATOMIC,
   UNDISPATCHED;
}
