package gnu.expr;

import gnu.mapping.CallContext;
import gnu.mapping.WrongType;

/**
 * Stand-in for Kawa's ModuleMethod: a procedure of a compiled module, known to its frame by its
 * selector. Applying it runs the frame's match for the number of arguments, which checks their
 * types and stores them, then the frame's apply with what the match stored.
 */
public class ModuleMethod {
    public final ModuleBody module;
    public final int selector;
    public final String name;

    public ModuleMethod(ModuleBody module, int selector, String name) {
        this.module = module;
        this.selector = selector;
        this.name = name;
    }

    public Object apply(Object... args) throws Throwable {
        CallContext context = new CallContext();
        // Three arguments go to matchN and applyN here; Kawa has match3 and apply3 for them.
        int code = switch (args.length) {
            case 0 -> module.match0(this, context);
            case 1 -> module.match1(this, args[0], context);
            case 2 -> module.match2(this, args[0], args[1], context);
            case 4 -> module.match4(this, args[0], args[1], args[2], args[3], context);
            default -> module.matchN(this, args, context);
        };
        if (code == ModuleBody.NO_MATCH)
            throw new IllegalArgumentException("wrong number of arguments (" + args.length + ") to " + name);
        if (code < 0) {
            // The low bits of a refusal give the 1-based position of the argument of the wrong type.
            int position = code & 0xffff;
            throw new WrongType(null, name, position, args[position - 1]);
        }
        return switch (context.pc) {
            case 0 -> module.apply0(context.proc);
            case 1 -> module.apply1(context.proc, context.value1);
            case 2 -> module.apply2(context.proc, context.value1, context.value2);
            case 4 -> module.apply4(context.proc, context.value1, context.value2, context.value3, context.value4);
            default -> module.applyN(context.proc, context.values);
        };
    }
}
