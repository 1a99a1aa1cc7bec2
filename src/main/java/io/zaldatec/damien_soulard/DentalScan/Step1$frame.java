/*
 * Routes calls to the Step1 form's procedures, picking the target by the numeric selector carried
 * on each ModuleMethod and by how many arguments the call has. Each matchN method checks the
 * argument types for a selector and, if they fit, stores the arguments, the procedure and the
 * argument count in the CallContext. The matching applyN method casts the arguments and forwards
 * them to the shared Step1 instance in $main, or to a static Step1 method. Selectors not handled
 * here fall through to the ModuleBody superclass.
 */
package io.zaldatec.damien_soulard.DentalScan;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

/**
 * Dispatches the module procedures of the Step1 form by their selector.
 */
public class Step1$frame extends ModuleBody {
  /**
   * Target for every instance-method selector; it must be set before any apply method runs such a
   * selector, or the call fails with a NullPointerException.
   */
  Step1 $main;

  /**
   * Handles one-argument calls; selectors 4 and 6 need a Symbol, and the rest pass the raw object
   * on.
   */
  public Object apply1(ModuleMethod moduleMethod, Object object) {
    try {
      switch (moduleMethod.selector) {
        case 4: {
          Symbol symbol;
          try {
            symbol = (Symbol) object;
          } catch (ClassCastException e) {
            throw new WrongType(e, "lookup-in-form-environment", 1, object);
          }
          // Selector 4 also appears in apply2, where the same lookup takes a second argument.
          return this.$main.lookupInFormEnvironment(symbol);
        }
        case 6: {
          Symbol symbol;
          try {
            symbol = (Symbol) object;
          } catch (ClassCastException e) {
            throw new WrongType(e, "is-bound-in-form-environment", 1, object);
          }
          // Maps the Java boolean onto the shared Boolean.TRUE or Boolean.FALSE objects.
          return this.$main.isBoundInFormEnvironment(symbol)?Boolean.TRUE:Boolean.FALSE;
        }
        // Procedures with no useful result return Values.empty rather than null.
        case 11: this.$main.addToFormDoAfterCreation(object);return Values.empty;
        case 2: this.$main.androidLogForm(object);return Values.empty;
        case 13: this.$main.processException(object);return Values.empty;
        case 1: return this.$main.getSimpleName(object);
        case 12: this.$main.sendError(object);return Values.empty;
      }
      // Unknown selectors go to ModuleBody, so a selector only handled in another arity is still
      // reported by the superclass.
      return super.apply1(moduleMethod, object);
    } catch (Throwable throwable) {
      // Any Throwable, including the WrongType errors above, leaves unchanged through rethrow, so
      // this method needs no throws clause.
      throw rethrow(throwable);
    }
  }

  /**
   * Matching stores the argument and sets pc to 1, the argument count, before apply1 reads it
   * back; a return of 0 means accepted.
   */
  public int match1(ModuleMethod moduleMethod, Object object, CallContext callContext) {
    switch (moduleMethod.selector) {
      case 1:
      case 2:
      case 11:
      case 12:
      // Selectors 1, 2, 11, 12 and 13 take any object, so they never fail here.
      case 13: callContext.value1 = object;
      callContext.proc = moduleMethod;
      callContext.pc = 1;
      return 0;
      case 4: 
      // Selectors 4 and 6 accept only a Symbol, which is the type apply1 casts to.
      case 6: if (object instanceof Symbol) {
        callContext.value1 = object;
        callContext.proc = moduleMethod;
        callContext.pc = 1;
        return 0;
      }
      // Rejection code for a bad first argument; the other match methods use -786430, -786429 and
      // -786428 for the second, third and fourth arguments.
      return -786431;
    }
    return super.match1(moduleMethod, object, callContext);
  }

