/*
 * Routes calls on Kawa ModuleMethod objects to the Facebook form. Each applyN method switches on
 * the method's selector number and either forwards its arguments to an instance method of the
 * $main form or calls a static Facebook lambda. The matching matchN method decides whether a call
 * with that many arguments is accepted. When it accepts, it parks the arguments in the CallContext
 * value slots, records the procedure and the argument count in pc, and returns 0; otherwise it
 * returns a negative code. Selectors a switch does not list fall through to ModuleBody, and $main,
 * the only state, must be set before any selector that dereferences it is applied.
 */
package com.pelnolin.Digital_4G_Browser;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

/**
 * Each selector number ties one ModuleMethod to one target, so the matchN and applyN of the same
 * arity must list the same selectors; a selector present in only one of the pair falls to the
 * superclass in the other.
 */
public class Facebook$frame extends ModuleBody {

    /**
     * Form instance that every instance-method case forwards to. If it is null, those cases throw
     * NullPointerException, while the static lambda cases in apply0 still run because they never
     * touch it.
     */
    Facebook $main;

    /**
     * Four-argument dispatch. Selector 8 hands all four values to addToComponents unchecked and
     * answers Values.empty, the no-value result; selector 13 casts each argument before calling
     * dispatchEvent.
     */
    @Override
    public Object apply4(ModuleMethod moduleMethod, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
        switch (moduleMethod.selector) {
            case 8:
                this.$main.addToComponents(arg1, arg2, arg3, arg4);
                return Values.empty;
            case 13: {
                Component component;
                try {
                    // Casting null never throws, so a null argument passes every cast in this
                    // block and reaches dispatchEvent as null.
                    component = (Component) arg1;
                } catch (ClassCastException e) {
                    // Each cast has its own try block so the WrongType names dispatchEvent and the
                    // 1-based position of the bad argument; for example, a non-String third
                    // argument reports position 3, and the first bad argument in order is the one
                    // reported.
                    throw new WrongType(e, "dispatchEvent", 1, arg1);
                }
                String componentName;
                try {
                    componentName = (String) arg2;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchEvent", 2, arg2);
                }
                String eventName;
                try {
                    eventName = (String) arg3;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchEvent", 3, arg3);
                }
                Object[] args;
                try {
                    // The last argument must already be an Object[]; any other object fails here
                    // with position 4 rather than being wrapped into an array.
                    args = (Object[]) arg4;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchEvent", 4, arg4);
                }
                // The primitive result is mapped onto the shared Boolean constants instead of
                // allocating a new Boolean.
                return this.$main.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
            }
            default:
                return super.apply4(moduleMethod, arg1, arg2, arg3, arg4);
        }
    }

    /**
     * Accepts or rejects a four-argument call before apply4 runs; on acceptance it fills value1 to
     * value4, records the procedure, sets pc to 4 as the argument count and returns 0.
     */
    @Override
    public int match4(ModuleMethod moduleMethod, Object arg1, Object arg2, Object arg3, Object arg4, CallContext callContext) {
        switch (moduleMethod.selector) {
            // Selector 8 takes any four values with no type tests, matching apply4, which casts
            // none of them.
            case 8:
                callContext.value1 = arg1;
                callContext.value2 = arg2;
                callContext.value3 = arg3;
                callContext.value4 = arg4;
                callContext.proc = moduleMethod;
                callContext.pc = 4;
                return 0;
            case 13:
                // Selector 13 tests the arguments in order and stops at the first failure,
                // returning a different negative code for each failing position; slots filled
                // before the failure are left written.
                if(arg1 instanceof Facebook)
                {
                    callContext.value1 = arg1;
                    if(arg2 instanceof Component)
                    {
                        callContext.value2 = arg2;
                        if(arg3 instanceof String)
                        {
                            callContext.value3 = arg3;
                            if(arg4 instanceof String)
                            {
                                callContext.value4 = arg4;
                                callContext.proc = moduleMethod;
                                callContext.pc = 4;
                                return 0;
                            }
                            return -786428;
                        }
                        return -786429;
                    }
                    return -786430;
                }
                return -786431;
            default:
                return super.match4(moduleMethod, arg1, arg2, arg3, arg4, callContext);
        }
    }

