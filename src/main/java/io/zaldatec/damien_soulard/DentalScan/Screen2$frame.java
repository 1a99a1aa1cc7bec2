/*
 * Routes calls on the Screen2 form's ModuleMethod objects to the matching Screen2 methods, picking
 * the target by the method's integer selector. Each arity has two parts. A matchN method checks
 * argument types and, on success, stores the arguments, the procedure and the argument count in
 * the CallContext. An applyN method casts the arguments and invokes either an instance method
 * through $main or a static method on Screen2. Selectors not listed fall through to the ModuleBody
 * base versions.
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
 * Dispatches the module procedures of the Screen2 form by their selector.
 */
public class Screen2$frame extends ModuleBody {
  /**
   * Form whose methods the instance cases call. It must be set before the first dispatch; until
   * then each case that reaches this.$main throws NullPointerException.
   */
  Screen2 $main;
  /**
   * One-argument dispatch. Selectors 4 and 6 need a Symbol, and a failed cast becomes a WrongType
   * naming the Scheme procedure and argument position 1. Targets that return nothing give back
   * Values.empty. A Java boolean result is boxed to Boolean.TRUE or Boolean.FALSE for the Scheme
   * side.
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
          return this.$main.lookupInFormEnvironment(symbol);
        }
        case 6: {
          Symbol symbol;
          try {
            symbol = (Symbol) object;
          } catch (ClassCastException e) {
            throw new WrongType(e, "is-bound-in-form-environment", 1, object);
          }
          return this.$main.isBoundInFormEnvironment(symbol)?Boolean.TRUE:Boolean.FALSE;
        }
        case 11: this.$main.addToFormDoAfterCreation(object);return Values.empty;
        case 2: this.$main.androidLogForm(object);return Values.empty;
        case 13: this.$main.processException(object);return Values.empty;
        case 1: return this.$main.getSimpleName(object);
        case 12: this.$main.sendError(object);return Values.empty;
        case 42: return this.$main.Slider1$PositionChanged(object);
      }
      // Unlisted selectors are left to the base ModuleBody implementation.
      return super.apply1(moduleMethod, object);
    } catch (Throwable throwable) {
      // Every failure, checked or unchecked, leaves unchanged through rethrow instead of being
      // wrapped.
      throw rethrow(throwable);
    }
  }
  /**
   * Accepts or rejects a one-argument call before apply1 runs. On a match it records the argument,
   * the procedure and pc = 1 in callContext and returns 0. Selectors 4 and 6 require a Symbol;
   * otherwise they return -786431 and leave callContext untouched. Selectors 1, 2, 11, 12, 13 and
   * 42 take any object.
   */
  public int match1(ModuleMethod moduleMethod, Object object, CallContext callContext) {
    switch (moduleMethod.selector) {
      case 1:
      case 2:
      case 11:
      case 12:
      case 13:
      // The six cases above share this store by falling through; there is no break between them.
      case 42: callContext.value1 = object;
      callContext.proc = moduleMethod;
      callContext.pc = 1;
      return 0;
      case 4: 
      case 6: if (object instanceof Symbol) {
        callContext.value1 = object;
        callContext.proc = moduleMethod;
        callContext.pc = 1;
        return 0;
      }
      return -786431;
    }
    return super.match1(moduleMethod, object, callContext);
  }
  /**
   * Two-argument dispatch. Selectors 4, 3 and 7 cast the first argument to Symbol because their
   * Screen2 targets take a Symbol key; the second argument is passed untyped. Selector 4 here is
   * the lookup with an explicit default, the same selector that apply1 maps to the one-argument
   * lookup.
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
   * Follows apply2's type rules. For 4, 3 and 7 a non-Symbol first argument is rejected with
   * -786431, while 10, 16 and 8 accept any pair. A match stores both values with pc = 2 and
   * returns 0.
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
   * Four-argument dispatch for event delivery and component registration. Selector 15 turns its
   * third argument into a boolean that is false only for the Boolean.FALSE object, so null or any
   * other value counts as true. Selector 14 boxes its boolean result, and selector 9 passes all
   * four arguments untyped.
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
        case 9: this.$main.addToComponents(object, object2, object3, object4);return Values.empty;
      }
      return super.apply4(moduleMethod, object, object2, object3, object4);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }
  /**
   * Type checks run in argument order and stop at the first failure. Each position has its own
   * code, from -786431 for the first argument to -786428 for the fourth, so callContext can hold
   * earlier values even when the call is rejected. Selector 15 does not check its third argument,
   * matching apply4's loose boolean test.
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
   * Zero-argument dispatch for value thunks, property setters and event handlers. Static Screen2
   * methods produce global values and set component properties. Instance methods through $main run
   * Initialize, the back-button handlers and Button4's click. Selector 18 runs $define and yields
   * Values.empty.
   */
  public Object apply0(ModuleMethod moduleMethod) throws Throwable {
    switch (moduleMethod.selector) {
      case 17: return Screen2.nullValue();
      case 18: this.$main.$define();return Values.empty;
      case 19: return Screen2.buttonSelectedColor();
      case 20: return Screen2.button1Selected();
      case 21: return Screen2.button2Selected();
      case 22: return Screen2.notSelectedColor();
      case 23: return Screen2.button3Selected();
      case 24: return Screen2.textColor();
      case 25: return Screen2.openStep1ScreenRepl();
      case 26: return Screen2.openStep1Screen();
      case 27: return Screen2.goBackScreenProcedure();
      case 28: return Screen2.setScreenProperties();
      case 29: return this.$main.Screen2$Initialize();
      case 30: return this.$main.Screen2$TitlebarBackButtonClicked();
      case 31: return this.$main.Screen2$BackPressed();
      case 32: return Screen2.verticalArrangement1Props();
      case 33: return Screen2.verticalArrangement1PropsNonRepl();
      case 34: return Screen2.verticalArrangement3Props();
      case 35: return Screen2.verticalArrangement3PropsNonRepl();
      case 36: return Screen2.label2Props();
      case 37: return Screen2.label2PropsNonRepl();
      case 38: return Screen2.label3Props();
      case 39: return Screen2.label3PropsNonRepl();
      case 40: return Screen2.slider1Props();
      case 41: return Screen2.slider1PropsNonRepl();
      case 43: return Screen2.verticalArrangement2Props();
      case 44: return Screen2.verticalArrangement2PropsNonRepl();
      case 45: return Screen2.button4Props();
      case 46: return Screen2.button4PropsNonRepl();
      case 47: return this.$main.Button4$Click();
    }
    return super.apply0(moduleMethod);
  }

  /**
   * Accepts every zero-argument selector that apply0 handles, with pc = 0 and no type check. A
   * selector added to apply0 must also be listed here, or the call goes to the base matcher
   * instead.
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
      case 43: 
      case 44: 
      case 45: 
      case 46: 
      case 47: 
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
    }
    return super.match0(moduleMethod, callContext);
  }

  /**
   * Throws any Throwable without declaring it: the cast to T is erased, so a checked exception
   * passes out unchanged. The RuntimeException return type is never produced; it only lets callers
   * write throw rethrow(e) so the compiler treats that path as ending.
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
