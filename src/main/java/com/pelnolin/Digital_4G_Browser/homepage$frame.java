/*
 * Routes calls from the Kawa runtime into the homepage form. Each ModuleMethod carries a selector
 * number. A match method checks the arguments and stores them in a CallContext, then the apply
 * method of the same arity switches on that selector to run the matching homepage member.
 * Selectors without a case here fall through to ModuleBody. Instance members run on the shared
 * $main form, while lambda selectors call static homepage methods. Selector 3 sits in both the
 * one- and two-argument tables, so the argument count picks which lookupInFormEnvironment overload
 * runs.
 */
package com.pelnolin.Digital_4G_Browser;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

// Dispatches the form's compiled procedures by their selector number.
public class homepage$frame extends ModuleBody
{
  /**
   * Form instance that receives every non-static call here. It must be set before any selector
   * that uses it runs, or those cases throw NullPointerException.
   */
  homepage $main;

  @Override
  public Object apply0(ModuleMethod method) throws Throwable
  {
    Object result;
    // Every selector in this table takes no arguments: 15 to 42, 46 and 47. Selectors 43 and 44
    // take one argument and 45 takes five, so they live in apply1 and applyN.
    switch (method.selector)
    {
    case 15:
      result = homepage.lambda2();
      break;
    case 16:
      // $define has no result, so the call reports Values.empty, as every void call in this class
      // does.
      this.$main.$define();
      result = Values.empty;
      break;
    case 17:
      result = homepage.lambda3();
      break;
    case 18:
      result = this.$main.homepage$Initialize();
      break;
    case 19:
      result = this.$main.homepage$BackPressed();
      break;
    case 20:
      result = homepage.lambda4();
      break;
    case 21:
      result = homepage.lambda5();
      break;
    case 22:
      result = homepage.lambda6();
      break;
    case 23:
      result = homepage.lambda7();
      break;
    case 24:
      result = homepage.lambda8();
      break;
    case 25:
      result = homepage.lambda9();
      break;
    case 26:
      result = homepage.lambda10();
      break;
    case 27:
      result = homepage.lambda11();
      break;
    case 28:
      result = this.$main.Back$Click();
      break;
    case 29:
      result = homepage.lambda12();
      break;
    case 30:
      result = homepage.lambda13();
      break;
    case 31:
      result = homepage.lambda14();
      break;
    case 32:
      result = homepage.lambda15();
      break;
    case 33:
      result = this.$main.Home$Click();
      break;
    case 34:
      result = homepage.lambda16();
      break;
    case 35:
      result = homepage.lambda17();
      break;
    case 36:
      result = homepage.lambda18();
      break;
    case 37:
      result = homepage.lambda19();
      break;
    case 38:
      result = this.$main.Next$Click();
      break;
    case 39:
      result = homepage.lambda20();
      break;
    case 40:
      result = homepage.lambda21();
      break;
    case 41:
      result = homepage.lambda22();
      break;
    case 42:
      result = homepage.lambda23();
      break;
    case 46:
      result = homepage.lambda24();
      break;
    case 47:
      result = homepage.lambda25();
      break;
    default:
      // ModuleBody handles any selector not listed in this switch.
      result = super.apply0(method);
      break;
    }
    return result;
  }

  @Override
  public Object apply1(ModuleMethod method, Object arg) throws Throwable
  {
    Object result;
    switch (method.selector)
    {
    case 1:
      this.$main.androidLogForm(arg);
      result = Values.empty;
      break;
    case 3:
    {
      Symbol symbol;
      // A cast failure is rethrown as WrongType naming the Scheme procedure and argument position
      // 1, so the runtime reports an argument error rather than a bare ClassCastException.
      try
      {
        symbol = (Symbol)arg;
      }
      catch (ClassCastException castException)
      {
        throw new WrongType(castException, "lookup-in-form-environment", 1, arg);
      }
      result = this.$main.lookupInFormEnvironment(symbol);
      break;
    }
    case 5:
    {
      Symbol symbol;
      try
      {
        symbol = (Symbol)arg;
      }
      catch (ClassCastException castException)
      {
        throw new WrongType(castException, "is-bound-in-form-environment", 1, arg);
      }
      // The Java boolean is boxed into Boolean.TRUE or Boolean.FALSE because apply methods must
      // return an Object.
      if (this.$main.isBoundInFormEnvironment(symbol))
        result = Boolean.TRUE;
      else
        result = Boolean.FALSE;
      break;
    }
    case 10:
      this.$main.addToFormDoAfterCreation(arg);
      result = Values.empty;
      break;
    case 11:
      this.$main.sendError(arg);
      result = Values.empty;
      break;
    case 12:
      this.$main.processException(arg);
      result = Values.empty;
      break;
    case 43:
      // Web viewer events 43 and 44 pass their single argument straight through and return the
      // handler's own result.
      result = this.$main.ExtendedWebViewer1$OnLoadingFinished(arg);
      break;
    case 44:
      result = this.$main.ExtendedWebViewer1$OnProgressChanged(arg);
      break;
    default:
      result = super.apply1(method, arg);
      break;
    }
    return result;
  }

