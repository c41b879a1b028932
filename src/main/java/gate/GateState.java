/*
 * Enum with two values: Closed and Open.
 */
package gate;

public enum GateState{
    /**
     * Declaration order gives Closed ordinal 0 and Open ordinal 1.
     */
    Closed, Open;
}
