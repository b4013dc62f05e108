package gnu.mapping;

/** Stand-in for Kawa's Values: here only `empty`, the result of a procedure that returns nothing. */
public final class Values {
    public static final Values empty = new Values();

    private Values() {
    }
}