  @Override
  public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable
  {
    Object result;
    switch (method.selector)
    {
    case 2:
    {
      Symbol symbol;
      try
      {
        symbol = (Symbol)arg1;
      }
      catch (ClassCastException castException)
      {
        throw new WrongType(castException, "add-to-form-environment", 1, arg1);
      }
      this.$main.addToFormEnvironment(symbol, arg2);
      result = Values.empty;
      break;
    }
    case 3:
    {
      Symbol symbol;
      try
      {
        symbol = (Symbol)arg1;
      }
      catch (ClassCastException castException)
      {
        throw new WrongType(castException, "lookup-in-form-environment", 1, arg1);
      }
      // Same procedure as selector 3 in apply1, but here the second argument goes to the
      // two-parameter lookupInFormEnvironment overload.
      result = this.$main.lookupInFormEnvironment(symbol, arg2);
      break;
    }
    case 6:
    {
      Symbol symbol;
      try
      {
        symbol = (Symbol)arg1;
      }
      catch (ClassCastException castException)
      {
        throw new WrongType(castException, "add-to-global-var-environment", 1, arg1);
      }
      this.$main.addToGlobalVarEnvironment(symbol, arg2);
      result = Values.empty;
      break;
    }
    case 7:
      // addToEvents, addToGlobalVars and lookupHandler take untyped arguments, so no cast is done
      // before these calls.
      this.$main.addToEvents(arg1, arg2);
      result = Values.empty;
      break;
    case 9:
      this.$main.addToGlobalVars(arg1, arg2);
      result = Values.empty;
      break;
    case 14:
      result = this.$main.lookupHandler(arg1, arg2);
      break;
    default:
      result = super.apply2(method, arg1, arg2);
      break;
    }
    return result;
  }

  @Override
  public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable
  {
    Object result;
    switch (method.selector)
    {
    case 8:
      // addToComponents receives all four arguments uncast.
      this.$main.addToComponents(arg1, arg2, arg3, arg4);
      result = Values.empty;
      break;
    case 13:
    {
      Component component;
      // The four arguments are cast in order. The first failure is reported with its own position,
      // 1 through 4, in the WrongType.
      try
      {
        component = (Component)arg1;
      }
      catch (ClassCastException castException)
      {
        throw new WrongType(castException, "dispatchEvent", 1, arg1);
      }
      String componentName;
      try
      {
        componentName = (String)arg2;
      }
      catch (ClassCastException castException)
      {
        throw new WrongType(castException, "dispatchEvent", 2, arg2);
      }
      String eventName;
      try
      {
        eventName = (String)arg3;
      }
      catch (ClassCastException castException)
      {
        throw new WrongType(castException, "dispatchEvent", 3, arg3);
      }
      Object[] eventArgs;
      try
      {
        eventArgs = (Object[])arg4;
      }
      catch (ClassCastException castException)
      {
        throw new WrongType(castException, "dispatchEvent", 4, arg4);
      }
      if (this.$main.dispatchEvent(component, componentName, eventName, eventArgs))
        result = Boolean.TRUE;
      else
        result = Boolean.FALSE;
      break;
    }
    default:
      result = super.apply4(method, arg1, arg2, arg3, arg4);
      break;
    }
    return result;
  }

  @Override
  public Object applyN(ModuleMethod method, Object[] args) throws Throwable
  {
    Object result;
    switch (method.selector)
    {
    case 45:
      // Reads exactly five elements of args. An array shorter than five throws
      // ArrayIndexOutOfBoundsException, and any extra elements are ignored.
      result = this.$main.ExtendedWebViewer1$OnDownloadNeeded(args[0], args[1], args[2], args[3], args[4]);
      break;
    default:
      result = super.applyN(method, args);
      break;
    }
    return result;
  }

