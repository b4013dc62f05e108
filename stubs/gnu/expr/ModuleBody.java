package gnu.expr;

import gnu.mapping.CallContext;

/**
 * Stand-in for Kawa's ModuleBody: the base of a compiled module's dispatch frame. A frame
 * overrides the matchN and applyN methods for the selectors it handles; these defaults answer
 * every other selector.
 */
public abstract class ModuleBody {
    /** The match code for a procedure that the frame does not take with that many arguments. */
    public static final int NO_MATCH = -983040;

    public int match0(ModuleMethod proc, CallContext context) {
        return NO_MATCH;
    }

    public int match1(ModuleMethod proc, Object value1, CallContext context) {
        return NO_MATCH;
    }

    public int match2(ModuleMethod proc, Object value1, Object value2, CallContext context) {
        return NO_MATCH;
    }

    public int match4(ModuleMethod proc, Object value1, Object value2, Object value3, Object value4, CallContext context) {
        return NO_MATCH;
    }

    public int matchN(ModuleMethod proc, Object[] values, CallContext context) {
        return NO_MATCH;
    }

    public Object apply0(ModuleMethod method) throws Throwable {
        throw notApplicable(method);
    }

    public Object apply1(ModuleMethod method, Object arg) throws Throwable {
        throw notApplicable(method);
    }

    public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable {
        throw notApplicable(method);
    }

    public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
        throw notApplicable(method);
    }

    public Object applyN(ModuleMethod method, Object[] args) throws Throwable {
        throw notApplicable(method);
    }

    private static IllegalArgumentException notApplicable(ModuleMethod method) {
        return new IllegalArgumentException("wrong number of arguments to " + method.name);
    }
}
