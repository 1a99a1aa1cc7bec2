/*
 * Stand-in for App Inventor's YAIL runtime (com.google.youngandroid.runtime), the Scheme library
 * that compiled screens call: coercion, primitives, properties and methods by name, the REPL
 * helpers and the current form.
 */
package com.google.youngandroid;

import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.LList;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.math.DFloNum;
import gnu.math.IntNum;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import kawa.standard.Scheme;

public class runtime extends ModuleBody implements Runnable {
  public static final runtime $instance = new runtime();
  /** True while the screen is built live from the blocks editor (the REPL): blocks apply at once. */
  public static Object $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
  /** The form that the blocks now run on. */
  public static Object $Stthis$Mnform$St;
  public static Object $Stthe$Mnnull$Mnvalue$St = null;
  public static final ModuleMethod make$Mnyail$Mnlist = new ModuleMethod($instance, 1, "make-yail-list", -4096);
  public static final ModuleMethod make$Mncolor = new ModuleMethod($instance, 2, "make-color", 4097);
  public static final ModuleMethod yail$Mnround = new ModuleMethod($instance, 3, "yail-round", 4097);
  public static final ModuleMethod open$Mnanother$Mnscreen = new ModuleMethod($instance, 4, "open-another-screen", 4097);
  private static final Object NOT_COERCIBLE = new Object();

  /** The module's top level: its definitions are the static fields above, so nothing is left to run. */
  @Override
  public void run() {
  }

  /** Argument types are checked by callYailPrimitive, and counts by the ModuleMethod. */
  @Override
  public int matchN(ModuleMethod proc, Object[] args, CallContext ctx) {
    return 0;
  }

  @Override
  public Object applyN(ModuleMethod proc, Object[] args) throws Throwable {
    switch (proc.selector) {
      case 1: return LList.makeList(args, 0);
      case 2: return makeColor(((LList) args[0]).toArray());
      // Scheme's round: a half goes to the even neighbour.
      case 3: return IntNum.make((int) Math.rint(((Number) args[0]).doubleValue()));
      case 4: ((Form) $Stthis$Mnform$St).startNewForm(args[0].toString()); return Values.empty;
    }
    return super.applyN(proc, args);
  }

  /** (red green blue [alpha]) to an ARGB colour; alpha is 255 when left out. */
  private static IntNum makeColor(Object[] channels) {
    int argb = (channels.length > 3 ? ((Number) channels[3]).intValue() : 255) << 24;
    for (int i = 0; i < 3; i++) {
      argb |= (((Number) channels[i]).intValue() & 255) << (16 - 8 * i);
    }
    return IntNum.make(new int[] { argb, 0 });
  }

  /** Applies the primitive to the arguments coerced by their types; one that can't be is an error. */
  public static Object callYailPrimitive(Object proc, LList args, LList types, String name) throws Throwable {
    return Scheme.apply.apply2(proc, coerceArgs(name, args, types));
  }

  public static Object callComponentMethod(Symbol component, Symbol method, LList args, LList types) {
    Object result = invoke(lookupComponent(component), method.getName(), coerceArgs(method.getName(), args, types).toArray());
    return result == null ? Values.empty : result;
  }

  /** Sets the property of the component (or the component named by a symbol) to the value coerced to type. */
  public static Object setAndCoerceProperty$Ex(Object component, Symbol property, Object value, Symbol type) {
    Object target = component instanceof Symbol ? lookupComponent((Symbol) component) : component;
    Object coerced = coerce(value, type);
    if (coerced == NOT_COERCIBLE) {
      signalRuntimeError("Property setter " + property + " was expecting a " + type + " but got " + getDisplayRepresentation(value), "Property Setter");
    }
    invoke(target, property.getName(), new Object[] { coerced });
    return Values.empty;
  }

  private static LList coerceArgs(String name, LList args, LList types) {
    Object[] values = args.toArray();
    Object[] typeNames = types.toArray();
    for (int i = 0; i < values.length; i++) {
      values[i] = coerce(values[i], (Symbol) typeNames[i]);
      if (values[i] == NOT_COERCIBLE) {
        signalRuntimeError("The operation " + name + " cannot accept the arguments: " + args, "Bad arguments to " + name);
      }
    }
    return LList.makeList(values, 0);
  }