  @Override
  public int match0(ModuleMethod proc, CallContext context)
  {
    // A result of 0 tells the caller the match succeeded and the call state is now held in
    // context.
    int result = 0;
    switch (proc.selector)
    {
    case 15:
    case 16:
    case 17:
    case 18:
    case 19:
    case 20:
    case 21:
    case 22:
    case 23:
    case 24:
    case 25:
    case 26:
    case 27:
    case 28:
    case 29:
    case 30:
    case 31:
    case 32:
    case 33:
    case 34:
    case 35:
    case 36:
    case 37:
    case 38:
    case 39:
    case 40:
    case 41:
    case 42:
    case 46:
    case 47:
      // There are no arguments to save, so only the procedure and an argument count of zero are
      // recorded.
      context.proc = proc;
      context.pc = 0;
      break;
    default:
      result = super.match0(proc, context);
      break;
    }
    return result;
  }

  @Override
  public int match1(ModuleMethod proc, Object value1, CallContext context)
  {
    int result = 0;
    switch (proc.selector)
    {
    case 3:
    case 5:
      if (!(value1 instanceof Symbol))
      {
        // A non-Symbol is refused with a nonzero code instead of being stored, so the call fails
        // at match time.
        result = -786431;
        break;
      }
      context.value1 = value1;
      context.proc = proc;
      context.pc = 1;
      break;
    case 12:
      // Unlike selectors 3 and 5, selector 12 requires the argument to be a homepage instance.
      if (!(value1 instanceof homepage))
      {
        result = -786431;
        break;
      }
      context.value1 = value1;
      context.proc = proc;
      context.pc = 1;
      break;
    case 1:
    case 10:
    case 11:
    case 43:
    case 44:
      // These selectors accept any object, so the value is stored unchecked.
      context.value1 = value1;
      context.proc = proc;
      context.pc = 1;
      break;
    default:
      result = super.match1(proc, value1, context);
      break;
    }
    return result;
  }

  @Override
  public int match2(ModuleMethod proc, Object value1, Object value2, CallContext context)
  {
    int result = 0;
    switch (proc.selector)
    {
    case 2:
    case 3:
    case 6:
      if (!(value1 instanceof Symbol))
      {
        result = -786431;
        break;
      }
      context.value1 = value1;
      context.value2 = value2;
      context.proc = proc;
      // pc holds the number of stored arguments, which is 0, 1, 2, 4 or 5 across the match methods
      // in this class.
      context.pc = 2;
      break;
    case 7:
    case 9:
    case 14:
      context.value1 = value1;
      context.value2 = value2;
      context.proc = proc;
      context.pc = 2;
      break;
    default:
      result = super.match2(proc, value1, value2, context);
      break;
    }
    return result;
  }

  @Override
  public int match4(ModuleMethod proc, Object value1, Object value2, Object value3, Object value4, CallContext context)
  {
    int result = 0;
    switch (proc.selector)
    {
    case 8:
      context.value1 = value1;
      context.value2 = value2;
      context.value3 = value3;
      context.value4 = value4;
      context.proc = proc;
      context.pc = 4;
      break;
    case 13:
      // Checks run argument by argument and stop at the first mismatch, with a different nonzero
      // result for each position. For example, a valid first argument followed by a non-Component
      // second sets context.value1 but returns the second-position code, leaving proc and pc
      // unset.
      if (value1 instanceof homepage)
      {
        context.value1 = value1;
        if (value2 instanceof Component)
        {
          context.value2 = value2;
          if (value3 instanceof String)
          {
            context.value3 = value3;
            if (value4 instanceof String)
            {
              context.value4 = value4;
              context.proc = proc;
              context.pc = 4;
            }
            else
            {
              result = -786428;
            }
          }
          else
          {
            result = -786429;
          }
        }
        else
        {
          result = -786430;
        }
      }
      else
        result = -786431;
      break;
    default:
      result = super.match4(proc, value1, value2, value3, value4, context);
      break;
    }
    return result;
  }

  @Override
  public int matchN(ModuleMethod proc, Object[] values, CallContext context)
  {
    int result;
    switch (proc.selector)
    {
    case 45:
      // The whole array is kept as is and its length is not checked here, so applyN case 45 relies
      // on it holding at least five entries.
      context.values = values;
      context.proc = proc;
      context.pc = 5;
      result = 0;
      break;
    default:
      result = super.matchN(proc, values, context);
      break;
    }
    return result;
  }
}
