/* Stand-in for App Inventor's component runtime: EventDispatcher, which hands a component's events to the forms registered for them. */
package com.google.appinventor.components.runtime;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

public class EventDispatcher {
  /** Each registration is {form, component name, event name}. */
  private static final List<Object[]> registrations = new CopyOnWriteArrayList<>();

  public static void registerEventForDelegation(HandlesEventDispatching form, String componentName, String eventName) {
    registrations.add(new Object[] { form, componentName, eventName });
  }

  public static void unregisterEventForDelegation(HandlesEventDispatching form, String componentName, String eventName) {
    registrations.removeIf(r -> r[0] == form && Objects.equals(r[1], componentName) && Objects.equals(r[2], eventName));
  }

  /**
   * Hands the event to every form registered for it, under the name it was registered with (the
   * form runs its handler only when that name is bound to this component), then to the generic
   * handlers of those forms. True when a handler ran without failing.
   */
  public static boolean dispatchEvent(Component component, String eventName, Object... args) {
    boolean handled = false;
    LinkedHashSet<HandlesEventDispatching> forms = new LinkedHashSet<>();
    for (Object[] registration : registrations) {
      if (registration[2].equals(eventName)) {
        HandlesEventDispatching form = (HandlesEventDispatching) registration[0];
        forms.add(form);
        handled |= form.dispatchEvent(component, (String) registration[1], eventName, args);
      }
    }
    for (HandlesEventDispatching form : forms) {
      form.dispatchGenericEvent(component, eventName, !handled, args);
    }
    return handled;
  }

  /** The name a handler is bound under, such as Button4$Click. */
  public static String makeFullEventName(String componentName, String eventName) {
    return componentName + "$" + eventName;
  }
}