  private static Object coerce(Object value, Symbol type) {
    switch (type.getName()) {
      case "number":
        if (value instanceof Number) {
          return value;
        }
        try {
          return value instanceof CharSequence ? DFloNum.make(Double.parseDouble(value.toString())) : NOT_COERCIBLE;
        } catch (NumberFormatException e) {
          return NOT_COERCIBLE;
        }
      case "text": return value == null ? NOT_COERCIBLE : getDisplayRepresentation(value);
      case "boolean": return value instanceof Boolean ? value : NOT_COERCIBLE;
      case "list": return value instanceof LList ? value : NOT_COERCIBLE;
      default: return value;
    }
  }

  /** Java values from a component's event as Scheme values: numbers become IntNum or DFloNum. */
  public static Object sanitizeComponentData(Object data) {
    if (data instanceof Float || data instanceof Double) {
      return DFloNum.make(((Number) data).doubleValue());
    }
    if (data instanceof Integer || data instanceof Long || data instanceof Short || data instanceof Byte) {
      return IntNum.make(((Number) data).intValue());
    }
    return data;
  }

  public static Object signalRuntimeError(Object message, Object errorType) {
    throw new YailRuntimeError(String.valueOf(message), String.valueOf(errorType));
  }

  public static String getDisplayRepresentation(Object value) {
    return String.valueOf(value);
  }

  public static void setThisForm() {
    $Stthis$Mnform$St = Form.getActiveForm();
  }

  /** Called when a screen's blocks are all defined: from here on they run on the form the user sees. */
  public static void initRuntime() {
    setThisForm();
  }

  public static void addToCurrentFormEnvironment(Symbol name, Object value) {
    environment("form$Mnenvironment").put(name, value);
  }

  public static Object addGlobalVarToCurrentFormEnvironment(Symbol name, Object value) {
    environment("global$Mnvar$Mnenvironment").put(name, value);
    return Values.empty;
  }

  public static Object lookupGlobalVarInCurrentFormEnvironment(Symbol name, Object defaultValue) {
    Environment globals = environment("global$Mnvar$Mnenvironment");
    return globals.isBound(name) ? globals.get(name) : defaultValue;
  }

  /** In the REPL: builds the component in its container at once, binds it and applies its property thunk. */
  public static Object addComponentWithinRepl(Symbol containerName, Object type, Symbol name, Object initThunk) throws Throwable {
    Object component = Invoke.make.apply2(type, lookupComponent(containerName));
    SlotSet.set$Mnfield$Ex.apply3($Stthis$Mnform$St, name, component);
    addToCurrentFormEnvironment(name, component);
    if (initThunk != Boolean.FALSE) {
      Scheme.applyToArgs.apply1(initThunk);
    }
    ((Form) $Stthis$Mnform$St).callInitialize(component);
    return component;
  }

  /** The component bound under name in the current form; the form's own name gives the form. */
  private static Object lookupComponent(Symbol name) {
    Environment components = environment("form$Mnenvironment");
    if (components.isBound(name)) {
      return components.get(name);
    }
    if (name.getName().equals($Stthis$Mnform$St.getClass().getSimpleName())) {
      return $Stthis$Mnform$St;
    }
    return signalRuntimeError("There is no component named " + name, "Runtime Error");
  }

  private static Environment environment(String field) {
    try {
      return (Environment) SlotGet.field.apply2($Stthis$Mnform$St, field);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /** Calls the target's public method of that name that takes this many arguments, each converted to the parameter's type. */
  private static Object invoke(Object target, String name, Object[] args) {
    for (Method method : target.getClass().getMethods()) {
      if (method.getName().equals(name) && method.getParameterCount() == args.length) {
        Class<?>[] types = method.getParameterTypes();
        for (int i = 0; i < args.length; i++) {
          args[i] = convert(args[i], types[i]);
        }
        try {
          return method.invoke(target, args);
        } catch (InvocationTargetException e) {
          throw rethrow(e.getCause());
        } catch (IllegalAccessException e) {
          throw rethrow(e);
        }
      }
    }
    return signalRuntimeError(target.getClass().getSimpleName() + " has no " + name, "Runtime Error");
  }

  private static Object convert(Object value, Class<?> type) {
    if (type == int.class) {
      return ((Number) value).intValue();
    }
    if (type == float.class) {
      return ((Number) value).floatValue();
    }
    if (type == double.class) {
      return ((Number) value).doubleValue();
    }
    return type == String.class ? value.toString() : value;
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