    /**
     * Two-argument dispatch. Selectors 2, 3 and 6 require a Symbol first and pass the second value
     * through untouched; 7, 9 and 14 forward both values with no casts.
     */
    @Override
    public Object apply2(ModuleMethod moduleMethod, Object arg1, Object arg2) throws Throwable {
        switch (moduleMethod.selector) {
            case 2: {
                Symbol symbol;
                try {
                    symbol = (Symbol) arg1;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "add-to-form-environment", 1, arg1);
                }
                this.$main.addToFormEnvironment(symbol, arg2);
                return Values.empty;
            }
            // Selector 3 also appears in apply1: here the second argument goes to the two-argument
            // lookupInFormEnvironment, while apply1 calls the one-argument form for the same
            // selector.
            case 3: {
                Symbol symbol;
                try {
                    symbol = (Symbol) arg1;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
                }
                // The lookup result is returned as is; unlike the add cases, this one does not
                // answer Values.empty.
                return this.$main.lookupInFormEnvironment(symbol, arg2);
            }
            case 6: {
                Symbol symbol;
                try {
                    symbol = (Symbol) arg1;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "add-to-global-var-environment", 1, arg1);
                }
                this.$main.addToGlobalVarEnvironment(symbol, arg2);
                return Values.empty;
            }
            // Selectors 7 and 9 forward without checks, matching match2, which accepts any pair
            // for them.
            case 7:
                this.$main.addToEvents(arg1, arg2);
                return Values.empty;
            case 9:
                this.$main.addToGlobalVars(arg1, arg2);
                return Values.empty;
            case 14:
                // Whatever lookupHandler returns, null included, becomes the call's result.
                return this.$main.lookupHandler(arg1, arg2);
            default:
                return super.apply2(moduleMethod, arg1, arg2);
        }
    }

    /**
     * Type tests here mirror the casts in apply2: only selectors 2, 3 and 6 test the first
     * argument for Symbol, so a wrong first argument is rejected with a negative code before the
     * cast is reached. Every accepted call sets pc to 2.
     */
    @Override
    public int match2(ModuleMethod moduleMethod, Object arg1, Object arg2, CallContext callContext) {
        switch (moduleMethod.selector) {
            case 2:
                if(arg1 instanceof Symbol)
                {
                    callContext.value1 = arg1;
                    callContext.value2 = arg2;
                    callContext.proc = moduleMethod;
                    callContext.pc = 2;
                    return 0;
                }
                return -786431;
            case 3:
                if(arg1 instanceof Symbol)
                {
                    callContext.value1 = arg1;
                    callContext.value2 = arg2;
                    callContext.proc = moduleMethod;
                    callContext.pc = 2;
                    return 0;
                }
                return -786431;
            case 6:
                if(arg1 instanceof Symbol)
                {
                    callContext.value1 = arg1;
                    callContext.value2 = arg2;
                    callContext.proc = moduleMethod;
                    callContext.pc = 2;
                    return 0;
                }
                return -786431;
            // Selectors 7, 9 and 14 accept any two values, including null.
            case 7:
                callContext.value1 = arg1;
                callContext.value2 = arg2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            case 9:
                callContext.value1 = arg1;
                callContext.value2 = arg2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            case 14:
                callContext.value1 = arg1;
                callContext.value2 = arg2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            default:
                return super.match2(moduleMethod, arg1, arg2, callContext);
        }
    }

    /**
     * One-argument dispatch. Selectors 1, 10, 11 and 12 call void form methods and answer
     * Values.empty; 3 and 5 cast to Symbol first; 44 returns its target's value.
     */
    @Override
    public Object apply1(ModuleMethod moduleMethod, Object obj) throws Throwable {
        switch (moduleMethod.selector) {
            case 1:
                this.$main.androidLogForm(obj);
                return Values.empty;
            case 3: {
                Symbol symbol;
                try {
                    symbol = (Symbol) obj;
                } catch (ClassCastException e) {
                    // The WrongType names the procedure lookup-in-form-environment and position 1,
                    // the same name apply2 uses for its selector-3 cast.
                    throw new WrongType(e, "lookup-in-form-environment", 1, obj);
                }
                return this.$main.lookupInFormEnvironment(symbol);
            }
            case 5: {
                Symbol symbol;
                try {
                    symbol = (Symbol) obj;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "is-bound-in-form-environment", 1, obj);
                }
                // The boolean from isBoundInFormEnvironment is mapped onto the shared Boolean
                // constants.
                return this.$main.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE;
            }
            case 10:
                this.$main.addToFormDoAfterCreation(obj);
                return Values.empty;
            case 11:
                this.$main.sendError(obj);
                return Values.empty;
            case 12:
                this.$main.processException(obj);
                return Values.empty;
            case 44:
                // The value returned by ExtendedWebViewer1$OnProgressChanged is passed straight
                // back to the caller.
                return this.$main.ExtendedWebViewer1$OnProgressChanged(obj);
            default:
                return super.apply1(moduleMethod, obj);
        }
    }

    /**
     * One-argument acceptance test that sets pc to 1 on success. Selectors 3 and 5 require a
     * Symbol, matching the casts in apply1; selector 12 requires a Facebook instance; selectors 1,
     * 10, 11 and 44 accept any value.
     */
    @Override
    public int match1(ModuleMethod moduleMethod, Object value1, CallContext callContext) {
        switch (moduleMethod.selector) {
            case 1:
                callContext.value1 = value1;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 3:
                if(value1 instanceof Symbol)
                {
                    callContext.value1 = value1;
                    callContext.proc = moduleMethod;
                    callContext.pc = 1;
                    return 0;
                }
                return -786431;
            case 5:
                if(value1 instanceof Symbol)
                {
                    callContext.value1 = value1;
                    callContext.proc = moduleMethod;
                    callContext.pc = 1;
                    return 0;
                }
                return -786431;
            case 10:
                callContext.value1 = value1;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 11:
                callContext.value1 = value1;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 12:
                // instanceof is false for null, so a null argument to selector 12 gets the
                // negative code rather than reaching apply1.
                if(value1 instanceof Facebook)
                {
                    callContext.value1 = value1;
                    callContext.proc = moduleMethod;
                    callContext.pc = 1;
                    return 0;
                }
                return -786431;
            case 44:
                callContext.value1 = value1;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            default:
                return super.match1(moduleMethod, value1, callContext);
        }
    }

    /**
     * Zero-argument dispatch. Most selectors call static Facebook.lambdaN methods, which need no
     * $main; 16, 18, 31, 36 and 41 call instance methods on $main.
     */
    @Override
    public Object apply0(ModuleMethod moduleMethod) throws Throwable {
        switch (moduleMethod.selector) {
            case 15:
                return Facebook.lambda2();
            case 16:
                // $define returns nothing, so this case answers Values.empty; every other case
                // here returns its callee's value.
                this.$main.$define();
                return Values.empty;
            case 17:
                return Facebook.lambda3();
            case 18:
                // Unlike the lambda cases, this one needs $main set, since it calls the instance
                // method Facebook$Initialize.
                return this.$main.Facebook$Initialize();
            case 19:
                return Facebook.lambda4();
            case 20:
                return Facebook.lambda5();
            case 21:
                return Facebook.lambda6();
            case 22:
                return Facebook.lambda7();
            case 23:
                return Facebook.lambda8();
            case 24:
                return Facebook.lambda9();
            case 25:
                return Facebook.lambda10();
            case 26:
                return Facebook.lambda11();
            case 27:
                return Facebook.lambda12();
            case 28:
                return Facebook.lambda13();
            case 29:
                return Facebook.lambda14();
            case 30:
                return Facebook.lambda15();
            case 31:
                return this.$main.Back$Click();
            case 32:
                return Facebook.lambda16();
            case 33:
                return Facebook.lambda17();
            case 34:
                return Facebook.lambda18();
            case 35:
                return Facebook.lambda19();
            case 36:
                return this.$main.Home$Click();
            case 37:
                return Facebook.lambda20();
            case 38:
                return Facebook.lambda21();
            case 39:
                return Facebook.lambda22();
            case 40:
                return Facebook.lambda23();
            case 41:
                return this.$main.Next$Click();
            case 42:
                return Facebook.lambda24();
            case 43:
                return Facebook.lambda25();
            default:
                return super.apply0(moduleMethod);
        }
    }

    /**
     * Every selector from 15 to 43 is accepted with nothing to check: the procedure is recorded,
     * pc is set to 0 and 0 is returned. This range must stay in step with apply0, which handles
     * exactly the same selectors.
     */
    @Override
    public int match0(ModuleMethod moduleMethod, CallContext callContext) {
        switch (moduleMethod.selector) {
            case 15:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 16:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 17:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 18:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 19:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 20:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 21:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 22:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 23:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 24:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 25:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 26:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 27:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 28:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 29:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 30:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 31:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 32:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 33:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 34:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 35:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 36:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 37:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 38:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 39:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 40:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 41:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 42:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 43:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            default:
                // Any other selector, including those handled only by apply1, apply2 or apply4, is
                // left to ModuleBody.
                return super.match0(moduleMethod, callContext);
        }
    }
}