  /**
   * Two-argument calls; only selectors 4, 3 and 7 type-check the first argument, and none check
   * the second.
   */
  public Object apply2(ModuleMethod moduleMethod, Object object, Object object2) {
    try {
      switch (moduleMethod.selector) {
        case 4: {
          Symbol symbol;
          try {
            symbol = (Symbol) object;
          } catch (ClassCastException e) {
            throw new WrongType(e, "lookup-in-form-environment", 1, object);
          }
          return this.$main.lookupInFormEnvironment(symbol, object2);
        }
        case 3: {
          Symbol symbol;
          try {
            symbol = (Symbol) object;
          } catch (ClassCastException e) {
            throw new WrongType(e, "add-to-form-environment", 1, object);
          }
          this.$main.addToFormEnvironment(symbol, object2);return Values.empty;
        }
        // Selectors 10, 16 and 8 forward both arguments uncast.
        case 10: this.$main.addToGlobalVars(object, object2);return Values.empty;
        case 16: return this.$main.lookupHandler(object, object2);
        case 8: this.$main.addToEvents(object, object2);return Values.empty;
        case 7: {
          Symbol symbol;
          try {
            symbol = (Symbol) object;
          } catch (ClassCastException e) {
            throw new WrongType(e, "add-to-global-var-environment", 1, object);
          }
          this.$main.addToGlobalVarEnvironment(symbol, object2);return Values.empty;
        }
      }
      return super.apply2(moduleMethod, object, object2);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  /**
   * Mirrors apply2: the Symbol check covers only the first argument, and pc becomes 2.
   */
  public int match2(ModuleMethod moduleMethod, Object object, Object object2, CallContext callContext) {
    switch (moduleMethod.selector) {
      case 4: 
      case 3: 
      case 7: if (object instanceof Symbol) {
        callContext.value1 = object;
        callContext.value2 = object2;
        callContext.proc = moduleMethod;
        callContext.pc = 2;
        return 0;
      }
      return -786431;
      case 10: 
      case 16: 
      case 8: 
        callContext.value1 = object;
        callContext.value2 = object2;
        callContext.proc = moduleMethod;
        callContext.pc = 2;
        return 0;
    }
    return super.match2(moduleMethod, object, object2, callContext);
  }

  /**
   * Four-argument calls; each failed cast names its argument position (1 to 4) in the WrongType
   * error.
   */
  public Object apply4(ModuleMethod moduleMethod, Object object, Object object2, Object object3, Object object4) {
    try {
      switch (moduleMethod.selector) {
        case 15: {
          Component component;
          try {
            component = (Component) object;
          } catch (ClassCastException e) {
            throw new WrongType(e, "dispatchGenericEvent", 1, object);
          }
          String eventName;
          try {
            eventName = (String) object2;
          } catch (ClassCastException e) {
            throw new WrongType(e, "dispatchGenericEvent", 2, object2);
          }
          Object[] args;
          try {
            args = (Object[]) object4;
          } catch (ClassCastException e) {
            throw new WrongType(e, "dispatchGenericEvent", 4, object4);
          }
          // Any third argument other than Boolean.FALSE counts as true, so null or the integer 0
          // both give true.
          this.$main.dispatchGenericEvent(component, eventName, object3 != Boolean.FALSE, args);return Values.empty;
        }
        case 14: {
          Component component;
          try {
            component = (Component) object;
          } catch (ClassCastException e) {
            throw new WrongType(e, "dispatchEvent", 1, object);
          }
          String componentName;
          try {
            componentName = (String) object2;
          } catch (ClassCastException e) {
            throw new WrongType(e, "dispatchEvent", 2, object2);
          }
          String eventName;
          try {
            eventName = (String) object3;
          } catch (ClassCastException e) {
            throw new WrongType(e, "dispatchEvent", 3, object3);
          }
          Object[] args;
          try {
            args = (Object[]) object4;
          } catch (ClassCastException e) {
            throw new WrongType(e, "dispatchEvent", 4, object4);
          }
          return this.$main.dispatchEvent(component, componentName, eventName, args)?Boolean.TRUE:Boolean.FALSE;
        }
        // Selector 9 passes all four arguments on without casting them.
        case 9: this.$main.addToComponents(object, object2, object3, object4);return Values.empty;
      }
      return super.apply4(moduleMethod, object, object2, object3, object4);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  /**
   * Checks arguments in order and stops at the first mismatch. By then value1 and value2 may
   * already hold earlier arguments, so a failed match can leave a partly filled CallContext.
   */
  public int match4(ModuleMethod moduleMethod, Object object, Object object2, Object object3, Object object4, CallContext callContext) {
    int n = moduleMethod.selector;
    if (n == 9) {
      callContext.value1 = object;
      callContext.value2 = object2;
      callContext.value3 = object3;
      callContext.value4 = object4;
      callContext.proc = moduleMethod;
      callContext.pc = 4;
      return 0;
    }
    if (n == 15) {
      // For selector 15 the third argument is not checked, matching apply4, which turns it into a
      // boolean instead of casting it.
      if (!(object instanceof Component)) {
        return -786431;
      }
      callContext.value1 = object;
      if (!(object2 instanceof String)) {
        return -786430;
      }
      callContext.value2 = object2;
      callContext.value3 = object3;
      if (object4 instanceof Object[]) {
        callContext.value4 = object4;
        callContext.proc = moduleMethod;
        callContext.pc = 4;
        return 0;
      }
      return -786428;
    }
    // Selector 14 checks all four arguments, first to fourth, in the same order as the casts in
    // apply4.
    if (n == 14) {
      if (!(object instanceof Component)) {
        return -786431;
      }
      callContext.value1 = object;
      if (!(object2 instanceof String)) {
        return -786430;
      }
      callContext.value2 = object2;
      if (!(object3 instanceof String)) {
        return -786429;
      }
      callContext.value3 = object3;
      if (!(object4 instanceof Object[])) {
        return -786428;
      }
      callContext.value4 = object4;
      callContext.proc = moduleMethod;
      callContext.pc = 4;
      return 0;
    }
    return super.match4(moduleMethod, object, object2, object3, object4, callContext);
  }

  /**
   * Zero-argument calls; most return static values from Step1, while the Click handlers,
   * Step1$Initialize and $define run on $main. Unlike the other apply methods, it lets throwables
   * escape through its throws clause instead of wrapping them.
   */
  public Object apply0(ModuleMethod moduleMethod) throws Throwable {
    switch (moduleMethod.selector) {
      case 19: return Step1.buttonSelectedColor();
      case 25: return Step1.setScreenProperties();
      case 20: return Step1.button1Selected();
      case 36: return Step1.label3PropsNonRepl();
      case 60: return Step1.space4PropsNonRepl();
      case 53: return this.$main.Button3$Click();
      case 48: return Step1.button2Props();
      case 55: return Step1.verticalArrangement2PropsNonRepl();
      case 31: return Step1.label2Props();
      case 17: return Step1.nullValue();
      // $define runs on the form instance and gives Values.empty as its result.
      case 18: this.$main.$define();return Values.empty;
      case 23: return Step1.button3Selected();
      case 39: return Step1.verticalArrangement4Props();
      case 52: return Step1.button3PropsNonRepl();
      case 41: return Step1.space3Props();
      case 24: return Step1.textColor();
      case 44: return Step1.space5PropsNonRepl();
      case 49: return Step1.button2PropsNonRepl();
      case 22: return Step1.notSelectedColor();
      case 46: return Step1.button1PropsNonRepl();
      case 26: return this.$main.Step1$Initialize();
      case 56: return Step1.button4Props();
      case 42: return Step1.space3PropsNonRepl();
      case 58: return this.$main.Button4$Click();
      case 50: return this.$main.Button2$Click();
      case 35: return Step1.label3Props();
      case 57: return Step1.button4PropsNonRepl();
      case 21: return Step1.button2Selected();
      case 59: return Step1.space4Props();
      case 43: return Step1.space5Props();
      case 54: return Step1.verticalArrangement2Props();
      case 29: return Step1.verticalArrangement3Props();
      case 30: return Step1.verticalArrangement3PropsNonRepl();
      case 34: return Step1.space1PropsNonRepl();
      case 27: return Step1.verticalArrangement1Props();
      case 45: return Step1.button1Props();
      case 33: return Step1.space1Props();
      case 47: return this.$main.Button1$Click();
      case 40: return Step1.verticalArrangement4PropsNonRepl();
      case 51: return Step1.button3Props();
      case 38: return Step1.space2PropsNonRepl();
      case 32: return Step1.label2PropsNonRepl();
      case 28: return Step1.verticalArrangement1PropsNonRepl();
      case 37: return Step1.space2Props();
    }
    return super.apply0(moduleMethod);
  }

  /**
   * Each selector from 17 to 60 is a zero-argument procedure, so matching only records the
   * procedure and sets pc to 0.
   */
  public int match0(ModuleMethod moduleMethod, CallContext callContext) {
    switch (moduleMethod.selector) {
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
      case 43: 
      case 44: 
      case 45: 
      case 46: 
      case 47: 
      case 48: 
      case 49: 
      case 50: 
      case 51: 
      case 52: 
      case 53: 
      case 54: 
      case 55: 
      case 56: 
      case 57: 
      case 58: 
      case 59: 
      case 60: 
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
    }
    return super.match0(moduleMethod, callContext);
  }

  // Rethrows any throwable unchanged without having to declare it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // Because of type erasure the cast to T is not checked at run time, so the original throwable
    // escapes with its own type. The RuntimeException return type lets callers write throw
    // rethrow(...) so the compiler sees that the branch ends there.
    throw (T) thrown;
  }
}
